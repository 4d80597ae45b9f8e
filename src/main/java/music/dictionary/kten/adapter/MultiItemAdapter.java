/*
 * Multi-layout list of ArticleModel: the constructor maps item type 1 to item_one and type 2 to
 * item_two, and the library picks each row's layout from the type the item reports.
 */
package music.dictionary.kten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.entity.ArticleModel;

public class MultiItemAdapter extends BaseMultiItemQuickAdapter<ArticleModel, BaseViewHolder> { public MultiItemAdapter(List<ArticleModel> data) {
    super(data);

    // convert binds img and title for either type, so both item_one and item_two must contain
    // views with those ids.
    addItemType(1, R.layout.item_one);
    addItemType(2, R.layout.item_two);
}

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,item.title);

    }
}
