/*
 * Binds TianqiActivity's views. ButterKnife.bind, called in AdActivity.onCreate after
 * setContentView, finds this class by name and runs its constructor with the activity's root view.
 * The constructor looks up each id under that root, casts the view to the field's type and writes
 * it straight into the activity's fields, so those fields cannot be private. It then routes the
 * two clickable views to the activity's onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wgfkr.iwrt.shmyk.R;

/** java view finding */
public class TianqiActivity_ViewBinding implements Unbinder {
	public TianqiActivity_ViewBinding(TianqiActivity target, View ViewConstructor){
		// findRequiredViewAsType throws IllegalStateException, naming the field from the
		// description string, when the id is missing or the view has another type, so every id
		// here must be in the layout.
		target.ivTy = Utils.findRequiredViewAsType(ViewConstructor, R.id.iv_ty, "field 'ivTy'", ImageView.class);
		target.tvQy = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_qy, "field 'tvQy'", TextView.class);
		target.tvFk = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_fk, "field 'tvFk'", TextView.class);
		target.tvSd = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_sd, "field 'tvSd'", TextView.class);
		target.tvYq = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_yq, "field 'tvYq'", TextView.class);
		target.tq = Utils.findRequiredViewAsType(ViewConstructor, R.id.tq, "field 'tq'", ImageView.class);
		// tvWz is bound as a QMUIAlphaImageButton; tvFk and tvfk are separate fields on different
		// ids.
		target.tvWz = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_wz, "field 'tvWz'", QMUIAlphaImageButton.class);
		target.tvWd = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_wd, "field 'tvWd'", TextView.class);
		target.tvfk = Utils.findRequiredViewAsType(ViewConstructor, R.id.tvfk, "field 'tvfk'", TextView.class);
		target.tvTq = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_tq, "field 'tvTq'", TextView.class);
		target.sd = Utils.findRequiredViewAsType(ViewConstructor, R.id.sd, "field 'sd'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(ViewConstructor, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tab2bg = Utils.findRequiredViewAsType(ViewConstructor, R.id.tab2bg, "field 'tab2bg'", ImageView.class);
		target.day5 = Utils.findRequiredViewAsType(ViewConstructor, R.id.day5, "field 'day5'", RecyclerView.class);
		target.jwttq = Utils.findRequiredViewAsType(ViewConstructor, R.id.jwttq, "field 'jwttq'", RecyclerView.class);
		target.bannerView = Utils.findRequiredViewAsType(ViewConstructor, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
		// Both clickable views hand their clicks to onClick.
		target.tvWz.setOnClickListener(target::onClick);
		target.tvTitle.setOnClickListener(target::onClick);
	}

	/**
	 * Does nothing: the activity's fields keep their views and both click listeners stay set.
	 */
	public void unbind() {
	}
}
