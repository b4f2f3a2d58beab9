/*
 * Checks WeatherSetActivity against a stub backend started fresh for each test and stopped
 * afterwards. The first test logs in, grants location permission and sets the located city and
 * district as system properties, then waits for the stored setting to load, for the located
 * district to be saved and for the save's answer before picking a new remind time in the dialog's
 * number pickers. The second test logs in as another phone and checks the refusals: no location
 * permission blocks the push switch, and disabled location providers bring up a dialog asking for
 * location to be turned on. stored reads the stub's weatherPush records, and collect finds the
 * picker columns in the dialog's view tree.
 */
package com.obdanor.customerservice.content.home.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.MessageDialog3;
import com.obdanor.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Weather push settings, as the settings' 天气设置 row opens them (WeatherSetActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class WeatherSetActivityTest {

    /**
     * A new stub server per test, so records written by one test never reach the other.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the located city and district so a later test does not see a location it never
        // set.
        System.clearProperty("amap.city");
        System.clearProperty("amap.district");
    }

    private WeatherSetActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherSetActivity.class);
        return Robolectric.buildActivity(WeatherSetActivity.class, intent).setup().get();
    }

    @Test
    public void storedSettingShownAndRemindTimeSaved() throws Exception {
        Backend.logIn(server, "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.city", "上海市");
        // The district, not the city, is what the location row shows and what gets saved as the
        // push's "city".
        System.setProperty("amap.district", "徐汇区");
        WeatherSetActivity activity = open();
        TextView time = activity.findViewById(R.id.tv_remind_time);
        // The screen opens with the time not yet loaded; 07:30 appearing shows the stored setting
        // arrived from the backend.
        Backend.waitFor(() -> "07:30".contentEquals(time.getText()));

        assertEquals("天气设置", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("徐汇区", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.switch_push)).isChecked());
        // The remind-time row is visible because the loaded setting has the push switched on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_remind_time).getVisibility());

        // turning the push on (as loaded) saved the located district
        Backend.waitFor(() -> "徐汇区".equals(stored("13800000001").get("city").getAsString()));
        // and its answer, which shows the stored time again, has come back before a new time is picked
        long answered = System.currentTimeMillis() + 500;
        // A fixed half-second wait, since nothing on screen marks that answer; the stored time it
        // shows again could otherwise replace the 21:15 picked below.
        Backend.waitFor(() -> System.currentTimeMillis() > answered);

        time.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        // collect walks the dialog depth first in child order, so the first picker found is the
        // hour column and the second the minute column: 21 and 15 give 21:15.
        columns.get(0).setValue(21);
        columns.get(1).setValue(15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both the label and the stored record must read 21:15, so the new time is checked on
        // screen and on the backend.
        Backend.waitFor(() -> "21:15".contentEquals(time.getText())
                && "21:15".equals(stored("13800000001").get("remindTime").getAsString()));
        // Saving a new time leaves the push switched on in the stored record.
        assertTrue(stored("13800000001").get("isOpen").getAsBoolean());
    }

    @Test
    public void checks() throws Exception {
        // A different phone keeps this test's stored record apart from the first test's.
        Backend.logIn(server, "13800000002");

        // location permission refused: the push cannot be turned on
        WeatherSetActivity activity = open();
        Switch push = activity.findViewById(R.id.switch_push);
        push.performClick();
        assertEquals("因您已拒绝APP定位权限，无法向您推送天气消息，请先开启定位", ShadowToast.getTextOfLatestToast());
        // No location permission is granted in this test, so the click is refused with a toast and
        // the switch springs back off.
        assertFalse(push.isChecked());

        // location service off: asked to turn it on
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both GPS and network providers disabled, opening the screen again asks for the
        // location service instead.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        WeatherSetActivity again = open();
        MessageDialog3 dialog = Screen.dialog(again, MessageDialog3.class);
        assertTrue(Screen.texts(dialog.getDialog()).contains("为向您提供精准天气服务，需要开启定位服务"));
    }

    /**
     * Returns the weatherPush record whose phone matches, or an empty object when none does; get
     * on that empty object returns null for any field.
     */
    private JsonObject stored(String phone) {
        for (var e : server.data("weatherPush")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * Adds a NumberPicker without searching inside it, and otherwise recurses into a ViewGroup's
     * children in order, so pickers land in layout order.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
