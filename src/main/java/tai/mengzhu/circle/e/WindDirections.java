package tai.mengzhu.circle.e;

/**
 * 风向角度到八个方位
 */
public class WindDirections {
    private static final String[] NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** Each direction covers 45 degrees centred on it, so 337.5 up to 22.5 is north. */
    public String fromDegrees(double degrees) {
        double normalized = (degrees % 360 + 360) % 360;
        // 350 degrees rounds to index 8, which % 8 folds back to 北风. -90 first becomes 270.
        return NAMES[(int) Math.round(normalized / 45) % 8];
    }
}
