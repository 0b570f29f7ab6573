/*
 * Spirit-level screen that combines accelerometer and magnetometer readings into a device
 * orientation. It shows pitch and roll as whole degrees and also passes them to a GradienterView.
 * initViews looks up both sensors and records whether both exist; onResume registers for them only
 * in that case, and onStop unregisters. Each sensor event stores the newest vector of its kind,
 * recomputes the rotation matrix and orientation, and then refreshes the display.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wgfkr.iwrt.shmyk.R

import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.view.GradienterView

class GradienterActivity : AdActivity(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Replaced in initViews by the checkSensors result. It gates registration in onResume and
     * unregistration in onStop.
     */
    private var sensorsAvailable: Boolean = true

    /**
     * These hold the latest readings and stay all zeros until the first event of each type
     * arrives.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    private fun checkSensors(): Boolean {
        // This is true when either sensor is missing. The method returns its negation, so the
        // result is true only when both sensors exist.
        val available = accelerometer == null || magnetometer == null
        if (available) {
            QMUIDialog.MessageDialogBuilder(this)
                    .apply {
                        // setCancelable(false) is applied before the dialog is shown; DismissListener closes
                        // it when the button is pressed.
                        setCancelable(false)
                        setMessage("您的手机未带有传感器功能，水平仪无法运作！")
                        addAction("确认", DismissListener)
                        show()
                    }
        }
        return !available
    }

    @SuppressLint("SetTextI18n")
    private fun updateAngles() {
        // getOrientation puts pitch at index 1 and roll at index 2, in radians. If orientation[2]
        // is 0.5, roll becomes -0.5 and the label shows "-28°".
        val pitch = orientation[1].toDouble()
        val roll = -orientation[2].toDouble()
        findViewById<TextView>(ViewIds.tv_gradienter1).text = "${-Math.toDegrees(pitch).toInt()}°"
        findViewById<TextView>(ViewIds.tv_gradienter2).text = "${Math.toDegrees(roll).toInt()}°"
        findViewById<GradienterView>(ViewIds.gradienterView).setAngles(roll, pitch)
    }

    override fun getLayoutResId(): Int= R.layout.activity_gradienter

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.gradienterTopBar).setTitle("水平仪")
        findViewById<QMUITopBarLayout>(ViewIds.gradienterTopBar).addLeftBackImageButton().setOnClickListener { finish() }

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorsAvailable = checkSensors()

    }

    /**
     * Accuracy changes are ignored; only new readings affect the display.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onResume() {
        super.onResume()
        if (sensorsAvailable) {
            sensorManager?.apply {
                registerListener(this@GradienterActivity, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(this@GradienterActivity, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            // The values are copied so that the stored vector does not share the event's array.
            Sensor.TYPE_ACCELEROMETER -> gravity = event!!.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event!!.values.clone()
        }

        // getRotationMatrix returns false and leaves the matrix unchanged when it cannot compute
        // one, for example before any magnetometer reading has arrived. In that case the previous,
        // initially zero, matrix is used.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        SensorManager.getOrientation(rotationMatrix, orientation)
        updateAngles()
    }

    override fun onStop() {
        super.onStop()
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }
}
