/*
 * Checks the torch screen against a simulated camera. One camera with a flash is registered with
 * Robolectric's camera service before the activity is built, so the camera is already there during
 * setup. Two clicks on the same view must turn torch mode on and then off again. The top bar's
 * back item must then finish the screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import tai.mengzhu.circle.activty.ShouDianTongActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    @Test
    public void tapsSwitchTheTorch() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The flash flag is set before addCamera, so camera "0" is listed with a flash unit when
        // the activity looks it up.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        ShouDianTongActivity torch = Robolectric.buildActivity(ShouDianTongActivity.class).setup().get();
        torch.findViewById(R.id.common).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        torch.findViewById(R.id.common).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        torch.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(torch.isFinishing());
    }
}
