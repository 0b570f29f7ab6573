/*
 * Robolectric test of the compass screen. It registers fake accelerometer and magnetometer sensors
 * and feeds readings for a flat phone at a chosen heading. It then checks the heading text and the
 * dial's rotation. A second test calls onOrientationChanged directly to pin where the direction
 * names change. It also pins that degrees are cut down to whole numbers, not rounded.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import tai.mengzhu.circle.activty.CompassActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompassTest {
    private SensorManager sensors;

    private CompassActivity open() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The fake sensors are added before the activity is built; send later finds the same ones
        // through getDefaultSensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return Robolectric.buildActivity(CompassActivity.class).setup().get();
    }

    /** A flat phone whose top points the given degrees east of magnetic north. */
    private String heading(CompassActivity compass, double degrees) {
        double r = Math.toRadians(degrees);
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // With gravity along z, the horizontal field points along (-sin r, cos r), so the rotation
        // matrix gives an azimuth of exactly r. At 0 the field lies along the phone's top; at 90
        // it points left. The z part of -40 leaves the azimuth unchanged.
        send(Sensor.TYPE_MAGNETIC_FIELD, (float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40);
        return ((TextView) compass.findViewById(R.id.tv_compass)).getText().toString();
    }

    private void send(int type, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    private float dialRotation(CompassActivity compass) {
        Animation animation = compass.findViewById(R.id.iv_compass).getAnimation();
        assertTrue(animation.getFillAfter());
        animation.initialize(100, 100, 100, 100);
        Transformation transformation = new Transformation();
        // Sampling at 1000 ms from a start of 0 reads the end angle, as long as the animation
        // lasts no more than a second; fillAfter, asserted above, keeps the dial at that angle.
        animation.setStartTime(0);
        animation.getTransformation(1000, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // A rotation by θ puts cos θ in MSCALE_X and sin θ in MSKEW_Y, so atan2 returns θ between
        // -180 and 180.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    @Test
    public void readingsTurnTheDialAndNameTheHeading() {
        CompassActivity compass = open();
        // The text shows 135.5 as 135, while the dial turns the opposite way by the full -135.5.
        assertEquals("135°东南", heading(compass, 135.5));
        assertEquals(-135.5, dialRotation(compass), 0.5);
        assertEquals("10°北", heading(compass, 10.5));
        assertEquals(-10.5, dialRotation(compass), 0.5);
        compass.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(compass.isFinishing());
    }

    @Test
    public void bandEdges() {
        CompassActivity compass = open();
        // The pairs straddle each edge: 30 is still 北 but 30.5 is 东北. 59.9 shows as 59 under 东北,
        // and 60 starts 东. 329.9 is 西北, while 330 is 北 again.
        float[] degrees = {30f, 30.5f, 59.9f, 60f, 329.9f, 330f};
        String[] texts = {"30°北", "30°东北", "59°东北", "60°东", "329°西北", "330°北"};
        for (int i = 0; i < degrees.length; i++) {
            compass.onOrientationChanged(degrees[i]);
            assertEquals(texts[i], ((TextView) compass.findViewById(R.id.tv_compass)).getText().toString());
        }
    }
}
