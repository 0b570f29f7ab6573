/*
 * Tests the decision wheel and its option editor, which stores options through LitePal under the
 * title 真心话, along with Anko's intent helper. The wheel's top-right button hands over to the
 * editor with the title extra. The editor saves one option per line and closes, and a newly built
 * wheel spins with those options and shows the result in a QMUI dialog. TurntableView picks the
 * stopping sector at random, so the test only requires that exactly one of the three labels
 * appears.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.internals.AnkoInternals;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import tai.mengzhu.circle.activty.EditZhutiActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.ZhuanpanActivity;
import tai.mengzhu.circle.entity.ZhutiContent;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {
    private static List<ZhutiContent> stored() {
        // Options are ZhutiContent rows whose title column is 真心话, so the row count is the number
        // of saved options.
        return LitePal.where("title = ?", "真心话").find(ZhutiContent.class);
    }

    /**
     * Builds the editor from the intent, replaces its text and clicks save. The editor is returned
     * so callers can check whether it closed.
     */
    private static EditZhutiActivity save(Intent intent, String text) {
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.etContent)).setText(text);
        editor.findViewById(R.id.saveButton).performClick();
        return editor;
    }

    /**
     * True only if the newest dialog is a QMUI tip dialog that shows the text exactly once; older
     * tips are not looked at.
     */
    private static boolean tipShows(String text) {
        Dialog tip = ShadowDialog.getLatestDialog();
        return tip instanceof QMUITipDialog && GradienterTest.withText(tip, text).size() == 1;
    }

    @Test
    public void optionsSavedInTheEditorSpinOnTheWheel() {
        ZhuanpanActivity wheel = Robolectric.buildActivity(ZhuanpanActivity.class).setup().get();
        wheel.findViewById(R.id.topbar_right_btn).performClick();
        // The wheel is expected to finish as it opens the editor.
        assertTrue(wheel.isFinishing());
        Intent edit = shadowOf(wheel).getNextStartedActivity();
        assertEquals("真心话", edit.getStringExtra("title"));

        // Three lines become three rows, and the second line keeps its leading space, as the
        // reload below shows.
        EditZhutiActivity editor = save(edit, "去唱歌\n 讲笑话\n跳舞");
        assertTrue(tipShows("保存成功"));
        assertTrue(editor.isFinishing());
        assertEquals(3, stored().size());
        EditZhutiActivity again = Robolectric.buildActivity(EditZhutiActivity.class, edit).setup().get();
        // The reloaded text is each option followed by a newline, so a newline also follows the
        // last one.
        assertEquals("去唱歌\n 讲笑话\n跳舞\n", ((EditText) again.findViewById(R.id.etContent)).getText().toString());

        wheel = Robolectric.buildActivity(ZhuanpanActivity.class).setup().get();
        wheel.findViewById(R.id.startButton).performClick();
        // Five seconds of main-looper time outlast the 3000 ms spin animation, so its end listener
        // has run and the result is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof QMUIDialog && result.isShowing());
        // The result dialog must show the title and exactly one saved label, the one the wheel
        // stopped on.
        assertEquals(1, GradienterTest.withText(result, "真心话/大冒险").size());
        long labels = Arrays.asList("去唱歌", "讲笑话", "跳舞").stream()
                .filter(label -> GradienterTest.withText(result, label).size() == 1).count();
        assertEquals(1, labels);
    }

    @Test
    public void blankOrSingleOptionIsRefused() {
        // An explicit intent is built by hand with the app's package name instead of coming from
        // the wheel.
        Intent edit = new Intent().putExtra("title", "真心话").setClassName("com.wgfkr.iwrt.shmyk", EditZhutiActivity.class.getName());
        // Two valid options are stored first, so the refused saves below must leave the count at
        // 2.
        save(edit, "甲\n乙");
        // Lines of only whitespace count as blank, so the editor stays open and its tip asks for
        // content.
        assertTrue(!save(edit, "  \n ").isFinishing() && tipShows("请输入内容选项"));
        // One option plus an empty line is refused as fewer than two.
        assertTrue(!save(edit, "丙\n").isFinishing() && tipShows("内容选项不能少于2个"));
        assertEquals(2, stored().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void intentHelperTypesExtrasAndRefusesOthers() {
        Context context = RuntimeEnvironment.getApplication();
        // Each pair must land as the matching typed extra: Integer, Long, String, Boolean and
        // int[].
        Intent intent = AnkoInternals.createIntent(context, MainActivity.class, new Pair[]{new Pair<>("n", 1), new Pair<>("l", 2L),
                new Pair<>("s", "x"), new Pair<>("b", true), new Pair<>("ints", new int[]{3})});
        assertEquals(1, intent.getIntExtra("n", 0));
        assertEquals(2L, intent.getLongExtra("l", 0));
        assertEquals("x", intent.getStringExtra("s"));
        assertTrue(intent.getBooleanExtra("b", false));
        assertEquals(3, intent.getIntArrayExtra("ints")[0]);
        // A plain Object matches no Intent extra type, so createIntent throws AnkoException.
        assertThrows(AnkoException.class,
                () -> AnkoInternals.createIntent(context, MainActivity.class, new Pair[]{new Pair<>("o", new Object())}));
    }
}
