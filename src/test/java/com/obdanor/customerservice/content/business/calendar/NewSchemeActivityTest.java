/*
 * Checks that the new-schedule screen validates its input before sending anything. With no name it
 * asks for a name. With a name but the preselected type cleared it asks for a type. In neither
 * case does the screen finish or add to the server's three seeded schedules. The screen is opened
 * as an add request, with the ISNEW flag and a selected date.
 */
package com.obdanor.customerservice.content.business.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 新增行程's checks before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class NewSchemeActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typeAndNameAreRequired() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSchemeActivity.class)
                .putExtra("ISNEW", true).putExtra("SelectDate", "2026-11-30");
        NewSchemeActivity add = Robolectric.buildActivity(NewSchemeActivity.class, intent).setup().get();
        // The type options load asynchronously; once 会议 appears the form is ready to use.
        Screen.waitFor(() -> Screen.texts(add).contains("会议"));

        // With the name empty, saving reports the missing name even though a type is already
        // preselected.
        Screen.tap(Screen.layout(add), "保存");
        assertEquals("请填写日程名称", ShadowToast.getTextOfLatestToast());

        add.binding.etName.setText("客户回访");
        Screen.tap(Screen.layout(add), "会议"); // the preselected type, tapped again, is cleared
        Screen.tap(Screen.layout(add), "保存");
        assertEquals("请选择行程类型", ShadowToast.getTextOfLatestToast());

        // Settling lets pending work finish before the server's count is read, so even a late save
        // would push the count above 3.
        Screen.settle();
        assertFalse(add.isFinishing());
        assertEquals(3, server.data("schemes").size());
    }
}
