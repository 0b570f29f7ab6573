/*
 * Fills ShouDianTongActivity's top bar, torch image and banner fields from a root view by id; each
 * lookup throws if the view is absent or of another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

/** java view finding */
public class ShouDianTongActivity_ViewBinding implements Unbinder {
	public ShouDianTongActivity_ViewBinding(ShouDianTongActivity target, View ViewConstructor){
		// Error messages use the activity's field name, such as topbar3 for the view with id
		// topbar.
		target.topbar3 = Utils.findRequiredViewAsType(ViewConstructor, R.id.topbar, "field 'topbar3'", QMUITopBarLayout.class);
		target.v3 = Utils.findRequiredViewAsType(ViewConstructor, R.id.common, "field 'v3'", ImageView.class);
		target.bannerView = Utils.findRequiredViewAsType(ViewConstructor, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
	}

	public void unbind() {
	}
}
