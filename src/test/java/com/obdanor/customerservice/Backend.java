package com.obdanor.customerservice;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;
import com.selmeria.library.util.GsonUtil;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the backend's stand-in where the app's setting points (string base_url), a
 * customer logged in as the login screen leaves one, and waiting for answers on the main thread.
 */
public final class Backend {

    private Backend() {
    }

    /** A fresh stub server on the port of the app's base_url (waiting while another test run holds it). */
    public static StubServer start() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            try {
                return StubServer.start(Uri.parse(url).getPort());
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** Logs the phone in with the SMS code the server sent, and stores the answer as the app does. */
    public static LoginBean logIn(StubServer server, String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        post(client, server.url() + "css-account/public/sms/code", "{\"mobile\":\"" + phone + "\"}");
        String body = post(client, server.url() + "css-account/public/mobile/login",
                "{\"mobile\":\"" + phone + "\",\"smsCode\":\"" + server.smsCode(phone) + "\",\"deviceId\":\"test\"}");
        LoginBean bean = GsonUtil.fromJson(body, LoginBean.class);
        AppUtils.saveLoginInfo(bean);
        return bean;
    }

    private static String post(OkHttpClient client, String url, String json) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException(url + " -> " + response.code());
            }
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the IO threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
