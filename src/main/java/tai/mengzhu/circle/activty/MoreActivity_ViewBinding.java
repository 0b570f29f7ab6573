/*
 * Assigns MoreActivity's top bar and RecyclerView fields from a root view by id, throwing if
 * either view is missing or of another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

/** java view finding */
public class MoreActivity_ViewBinding implements Unbinder {
	public MoreActivity_ViewBinding(MoreActivity target, View ViewConstructor){
		target.topbar = Utils.findRequiredViewAsType(ViewConstructor, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
		target.rv = Utils.findRequiredViewAsType(ViewConstructor, R.id.rv, "field 'rv'", RecyclerView.class);
	}

	/**
	 * Left empty, so the bound fields keep their views.
	 */
	public void unbind() {
	}
}
