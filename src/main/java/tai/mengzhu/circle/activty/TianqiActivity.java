/*
 * Shows current weather with hourly and daily forecasts for one city, remembered across launches
 * in a PrefsCache. initViews restores province, city and code, sets up two five-column grids and
 * fetches weather for the stored city. Tapping the title opens a picker; updateCity saves the
 * chosen city and posts a CityEvent, which loadcityCity receives through EventBus and turns into a
 * new fetch. fetchWeather queries WeatherService with Retrofit, and on success showWeather fills
 * the text views and both adapters.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wgfkr.iwrt.shmyk.R;

import e.e.a.b.i.b;
import e.e.a.b.i.f_2;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.c.JwtAdapter;
import tai.mengzhu.circle.c.JwxsAdapter;
import tai.mengzhu.circle.e.CityCodes;
import tai.mengzhu.circle.e.PrefsCache;
import tai.mengzhu.circle.e.WeatherMapper;
import tai.mengzhu.circle.e.WindDirections;
import tai.mengzhu.circle.entity.CityEvent;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.entity.api.WeatherService;

public class TianqiActivity extends AdActivity {
    /**
     * Feeds the day5 grid with hourly entries, while dailyAdapter feeds jwttq with daily ones;
     * each successful fetch replaces both lists whole.
     */
    private JwxsAdapter hourlyAdapter;
    private JwtAdapter dailyAdapter;
    /**
     * Created first in initViews, before the restore and the first fetch that read it.
     */
    private PrefsCache cityCache;

    @BindView(R.id.iv_ty)
    ImageView ivTy;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tq)
    ImageView tq;
    @BindView(R.id.tv_wz)
    QMUIAlphaImageButton tvWz;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.tvfk)
    TextView tvfk;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.sd)
    TextView sd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab2bg)
    ImageView tab2bg;
    @BindView(R.id.day5)
    RecyclerView day5;
    @BindView(R.id.jwttq)
    RecyclerView jwttq;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    // Default city values
    private String province = "北京";
    /**
     * These values hold only until initViews replaces each with the value saved under its
     * weather_* key, if there is one.
     */
    private String city = "北京";
    private String cityCode = "101010100";

    /**
     * Does nothing unless the picked city has a code; then saves the new city with its code.
     */
    private void updateCity() {
        String id = CityCodes.getCode(city);
        if (!TextUtils.isEmpty(id)) {
            cityCode = id;
            cityCache.putString("weather_province", province);
            cityCache.putString("weather_city_num", cityCode);
            cityCache.putString("weather_city", city);
            tvTitle.setText(city);
            // loadcityCity in this activity is subscribed, so this post triggers the refetch for
            // the new city.
            EventBus.getDefault().post(new CityEvent(cityCode, city));
        }
    }

    private void onCityPicked(f_2 province_d, b city_d, e.e.a.b.i.c_2 county_d) {
        province = province_d.c();
        // When the picker gives no city, WeatherMapper maps the province name to one.
        city = city_d != null ? city_d.c() : WeatherMapper.cityOfProvince(province_d.c());
        updateCity();
    }

    private void showWeather(XmWeatherModel body) {
        XmWeatherModel.CurrentModel.TemperatureModel t = body.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel f = body.getCurrent().getFeelsLike();
        String tempValue = t.getValue();
        String unit = f.getUnit();
        String feelsLikeValue = f.getValue();
        // Both numbers carry the feels-like unit; for example value 25, feels-like 27 and unit ℃
        // give "25℃/27℃".
        String temperatureText = tempValue + unit + "/" + feelsLikeValue + unit;
        tvWd.setText(temperatureText);
        body.getCurrent().getPressure().getValue().toString();
        String pressureValue = body.getCurrent().getPressure().getValue();
        tvQy.setText(pressureValue);
        XmWeatherModel.Wind wind = body.getCurrent().getWind();
        // The direction value must parse as a number, or parseDouble throws and the wind, humidity
        // and forecast views are not updated.
        String windDir = new WindDirections().fromDegrees(Double.parseDouble(wind.getDirection().getValue()));
        String windSpeed = wind.getSpeed().getValue() + wind.getSpeed().getUnit();
        tvFk.setText(windDir + windSpeed);
        String humidity = body.getCurrent().getHumidity().getValue();
        // For example, humidity 60 shows as "60%".
        tvSd.setText(humidity + "%");
        List<JwxsModel> hourly = WeatherMapper.toHourlyList(body.getForecastHourly().getTemperature(), body.getForecastHourly().getWeather());
        List<JwtModel> daily = WeatherMapper.toDailyList(body.getForecastDaily());
        hourlyAdapter.setList(hourly);
        dailyAdapter.setList(daily);
    }

    private void fetchWeather(String cityName) {
        // Derives cityCode from the name on every call, so the code restored from preferences is
        // replaced here before the request.
        cityCode = CityCodes.getCode(cityName);
        Retrofit.Builder builder = new Retrofit.Builder();
        // A weather_api entry in the same preferences can override the base address.
        builder.baseUrl(cityCache.getString("weather_api", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit picks the main thread only when it sees Dalvik; the callbacks touch the views.
        builder.callbackExecutor(ContextCompat.getMainExecutor(activity));
        Retrofit retrofit = builder.build();
        // The location is sent as the code prefixed with weathercn:.
        String cityIdentifier = "weathercn:" + cityCode;
        WeatherService apiService = retrofit.create(WeatherService.class);
        Call<XmWeatherModel> requestCall = apiService.getWeather(
                "0", "0", cityIdentifier, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn"
        );
        // Network and parse errors land in onFailure, and an HTTP error status lands in the else
        // branch of onResponse; both show the same toast.
        requestCall.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                if (response.isSuccessful()) {
                    XmWeatherModel body = response.body();
                    showWeather(body);
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The picker's selection callback hands province, city and county to onCityPicked, which does
     * not use county.
     */
    private void showCityPicker() {
        e.e.a.b.a picker = new e.e.a.b.a(activity);
        picker.C(1);
        picker.F((province, city, county) -> onCityPicked(province, city, county));
        picker.show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TianqiActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tianqi;
    }

    @Override
    protected void initViews() {
        // The preferences are opened before the saved city is read; each read falls back to the
        // field's current default.
        cityCache = new PrefsCache(activity, "weather_radar");
        province = cityCache.getString("weather_province", province);
        cityCode = cityCache.getString("weather_city_num", cityCode);
        city = cityCache.getString("weather_city", city);
        day5.setLayoutManager(new GridLayoutManager(activity, 5));
        jwttq.setLayoutManager(new GridLayoutManager(activity, 5));
        hourlyAdapter = new JwxsAdapter(new ArrayList<>());
        dailyAdapter = new JwtAdapter(new ArrayList<>());
        day5.setAdapter(hourlyAdapter);
        jwttq.setAdapter(dailyAdapter);
        tvTitle.setText(city);
        TianqiActivity.this.fetchWeather(city);
        showBanners(bannerView, findViewById(R.id.bannerView2));
        // Registered here and unregistered in onDestroy, so loadcityCity receives city events for
        // the screen's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadcityCity(CityEvent cityEvent) {
        city = cityEvent.getCity();
        TianqiActivity.this.fetchWeather(city);
    }

    @OnClick({R.id.tv_wz, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                finish();
                break;
            case R.id.tv_title:
                TianqiActivity.this.showCityPicker();
                break;
        }
    }
}
