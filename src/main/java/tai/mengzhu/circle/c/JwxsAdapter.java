/*
 * Adapter for the hourly forecast list: each JwxsModel fills the time text, the temperature text
 * from getWd and the icon. getIcnum must be a drawable resource id, such as WeatherMapper.iconOf
 * returns.
 */
package tai.mengzhu.circle.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wgfkr.iwrt.shmyk.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwxsModel;

/**
 * 逐小时天气
 */
public class JwxsAdapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public JwxsAdapter(List<JwxsModel> data) {
        super(R.layout.item_jwxs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwxsModel item) {
        holder.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_wd, item.getWd())
                .setImageResource(R.id.iv_icon, item.getIcnum());
    }
}
