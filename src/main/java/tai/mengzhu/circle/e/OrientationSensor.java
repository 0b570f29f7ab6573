/*
 * Turns accelerometer and magnetometer readings into a compass heading. register subscribes this
 * object to both sensors. Each event overwrites the latest reading of its type in a reused buffer.
 * Once the two readings give a rotation matrix, the azimuth goes to the listener in degrees. A
 * listener set after register still gets later events, and unregister removes this object from
 * every sensor.
 */
package tai.mengzhu.circle.e;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 由加速度计和磁力计算出朝向，0 到 360 度
 */
public class OrientationSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    private OrientationListener listener;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public interface OrientationListener {
        void onOrientationChanged(float degrees);
    }

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void register() {
        // No Handler is passed, so events arrive on the main thread at the rate SENSOR_DELAY_UI
        // sets for screen updates.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Only the first three values are kept: the x, y and z axes that each of these sensors
            // reports.
            System.arraycopy(event.values, 0, gravity, 0, 3);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
        }
        // Until both sensors have reported, there is no rotation matrix and nothing is reported.
        if (listener != null && SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            // getOrientation's azimuth runs from -π to π. After toDegrees, adding 360 and taking
            // the remainder maps -90 to 270 and keeps 45 at 45, giving 0 up to but not including
            // 360.
            listener.onOrientationChanged((float) ((Math.toDegrees(orientation[0]) + 360) % 360));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
