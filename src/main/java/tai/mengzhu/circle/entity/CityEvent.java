/*
 * Immutable value carrying a city code and a city name together, both fixed at construction.
 */
package tai.mengzhu.circle.entity;

/**
 * 城市切换事件
 */
public class CityEvent {
    private final String cityCode;
    private final String city;

    public CityEvent(String cityCode, String city) {
        this.cityCode = cityCode;
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }
}
