package tai.mengzhu.circle.e;

import com.wgfkr.iwrt.shmyk.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;

/**
 * 把天气接口的数据转成列表项
 */
public final class WeatherMapper {
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** A municipality picked as a province names its own city: 北京市 gives 北京. */
    public static String cityOfProvince(String province) {
        return province.replaceAll("[省市]$", "");
    }

    /** Weather codes: 0 clear, 1-2 cloudy, 3-12 rain, 13-17 snow, anything else fog, haze or dust. */
    public static int iconOf(String code) {
        // Decimal codes such as "7.0" lose their fraction. A non-numeric code throws
        // NumberFormatException, and a negative code falls into the cloudy range.
        int c = (int) Double.parseDouble(code);
        if (c == 0) return R.drawable.weather_sunny;
        if (c <= 2) return R.drawable.weather_cloudy;
        if (c <= 12) return R.drawable.weather_rain;
        if (c <= 17) return R.drawable.weather_snow;
        return R.drawable.weather_fog;
    }

    /** One item an hour, counted from the hour of the temperatures' pubTime. */
    public static List<JwxsModel> toHourlyList(XmWeatherModel.HourlyModel temperature, XmWeatherModel.HourlyModel weather) {
        List<JwxsModel> list = new ArrayList<>();
        // pubTime must hold the hour at characters 11 and 12, as in the pattern yyyy-MM-ddTHH:mm.
        int hour = Integer.parseInt(temperature.getPubTime().substring(11, 13));
        List<String> values = temperature.getValue();
        for (int i = 0; i < values.size(); i++) {
            // Hours wrap past midnight: starting at 22, the fourth item reads 01:00.
            String time = String.format("%02d:00", (hour + i) % 24);
            // The weather list needs at least as many values as the temperatures, or get(i)
            // throws.
            list.add(new JwxsModel(iconOf(weather.getValue().get(i)), time, values.get(i) + temperature.getUnit()));
        }
        return list;
    }

    /** One item a day, counted from the date of pubTime; the icon follows the daytime weather. */
    public static List<JwtModel> toDailyList(XmWeatherModel.ForecastDailyModel daily) {
        List<JwtModel> list = new ArrayList<>();
        // The first ten characters of pubTime must form an ISO date, yyyy-MM-dd, or parse throws.
        LocalDate date = LocalDate.parse(daily.getPubTime().substring(0, 10));
        String unit = daily.getTemperature().getUnit();
        List<XmWeatherModel.RangeModel> temperatures = daily.getTemperature().getValue();
        for (int i = 0; i < temperatures.size(); i++, date = date.plusDays(1)) {
            XmWeatherModel.RangeModel t = temperatures.get(i);
            // The daily weather list needs at least as many entries as the temperatures.
            list.add(new JwtModel(iconOf(daily.getWeather().getValue().get(i).getFrom()),
                    WEEKDAYS[date.getDayOfWeek().getValue() - 1], date.getMonthValue() + "/" + date.getDayOfMonth(),
                    t.getFrom() + unit, t.getTo() + unit));
        }
        return list;
    }
}
