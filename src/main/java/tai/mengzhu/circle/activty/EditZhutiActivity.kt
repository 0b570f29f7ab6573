/*
 * Edits the list of options stored under one title, which arrives in the launch intent. Existing
 * ZhutiContent rows for that title are joined one per line into the text box, and saving replaces
 * them all. initViews reads the title before it calls loadContent, so the query uses the intent
 * value and not the empty default. saveContent checks the text, deletes the old rows, writes one
 * row per non-empty line with a shared timestamp id, and then closes the screen.
 */
package tai.mengzhu.circle.activty

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import android.view.ViewGroup

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.wgfkr.iwrt.shmyk.R

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.ZhutiContent

//编辑主题
class EditZhutiActivity:AdActivity() {
    private fun loadContent(){
        val content = LitePal.where("title = ?",title).find(ZhutiContent::class.java)
        val sb = StringBuilder()
        for (item in content) {
            // Each option is followed by a newline, so the text ends with one; saveContent trims
            // it away again.
            sb.append("${item.content}\n")
        }
        findViewById<EditText>(ViewIds.etContent).setText(sb.toString())
    }

    private var title = ""

    override fun getLayoutResId(): Int = R.layout.activity_edit_zhuti


    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("编辑选项")

        findViewById<QMUIAlphaImageButton>(ViewIds.saveButton).setOnClickListener {
            saveContent()
        }
        // Must be set before loadContent runs, because both loading and saving filter rows by this
        // title.
        title = intent.getStringExtra("title").toString()
        loadContent()
        intent.getBooleanExtra("isintnt", false)
        showBanners(findViewById<FrameLayout>(ViewIds.bannerContainer),findViewById<ViewGroup>(R.id.bannerView2))
    }

    private fun saveContent() {
        val content = findViewById<EditText>(ViewIds.etContent).text.toString()
        val replaceBlank = content.trim()
        if (replaceBlank.isEmpty()) {
            showErrorTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), "请输入内容选项")
            return
        }
        val split = replaceBlank.split("\n")
        // The line count is taken before empty lines are dropped, so "a\n\nb" passes with three
        // parts but saves only two rows.
        if (split.size < 2) {
            showErrorTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), "内容选项不能少于2个")
            return
        }
        // Every row written in this save gets the same id.
        val ztSysId = System.currentTimeMillis()
        // Old rows are removed first so that no earlier options remain. If nothing matches,
        // nothing is deleted.
        LitePal.deleteAll(ZhutiContent::class.java, "title = ?", title)
        split.forEach {
            // Only lines that are exactly empty are skipped. A line holding spaces is still saved.
            if (it.isEmpty())
                return@forEach
            val zhutiContent = ZhutiContent()
            zhutiContent.content = it
            zhutiContent.ztSysId = ztSysId
            zhutiContent.title = title
            zhutiContent.save()
        }
        showSuccessTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), "保存成功")
        finish()
    }

    companion object Launcher {
        fun start(context: Context, title: String, isIntent: Boolean) {
            context.startActivity<EditZhutiActivity>(
                "title" to title,
                "isEdit" to true,
                "isintnt" to isIntent
            )
        }

    }
}
