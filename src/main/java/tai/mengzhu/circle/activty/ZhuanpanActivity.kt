/*
 * Turntable screen for the "真心话" option list. It loads that title's ZhutiContent rows and gives
 * their count and trimmed texts to TurntableView. The start button spins the wheel and shows the
 * selected label in a tip dialog. The settings button opens EditZhutiActivity for the same title
 * and finishes this screen, so edited options appear only when this screen is launched again.
 */
package tai.mengzhu.circle.activty

import android.widget.ImageView

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.turntableview.TurntableView
import com.wgfkr.iwrt.shmyk.R

import org.litepal.LitePal

import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.ZhutiContent
import tai.mengzhu.circle.view.DialogUtils

//转盘
class ZhuanpanActivity : AdActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_zhuanpan

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("决定转盘")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addRightTextButton("设置",R.id.topbar_right_btn)
            .setOnClickListener {
                EditZhutiActivity.start(activity, "真心话",true)
                finish()
            }
        //加载数据
        val data = LitePal.where("title = ?", "真心话").find(ZhutiContent::class.java)
        val labels = ArrayList<String>()
        data.forEach {
            labels.add(it.content.trim())
        }
        // The count and the labels come from the same query, so they always match in size.
        findViewById<TurntableView>(ViewIds.turntableView).w(data.size, labels)

        findViewById<ImageView>(ViewIds.startButton).setOnClickListener {
            findViewById<TurntableView>(ViewIds.turntableView).x(8,object :
                com.turntableview.a{
                override fun a() {
                }

                override fun b(selectLabelIndex: Int, selectLabel: String) {
                    // The result can arrive after the user has left, and then no dialog is shown.
                    if (activity.isFinishing)
                        return
                    DialogUtils.showTipDialog(activity, "真心话/大冒险", selectLabel)
                }
            })
        }
    }
}
