/*
 * Shows a QMUI message dialog on the given activity with a title, a message and one 确定 action,
 * whose handler is DismissListener.INSTANCE.
 */
package tai.mengzhu.circle.view;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import tai.mengzhu.circle.activty.DismissListener;

/**
 * 提示对话框
 */
public final class DialogUtils {
    public static void showTipDialog(Activity activity, String title, String message) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .addAction("确定", DismissListener.INSTANCE)
                .show();
    }
}
