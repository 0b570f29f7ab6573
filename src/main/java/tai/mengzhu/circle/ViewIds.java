/*
 * Copies layout ids from R into public constants, so other code can refer to them by these names;
 * each holds the R.id value of the same name. topbar and topBar are two distinct ids that differ
 * only in case, as are the two fields holding them.
 */
package tai.mengzhu.circle;

import com.wgfkr.iwrt.shmyk.R;

/**
 * 页面读取的控件 id
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int iv_compass = R.id.iv_compass;
    public static final int tv_compass = R.id.tv_compass;
    public static final int gradienterTopBar = R.id.gradienterTopBar;
    public static final int tv_gradienter1 = R.id.tv_gradienter1;
    public static final int tv_gradienter2 = R.id.tv_gradienter2;
    public static final int gradienterView = R.id.gradienterView;
    public static final int topBar = R.id.topBar;
    public static final int etContent = R.id.etContent;
    public static final int saveButton = R.id.saveButton;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int turntableView = R.id.turntableView;
    public static final int startButton = R.id.startButton;
}
