/*
 * Maps 31 city names to weather city codes, which the static block builds once; getCode looks a
 * name up.
 */
package tai.mengzhu.circle.e;

import java.util.HashMap;
import java.util.Map;

/**
 * 城市名到天气城市代码：直辖市和省会
 */
public final class CityCodes {
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        String[] cities = {"北京", "上海", "天津", "重庆", "哈尔滨", "长春", "沈阳", "呼和浩特", "石家庄", "太原",
                "西安", "济南", "乌鲁木齐", "拉萨", "西宁", "兰州", "银川", "郑州", "南京", "武汉", "杭州", "合肥",
                "福州", "南昌", "长沙", "贵阳", "成都", "广州", "昆明", "南宁", "海口"};
        // Municipalities are 1010x0100 and the capitals 101xx0101, numbered in this order.
        for (int i = 0; i < cities.length; i++) {
            // 北京 at i=0 gives 101010100; 哈尔滨 at i=4 gives 101050101; 海口, the last at i=30, gives
            // 101310101.
            CODES.put(cities[i], String.format(i < 4 ? "1010%d0100" : "101%02d0101", i + 1));
        }
    }

    /**
     * Exact-name lookup: a name outside the table, or one with a suffix such as 北京市, gives null.
     */
    public static String getCode(String city) {
        return CODES.get(city);
    }
}
