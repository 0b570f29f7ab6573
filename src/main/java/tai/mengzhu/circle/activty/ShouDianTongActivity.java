/*
 * Toggles the camera flash as a torch from taps on one image and tracks the state in torchOn; the
 * top bar's back button closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

import tai.mengzhu.circle.ad.AdActivity;

public class ShouDianTongActivity extends AdActivity {
    @BindView(R.id.common)
    ImageView v3;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar3;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    
    private void onBackClick(View view) {
        finish();
    }

    private CameraManager cameraManager;
    /**
     * Starts false, so the first tap asks for the torch on; it reflects only the last request that
     * succeeded.
     */
    protected boolean torchOn = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shoudiantong;
    }

    @Override
    protected void initViews() {
        topbar3.setTitle("手电筒");
        topbar3.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean turnOn = !torchOn;
                try {
                    if (turnOn) {
                        cameraManager.setTorchMode("0", true);
                    } else {
                        cameraManager.setTorchMode("0", false);
                    }
                    // The flag is stored only once setTorchMode has succeeded.
                    torchOn = turnOn;
                } catch (CameraAccessException e) {
                    // On an access failure the error is only logged and torchOn stays as it was,
                    // so the next tap repeats the same request.
                    e.printStackTrace();
                }
            }

        });
    }

}
