/*
 * Text-only list adapter on item_home2: each ArticleModel puts title in the title view and title2
 * in the content view, and no image is loaded.
 */
package music.dictionary.kten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.entity.ArticleModel;

public class Home2Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> { public Home2Adapter(List<ArticleModel> list) {
    super(R.layout.item_home2,list);

}

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.title,item.title);
        holder.setText(R.id.content,item.title2);
    }
}
