/*
 * Runs the weather screen against a local weather API that serves JSON answers from a temp folder,
 * one file per location key. The server's address is written to the screen's saved settings before
 * each test. Replies arrive off the main thread, so waitFor polls while advancing the main looper
 * until the screen shows the expected values. Saved settings persist across activities within a
 * test, and the reload in the first test relies on this. The second test checks that both an
 * unknown city and a stopped server end in the error toast.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.c.JwtAdapter;
import tai.mengzhu.circle.c.JwxsAdapter;
import tai.mengzhu.circle.activty.TianqiActivity;
import weatherapi.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private HttpServer server;

    /** The API's answer for a city, with the numbers that the screen shows. */
    static String weather(int temperature, int feelsLike) {
        // The hourly list starts with the current temperature, then 4, with weather codes 0 and 7.
        // The daily list has two days, 8/-2 then 6/-3, with codes 0 and 13. WeatherRulesTest
        // reuses this answer.
        return "{\"current\":{\"temperature\":{\"unit\":\"℃\",\"value\":\"" + temperature + "\"},"
                + "\"feelsLike\":{\"unit\":\"℃\",\"value\":\"" + feelsLike + "\"},"
                + "\"pressure\":{\"unit\":\"hPa\",\"value\":\"1020\"},\"humidity\":{\"unit\":\"%\",\"value\":\"40\"},"
                + "\"wind\":{\"direction\":{\"unit\":\"°\",\"value\":\"315\"},\"speed\":{\"unit\":\"km/h\",\"value\":\"10.8\"}}},"
                + "\"forecastHourly\":{\"temperature\":{\"pubTime\":\"2026-12-12T08:00:00+08:00\",\"unit\":\"℃\",\"value\":["
                + temperature + ",4]},\"weather\":{\"value\":[0,7]}},"
                + "\"forecastDaily\":{\"pubTime\":\"2026-12-12T08:00:00+08:00\",\"temperature\":{\"unit\":\"℃\",\"value\":"
                + "[{\"from\":\"8\",\"to\":\"-2\"},{\"from\":\"6\",\"to\":\"-3\"}]},"
                + "\"weather\":{\"value\":[{\"from\":\"0\",\"to\":\"1\"},{\"from\":\"13\",\"to\":\"14\"}]}}}";
    }

    @Before
    public void startServer() throws Exception {
        Path folder = Files.createTempDirectory("weather");
        // File names are the keys the server looks up. The first answer, 5 and 2, is the one
        // expected for the default 北京, and the second, 20 and 21, for 广州.
        Files.write(folder.resolve("weathercn:101010100.json"), weather(5, 2).getBytes(StandardCharsets.UTF_8));
        Files.write(folder.resolve("weathercn:101280101.json"), weather(20, 21).getBytes(StandardCharsets.UTF_8));
        // Port 0 picks a free port, and its number goes into the weather_api setting that the
        // screen reads.
        server = WeatherServer.start(0, folder);
        setting("weather_api", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void setting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 20 ms real sleep plus 20 ms of looper time, about ten seconds in
        // all. The sleep lets background threads progress, the idle runs work posted to the main
        // thread, and the final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(TianqiActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedCityAndSwitchesCities() throws Exception {
        TianqiActivity screen = Robolectric.buildActivity(TianqiActivity.class).setup().get();
        // tv_wd joins the temperature and the feels-like value, 5 and 2, each with its unit.
        waitFor(() -> text(screen, R.id.tv_wd).equals("5℃/2℃"));
        assertEquals("北京", text(screen, R.id.tv_title));
        assertEquals("1020", text(screen, R.id.tv_qy));
        // Wind at 315° falls in the northwest sector, and the speed keeps its km/h unit.
        assertEquals("西北风10.8km/h", text(screen, R.id.tv_fk));
        assertEquals("40%", text(screen, R.id.tv_sd));
        JwxsAdapter hourly = (JwxsAdapter) ((RecyclerView) screen.findViewById(R.id.day5)).getAdapter();
        // Item 1 is the second hour: one hour after the 08:00 publish time, with the second
        // temperature, 4.
        assertEquals("09:00 4℃", hourly.getItem(1).getTime() + " " + hourly.getItem(1).getWd());
        JwtAdapter daily = (JwtAdapter) ((RecyclerView) screen.findViewById(R.id.jwttq)).getAdapter();
        // Day 0 is the publish day, shown as weekday, month/day, high and low.
        assertEquals("周六 12/12 8℃ -2℃", daily.getItem(0).getTimeweek() + " " + daily.getItem(0).getTimedate()
                + " " + daily.getItem(0).getZgwd() + " " + daily.getItem(0).getZdwd());

        screen.findViewById(R.id.tv_title).performClick();
        // Each call takes the newest dialog. Item 27 of the province list is 广东, and its click
        // opens the city list, whose item 0 is 广州.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(27);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> text(screen, R.id.tv_wd).equals("20℃/21℃"));
        assertEquals("广州", text(screen, R.id.tv_title));
        screen.findViewById(R.id.tv_wz).performClick();
        // Clicking tv_wz is expected to close the screen.
        assertTrue(screen.isFinishing());

        // A fresh screen shows 广州 before any answer arrives, so the picked city was saved.
        TianqiActivity again = Robolectric.buildActivity(TianqiActivity.class).setup().get();
        assertEquals("广州", text(again, R.id.tv_title));
        waitFor(() -> text(again, R.id.tv_wd).equals("20℃/21℃"));
    }

    @Test
    public void errorAnswerOrNoAnswerShowsTheErrorToast() throws Exception {
        // No answer file exists for 火星, so the screen is expected to show the error toast.
        setting("weather_city", "火星");
        Robolectric.buildActivity(TianqiActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        setting("weather_city", "北京");
        // With the server stopped the request cannot connect. Toasts from this test accumulate, so
        // a count of 2 means a second toast was shown for this failure.
        server.stop(0);
        Robolectric.buildActivity(TianqiActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
    }
}
