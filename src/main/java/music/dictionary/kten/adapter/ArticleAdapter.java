/*
 * Binds ArticleModel rows to the item_article layout. For each row, convert loads item.img with
 * Glide into the img view, shows ic_empty until the image arrives, and sets the title text.
 */
package music.dictionary.kten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> { public ArticleAdapter(List<ArticleModel> list) {
    super(R.layout.item_article,list);

}

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // Glide is tied to the adapter's context, so pending loads follow that context's
        // lifecycle.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,item.title);

    }
}
