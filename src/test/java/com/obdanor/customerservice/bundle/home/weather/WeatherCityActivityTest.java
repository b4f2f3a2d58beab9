package com.obdanor.customerservice.bundle.home.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the city picker that the Home city label opens (request 200). */
@RunWith(RobolectricTestRunner.class)
public class WeatherCityActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void searchedCityIsChosenWithItsId() {
        server = Backend.start();
        WeatherCityActivity activity = Robolectric.buildActivity(WeatherCityActivity.class, new Intent()).setup().get();
        assertTrue(Screen.texts(activity).containsAll(java.util.List.of("定位", "北京市", "上海市", "苏州市")));

        EditText box = activity.findViewById(R.id.ed_search);
        box.setText("苏州");
        Screen.pressEnter(box);
        RecyclerView results = activity.findViewById(R.id.ry_search_city);
        Backend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        Screen.layout(activity);
        Screen.tap(results, "苏州市，江苏省");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("苏州市", DefaultCityStore.INSTANCE.getDefaultCity());
        assertEquals("101190401", DefaultCityStore.INSTANCE.getDefaultCityId());
    }
}
