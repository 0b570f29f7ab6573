/*
 * Walks the launcher's buttons in order. Each button's text must match titles at its index, and a
 * click must start the activity listed in screens at that index, read back from the shadow's queue
 * of started activities. Each intent is then used to build its screen, so a crash during that
 * screen's setup fails the test too.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.CompassActivity;
import tai.mengzhu.circle.activty.GradienterActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.ShouDianTongActivity;
import tai.mengzhu.circle.activty.TianqiActivity;
import tai.mengzhu.circle.activty.ZhuanpanActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void eachButtonOpensItsScreen() {
        // The weather screen asks a closed port on this machine.
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", Context.MODE_PRIVATE)
                .edit().putString("weather_api", "http://127.0.0.1:9").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
        // The first child of the content frame is taken as the row of buttons, so the buttons must
        // be its direct children.
        buttons = (ViewGroup) buttons.getChildAt(0);
        Class<?>[] screens = {CompassActivity.class, GradienterActivity.class, ShouDianTongActivity.class,
                TianqiActivity.class, ZhuanpanActivity.class, MoreActivity.class, MoreActivity.class};
        String[] titles = {"指南针", "水平仪", "手电筒", "天气", "决定转盘", "小镇胜地", "旅游攻略"};
        // Exactly seven children are expected, so an extra or missing button fails before the loop
        // starts.
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(titles[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity pops the intent that the click queued; if nothing was started
            // it gives null, and the next line throws.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The last two buttons both open MoreActivity and differ only by clickPos: index 5
            // expects 1 and index 6 expects 2.
            if (i >= 5) {
                assertEquals(i - 4, started.getIntExtra("clickPos", -1));
            }
            // The started screen builds from that intent.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup();
        }
    }
}
