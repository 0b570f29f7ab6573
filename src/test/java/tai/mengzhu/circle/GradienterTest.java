/*
 * Drives the spirit-level screen and its view with simulated sensors. Readings reach the activity
 * through send, which builds an event for the default sensor of a type and delivers it to the
 * registered listeners. The private PointF fields of GradienterView are read by reflection to
 * measure how far the bubble sits from the centre. The three tests cover a tilt, a device without
 * the magnetic sensor, and a tilt past the ring's edge.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.ArrayList;

import tai.mengzhu.circle.activty.GradienterActivity;
import tai.mengzhu.circle.view.GradienterView;

@RunWith(RobolectricTestRunner.class)
public class GradienterTest {
    private final SensorManager sensors =
            (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    /**
     * The event's sensor comes from getDefaultSensor, so each type must be added with addSensor
     * before a reading of that type is sent; values go in order x, y, z.
     */
    private void send(int type, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    /**
     * Reads one coordinate of a private PointF field by name: x when x is true, y otherwise. A
     * renamed field makes getDeclaredField throw NoSuchFieldException, which fails the test.
     */
    private static float field(GradienterView view, String name, boolean x) throws Exception {
        Field field = GradienterView.class.getDeclaredField(name);
        field.setAccessible(true);
        PointF point = (PointF) field.get(view);
        return x ? point.x : point.y;
    }

    /**
     * Straight-line distance in view pixels between the bubble and center points, so zero means
     * the bubble is centred.
     */
    private static float bubbleDistance(GradienterView view) throws Exception {
        return (float) Math.hypot(field(view, "bubble", true) - field(view, "center", true),
                field(view, "bubble", false) - field(view, "center", false));
    }

    /**
     * Collects every view under the dialog's window whose text contains the given text; WheelTest
     * calls it too.
     */
    static ArrayList<View> withText(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @Test
    public void tiltShowsAnglesAndMovesTheBubble() throws Exception {
        // Both sensor types are registered before the activity is built, so they are present when
        // it looks them up during setup.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        GradienterActivity level = Robolectric.buildActivity(GradienterActivity.class).setup().get();
        GradienterView view = level.findViewById(R.id.gradienterView);
        // Top edge raised by 30.5 degrees.
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40);
        // The magnetic reading comes first. The accelerometer vector has magnitude about 9.81 with
        // no x part, so there is no roll, and atan2(4.979, 8.453) is about 30.5°.
        send(Sensor.TYPE_ACCELEROMETER, 0, 4.979f, 8.453f);
        // The label shows whole degrees without sign, 30°, although the pitch is -30.5°.
        assertEquals("30°", ((TextView) level.findViewById(R.id.tv_gradienter1)).getText().toString());
        assertEquals("0°", ((TextView) level.findViewById(R.id.tv_gradienter2)).getText().toString());
        // getPitchAngle is in radians: -30.5° is about -0.532, checked to within 0.01.
        assertEquals(Math.toRadians(-30.5), view.getPitchAngle(), 0.01);
        assertEquals(0, view.getRollAngle(), 0.01);
        assertTrue(bubbleDistance(view) > 1);
        // At rest and flat, gravity lies wholly on z, so the label goes back to 0° and the bubble
        // returns to within half a pixel of the centre.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        assertEquals("0°", ((TextView) level.findViewById(R.id.tv_gradienter1)).getText().toString());
        assertEquals(0, bubbleDistance(view), 0.5);
    }

    @Test
    public void missingSensorShowsTheDialog() {
        // Only the accelerometer is registered, so the magnetic sensor is missing and the QMUI
        // dialog is expected to appear during setup.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.buildActivity(GradienterActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QMUIDialog && dialog.isShowing());
        assertEquals(1, withText(dialog, "您的手机未带有传感器功能，水平仪无法运作！").size());
        // Clicking the view whose text is 确认 must dismiss the dialog.
        withText(dialog, "确认").get(0).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void largeTiltKeepsTheBubbleInsideTheRing() throws Exception {
        GradienterView view = new GradienterView(RuntimeEnvironment.getApplication());
        view.measure(1000, 1000);
        // 1.5 radians is about 86°, far past the ring. The bubble is expected to stop at the
        // ring's edge rather than follow the angle.
        view.setAngles(1.5, -1.5);
        // Default outer radius 400 less bubble radius 50.
        assertEquals(350, bubbleDistance(view), 0.5);
    }
}
