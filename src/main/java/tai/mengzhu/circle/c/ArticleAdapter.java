/*
 * Adapter that fills item_article with a JqModel's title and picture. Glide loads the picture into
 * iv_img asynchronously and shows img_default meanwhile, and also for articles with no picture.
 */
package tai.mengzhu.circle.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wgfkr.iwrt.shmyk.R;

import tai.mengzhu.circle.entity.JqModel;

/**
 * 文章列表：图片和标题
 */
public class ArticleAdapter extends BaseQuickAdapter<JqModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, JqModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.img_default)
                .into((ImageView) holder.getView(R.id.iv_img));
    }
}
