/*
 * Retrofit interface in which each method builds a GET request on the configured base URL, with
 * every argument sent as the named query parameter. Both getWeather overloads use the same path,
 * and the second adds locationKey. getCity uses another path but is also parsed into
 * XmWeatherModel, and each method returns an unexecuted Call.
 */
package tai.mengzhu.circle.entity.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tai.mengzhu.circle.entity.XmWeatherModel;

public interface WeatherService {
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("days") String days, @Query("appKey") String appKey, @Query("sign") String sign, @Query("isGlobal") String isGlobal, @Query("locale") String locale);
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("locationKey") String locationKey, @Query("days") String days, @Query("appKey") String appKey, @Query("sign") String sign, @Query("isGlobal") String isGlobal, @Query("locale") String locale);
    @GET("/v3/geocode/regeo")
    Call<XmWeatherModel> getCity(@Query("location") String location, @Query("key") String key);
}
