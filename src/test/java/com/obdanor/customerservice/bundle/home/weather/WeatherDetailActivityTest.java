/*
 * Saves a city name and id in DefaultCityStore, then opens the weather detail screen and checks
 * that it shows current conditions, today and tomorrow, humidity, visibility, air quality and
 * sunrise and sunset from the stub backend. The store is written before the activity is built so
 * the screen finds the city when it starts.
 */
package com.obdanor.customerservice.bundle.home.weather;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Weather detail, opened from the Home weather card (request 300) for the stored city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheStoredCitysWeather() {
        server = Backend.start();
        // Both values are saved; only the name appears on screen, in the first text check.
        DefaultCityStore.INSTANCE.saveDefaultCity("苏州市");
        DefaultCityStore.INSTANCE.saveDefaultCityId("101190401");
        WeatherDetailActivity activity = Robolectric.buildActivity(WeatherDetailActivity.class, new Intent()).setup().get();
        TextView now = activity.findViewById(R.id.tv_today_weather);
        // The today label stays empty until the weather response arrives, so its first text marks
        // the screen as filled.
        Backend.waitFor(() -> now.getText().length() > 0);

        List<String> shown = Screen.texts(activity);
        // Passing shown.toString() as the message prints every visible text when an expected item
        // is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("苏州市", "13", "阴", "东风2级", "天气舒适，适宜出行")));
        // today and tomorrow, then humidity, visibility and the air quality block
        assertTrue(shown.toString(), shown.containsAll(List.of("今天", "明天", "71%", "10 km", "47", "优", "空气很好，可以外出活动")));
        assertTrue(shown.toString(), shown.containsAll(List.of("日出 06:52", "日落 16:58")));
    }
}
