package music.dictionary.kten.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.entity.ArticleModel;

/**
 * Multi-type adapter. The view type registered here picks the layout: type 1 uses item_one and
 * type 2 uses item_two.
 */
public class MultiItemAdapter extends g.a.a.a.a.a<ArticleModel, BaseViewHolder> { public MultiItemAdapter(List<ArticleModel> data) {
    super(data);

    T(1, R.layout.item_one);
    T(2, R.layout.item_two);
}

    /**
     * Both layouts must contain R.id.img and R.id.title, because the same binding code runs for
     * every type.
     */
    @Override
    protected void i(BaseViewHolder holder, ArticleModel item) {
        com.bumptech.glide.b.u(p()).s(item.img)
                .Q(R.mipmap.ic_empty)
                .p0((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,item.title);

    }
}
