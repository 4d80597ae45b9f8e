/*
 * Binds ArticleModel rows to the item_home layout. For each row, convert loads item.img with Glide
 * into the img view behind an ic_empty placeholder and sets the title text.
 */
package music.dictionary.kten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.entity.ArticleModel;

public class HomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> { public HomeAdapter(List<ArticleModel> list) {
    super(R.layout.item_home,list);

}

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // The placeholder also stays in view when img is null or fails to load, since no separate
        // error image is set.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,item.title);

    }
}
