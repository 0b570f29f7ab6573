/*
 * Plain JUnit checks, without Robolectric, of the weather mapping rules. They cover wind degrees
 * to one of eight direction names, province names to city names, weather codes to icons, and the
 * hourly and daily lists built from a parsed API answer.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;

import java.util.List;

import tai.mengzhu.circle.e.WeatherMapper;
import tai.mengzhu.circle.e.WindDirections;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;

public class WeatherRulesTest {
    @Test
    public void windDirectionsSplitTheCircleInEight() {
        // The table pins the sector edges. 22.4 is still north and 22.5 is northeast; 337.4 is
        // northwest and 337.5 is north. Each name covers 45° centred on its heading. 360 and -45
        // show that values outside 0 to 360 wrap around.
        double[] degrees = {0, 22.4, 22.5, 90, 180, 315, 337.4, 337.5, 360, -45};
        String[] names = {"北风", "北风", "东北风", "东风", "南风", "西北风", "西北风", "北风", "北风", "西北风"};
        for (int i = 0; i < degrees.length; i++) {
            assertEquals(names[i], new WindDirections().fromDegrees(degrees[i]));
        }
    }

    @Test
    public void mapperRules() {
        // A trailing 市 or 省 is dropped, and a name without either is returned unchanged.
        assertEquals("北京", WeatherMapper.cityOfProvince("北京市"));
        assertEquals("广东", WeatherMapper.cityOfProvince("广东省"));
        assertEquals("广东", WeatherMapper.cityOfProvince("广东"));
        // Codes and icons pair by index: 0 is sunny, 2 cloudy, 3 and 12 rain, 13 and 17 snow, 18
        // fog.
        String[] codes = {"0", "2", "3", "12", "13", "17", "18"};
        int[] icons = {R.drawable.weather_sunny, R.drawable.weather_cloudy, R.drawable.weather_rain, R.drawable.weather_rain,
                R.drawable.weather_snow, R.drawable.weather_snow, R.drawable.weather_fog};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(icons[i], WeatherMapper.iconOf(codes[i]));
        }
        // Hours wrap past midnight and days past the year's end.
        String json = WeatherTest.weather(5, 2).replace("2026-12-12T08", "2026-12-31T23");
        // replace changes both pubTime strings, so the hourly list starts an hour before midnight
        // and the daily list on the year's last day. The second entry of each is read: 00:00 with
        // rain from code 7, and the next day's 6℃ and -3℃ with snow from code 13.
        XmWeatherModel model = new Gson().fromJson(json, XmWeatherModel.class);
        List<JwxsModel> hourly = WeatherMapper.toHourlyList(model.getForecastHourly().getTemperature(), model.getForecastHourly().getWeather());
        assertEquals("00:00", hourly.get(1).getTime());
        assertEquals(R.drawable.weather_rain, hourly.get(1).getIcnum());
        List<JwtModel> daily = WeatherMapper.toDailyList(model.getForecastDaily());
        assertEquals("周五 1/1 6℃ -3℃", daily.get(1).getTimeweek() + " " + daily.get(1).getTimedate() + " "
                + daily.get(1).getZgwd() + " " + daily.get(1).getZdwd());
        assertEquals(R.drawable.weather_snow, daily.get(1).getIcnum());
    }
}
