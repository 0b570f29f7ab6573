/*
 * Shows a compass. An OrientationSensor reports headings to this activity as its listener, and
 * each reading rotates the dial image and prints the angle with a Chinese direction label. The
 * sensor is created in initViews, registered in onResume and unregistered in onPause, so updates
 * arrive only between those calls. Views are looked up through a small cache keyed by id.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.e.OrientationSensor;

import java.util.HashMap;

public final class CompassActivity extends AdActivity implements OrientationSensor.OrientationListener {
    private OrientationSensor orientationSensor;

    /**
     * Angle the dial was last sent to; each animation starts here, so consecutive readings turn on
     * from the previous position.
     */
    private float currentRotation;

    private void updateDirection(float degrees) {
        // Negated so the dial turns opposite to the reported heading.
        float newRotation = -degrees;
        RotateAnimation animation = new RotateAnimation(
                currentRotation, newRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(200);
        // Keeps the end angle after the 200 ms run; without it the dial would snap back to its
        // layout angle.
        animation.setFillAfter(true);
        ImageView ivCompass = (ImageView) findViewCached(ViewIds.iv_compass);
        ivCompass.startAnimation(animation);
        currentRotation = newRotation;
        String direction;
        // Cardinal sectors take their boundary values: 30 and 330 give 北, and 60 gives 东. A
        // heading of 45 gives 东北, and 310 falls through to 西北.
        if (degrees >= 330 || degrees <= 30) {
            direction = "北";
        } else if (degrees > 30 && degrees < 60) {
            direction = "东北";
        } else if (degrees >= 60 && degrees <= 120) {
            direction = "东";
        } else if (degrees > 120 && degrees < 150) {
            direction = "东南";
        } else if (degrees >= 150 && degrees <= 210) {
            direction = "南";
        } else if (degrees > 210 && degrees < 240) {
            direction = "西南";
        } else if (degrees >= 240 && degrees <= 300) {
            direction = "西";
        } else {
            direction = "西北";
        }
        TextView tvDirection = (TextView) findViewCached(ViewIds.tv_compass);
        Intrinsics.checkNotNullExpressionValue(tvDirection, "tv_compass");
        // The angle is truncated, so 45.9 shows as 45°东北.
        tvDirection.setText(((int) degrees) + "°" + direction);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).setTitle("指南针");
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompassActivity.this.finish();
            }
        });
        orientationSensor = new OrientationSensor(context);
        if (orientationSensor != null) {
            orientationSensor.setListener(this);
        }
    }

    private java.util.HashMap viewCache;

    public View findViewCached(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View view = (View) viewCache.get(id);
        // A missing view is stored as null and looked up again on the next call, because a null
        // entry reads the same as an absent one.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onOrientationChanged(float degrees) {
        updateDirection(degrees);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationSensor != null) {
            orientationSensor.unregister();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationSensor != null) {
            orientationSensor.register();
        }
    }
}
