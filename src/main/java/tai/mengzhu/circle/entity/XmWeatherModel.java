/*
 * Response tree of the weather service: current conditions, an hourly forecast and a daily
 * forecast. Fields have no setters and are only filled by Gson, so each getter returns null when
 * the JSON lacked that key. Numbers stay as strings. WeatherMapper parses them and turns the
 * hourly and daily parts into list items.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * 天气接口的返回，由 Gson 按字段名读取
 */
public class XmWeatherModel {
    private CurrentModel current;
    private ForecastHourlyModel forecastHourly;
    private ForecastDailyModel forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public ForecastHourlyModel getForecastHourly() {
        return forecastHourly;
    }

    public ForecastDailyModel getForecastDaily() {
        return forecastDaily;
    }

    /** 数值和单位 */
    public static class ValueModel {
        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Adds nothing to ValueModel; like TemperatureModel, it only gives its reading a type of its
     * own.
     */
    public static class FeelsLikeModel extends ValueModel {
    }

    /**
     * Direction and speed share ValueModel, so the direction also arrives as a string with its own
     * unit.
     */
    public static class Wind {
        private ValueModel direction;
        private ValueModel speed;

        public ValueModel getDirection() {
            return direction;
        }

        public ValueModel getSpeed() {
            return speed;
        }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        private ValueModel pressure;
        private ValueModel humidity;
        private Wind wind;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public ValueModel getPressure() {
            return pressure;
        }

        public ValueModel getHumidity() {
            return humidity;
        }

        public Wind getWind() {
            return wind;
        }

        public static class TemperatureModel extends ValueModel {
        }
    }

    /** 逐小时预报：温度或天气代码的列表，从 pubTime 那一小时起 */
    public static class HourlyModel {
        /**
         * toHourlyList reads the starting hour from characters 11 and 12, so the time must follow
         * that layout.
         */
        private String pubTime;
        private String unit;
        /**
         * Temperatures are numbers as text, and weather values are codes that iconOf parses as
         * doubles. The weather list must be at least as long as the temperature list, because
         * toHourlyList indexes both with the same i.
         */
        private List<String> value;

        public String getPubTime() {
            return pubTime;
        }

        public String getUnit() {
            return unit;
        }

        public List<String> getValue() {
            return value;
        }
    }

    public static class ForecastHourlyModel {
        private HourlyModel temperature;
        private HourlyModel weather;

        public HourlyModel getTemperature() {
            return temperature;
        }

        public HourlyModel getWeather() {
            return weather;
        }
    }

    /** 一天的区间：温度为最高到最低，天气为白天到夜间 */
    public static class RangeModel {
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }

    public static class DailyModel {
        private String unit;
        /**
         * toDailyList walks the temperature list and reads the weather list at the same index, so
         * the weather list needs at least as many days.
         */
        private List<RangeModel> value;

        public String getUnit() {
            return unit;
        }

        public List<RangeModel> getValue() {
            return value;
        }
    }

    /** 逐日预报，从 pubTime 那一天起 */
    public static class ForecastDailyModel {
        /**
         * toDailyList parses the first ten characters as a yyyy-MM-dd date and counts the days on
         * from there.
         */
        private String pubTime;
        private DailyModel temperature;
        private DailyModel weather;

        public String getPubTime() {
            return pubTime;
        }

        public DailyModel getTemperature() {
            return temperature;
        }

        public DailyModel getWeather() {
            return weather;
        }
    }
}
