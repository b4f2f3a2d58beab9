/*
 * Drives the city picker under Robolectric against a stub backend that each test starts as its
 * first step. One test searches for a city and checks that the picked name and its id land in
 * DefaultCityStore. The other supplies a located city and district through system properties,
 * opens the picker from Home's city label, picks the district and checks that Home then shows that
 * place's weather. The shared @After stops the server and clears both location properties, so
 * every test must assign server before anything can fail.
 */
package com.obdanor.customerservice.bundle.home.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.home.fragment.HomeFragmentTest;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The city picker that the Home city label opens (request 200), and Home's weather after it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCityActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        // System properties outlive a single test, so clearing them keeps the located city and
        // district from leaking into the next test.
        System.clearProperty("amap.city");
        System.clearProperty("amap.district");
    }

    @Test
    public void searchedCityIsChosenWithItsId() {
        server = Backend.start();
        WeatherCityActivity activity = Robolectric.buildActivity(WeatherCityActivity.class, new Intent()).setup().get();
        // Before any search, the picker lists the location entry plus the popular cities.
        assertTrue(Screen.texts(activity).containsAll(java.util.List.of("定位", "北京市", "上海市", "苏州市")));

        EditText box = activity.findViewById(R.id.ed_search);
        box.setText("苏州");
        // The search runs on enter and its results arrive asynchronously, so the list is polled
        // until it has rows.
        Screen.pressEnter(box);
        RecyclerView results = activity.findViewById(R.id.ry_search_city);
        Backend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Laying out the activity binds the result rows, so tap can find the row by its text.
        Screen.layout(activity);
        Screen.tap(results, "苏州市，江苏省");

        // Choosing a row closes the picker with RESULT_OK and saves both the name and the id in
        // DefaultCityStore.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("苏州市", DefaultCityStore.INSTANCE.getDefaultCity());
        assertEquals("101190401", DefaultCityStore.INSTANCE.getDefaultCityId());
    }

    @Test
    public void locatedDistrictShowsItsCitysWeatherOnHome() throws Exception {
        server = Backend.start();
        // The located city and district are supplied through these properties; the district is
        // what the picker offers and Home later shows.
        System.setProperty("amap.city", "苏州市");
        System.setProperty("amap.district", "吴中区");
        // Both location permissions are granted before Home opens, so locating is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragmentTest.Host home = HomeFragmentTest.openHome(server);
        home.findViewById(R.id.tv_weather_city).performClick();
        // The intent Home started is built into a real picker, and the same intent is passed back
        // in receiveResult so Home can match the result to its request.
        Intent open = shadowOf(home).getNextStartedActivity();
        WeatherCityActivity activity = Robolectric.buildActivity(WeatherCityActivity.class, open).setup().get();
        Backend.waitFor(() -> Screen.texts(activity).contains("吴中区"));
        Screen.tap(activity.findViewById(R.id.ry_popular_city), "吴中区");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Robolectric does not deliver the picker's result to Home by itself, so it is handed over
        // by hand.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);

        TextView temperature = home.findViewById(R.id.tv_weather_number);
        // The weather request finishes asynchronously after the result, so the test polls for the
        // temperature text.
        Backend.waitFor(() -> "13°".contentEquals(temperature.getText()));
        assertTrue(Screen.texts(home).containsAll(List.of("吴中区", "阴", "71%")));
    }
}
