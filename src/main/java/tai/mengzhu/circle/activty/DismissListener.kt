package tai.mengzhu.circle.activty

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c_2

internal object DismissListener : c_2.b {
    /**
     * Any button index simply closes the dialog.
     */
    override fun a(dialog: b, index: Int) = dialog.dismiss()
}
