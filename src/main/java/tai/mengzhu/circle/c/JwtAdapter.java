/*
 * Adapter for the daily forecast list: each JwtModel fills the weekday, the date, a temperature
 * text and an icon. The temperature joins getZgwd and getZdwd with a slash, so "28℃" and "19℃"
 * give "28℃/19℃". getIcnum must be a drawable resource id.
 */
package tai.mengzhu.circle.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wgfkr.iwrt.shmyk.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;

/**
 * 逐日天气
 */
public class JwtAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {
    public JwtAdapter(List<JwtModel> data) {
        super(R.layout.item_jwt, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwtModel item) {
        holder.setText(R.id.tv_week, item.getTimeweek())
                .setText(R.id.tv_date, item.getTimedate())
                .setText(R.id.tv_temp, item.getZgwd() + "/" + item.getZdwd())
                .setImageResource(R.id.iv_icon, item.getIcnum());
    }
}
