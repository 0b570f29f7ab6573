/*
 * Base for the app's screens. onCreate runs a fixed order: store this as context and activity,
 * inflate the subclass's layout, bind views with ButterKnife, then call the subclass's initViews.
 * That order lets initViews use both the bound fields and context. The tip helpers show a QMUI tip
 * dialog with a success or fail icon that closes itself after 1.5 seconds.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 页面基类：设置布局、绑定控件、初始化页面
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutResId());
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    /**
     * Stands in for the ad SDK, which the app does not have: both banner containers stay empty.
     */
    protected void showBanners(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    protected void hideLoading() {
    }

    protected void showErrorTip(QMUITopBarLayout topBar, String message) {
        showTip(topBar, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    protected void showSuccessTip(QMUITopBarLayout topBar, String message) {
        showTip(topBar, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    private void showTip(View topBar, int iconType, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(topBar.getContext())
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        tip.show();
        // The delayed dismiss runs on the main thread 1500 ms later, and is skipped once the
        // activity is destroyed so it never touches a dialog whose activity is gone.
        topBar.postDelayed(() -> {
            if (!isDestroyed()) {
                tip.dismiss();
            }
        }, 1500);
    }
}
