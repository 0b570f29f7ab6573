/*
 * Assigns the three view fields of ImgDetailActivity from a root view by id; each lookup throws if
 * the view is absent or of another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wgfkr.iwrt.shmyk.R;

/** java view finding */
public class ImgDetailActivity_ViewBinding implements Unbinder {
	public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View ViewConstructor){
		target.rvImage = Utils.findRequiredViewAsType(ViewConstructor, R.id.rvImage, "field 'rvImage'", ImageView.class);
		target.back = Utils.findRequiredViewAsType(ViewConstructor, R.id.back, "field 'back'", ImageView.class);
		target.ivDownload = Utils.findRequiredViewAsType(ViewConstructor, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
	}

	/**
	 * Left empty, so the fields keep their views after unbinding.
	 */
	public void unbind() {
	}
}
