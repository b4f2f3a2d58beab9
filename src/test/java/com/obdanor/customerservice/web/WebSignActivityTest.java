/*
 * Exercises WebSignActivity against the stub backend: the page it loads for the logged-in phone,
 * how its WebViewClient handles payment and return links, which incoming intents may load a
 * real-name page, and how its WebChromeClient's file chooser returns a recorded video. The tests
 * reach the WebView through the activity's binding and call the clients that Robolectric recorded
 * on it, so no web engine runs. A server is started and logged in before each test and stopped
 * after it.
 */
package com.obdanor.customerservice.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.stubserver.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Electronic signing, the portal's page for the logged-in phone (opened by a "xtqytx" message). */
@RunWith(RobolectricTestRunner.class)
public class WebSignActivityTest {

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
    public void portalPageForThePhoneThenVerified() throws Exception {
        WebSignActivity activity = Robolectric.buildActivity(WebSignActivity.class, new Intent()).setup().get();
        assertEquals("电子签约", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        WebView page = activity.binding.webView;
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is the portal base from resources, then the phone parameter, and it ends with
        // type=4; the URL itself is the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith(activity.getString(R.string.sign_portal_url) + "?phone=") && url.endsWith("&type=4"));
        // Fetches the same URL over HTTP to check that the stub server renders 13800000001 masked
        // as 138****0001, keeping its first 3 and last 4 digits.
        try (Response shown = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            String html = shown.body().string();
            assertTrue(html, html.contains("签约手机号：138****0001"));
        }

        // a payment step hands the Alipay link to the system
        String alipay = "alipays://platformapi/startapp?appId=20000067";
        // True means the WebView does not load the link itself; instead, an ACTION_VIEW intent
        // carrying the link is started.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, alipay));
        Intent handed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals(alipay, handed.getDataString());

        // the page's link after the face check
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "ZLObdanorService://sign?status=true"));
        // A return link with status=true shows the success toast and finishes the activity.
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realNameLinkOpensOnlyThePortalsOwnPages() {
        // The controller is kept so that newIntent delivers each later intent to this same
        // activity.
        ActivityController<WebSignActivity> controller = Robolectric.buildActivity(WebSignActivity.class, new Intent()).setup();
        WebView page = controller.get().binding.webView;
        String realName = controller.get().getString(R.string.sign_portal_url) + "realname?step=2";
        // The page address is URI-encoded into the realnameUrl parameter; an address under the
        // portal base is loaded unchanged.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zlobdanor://sign?realnameUrl=" + Uri.encode(realName))));
        assertEquals(realName, shadowOf(page).getLastLoadedUrl());

        // An address on another host is ignored, so the last loaded URL is still the portal page.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zlobdanor://sign?realnameUrl=" + Uri.encode("https://elsewhere.example/page"))));
        assertEquals(realName, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void recordedVideoIsHandedToThePageOnce() {
        WebSignActivity activity = Robolectric.buildActivity(WebSignActivity.class, new Intent()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        WebView page = activity.binding.webView;
        // A one-element array lets the lambda count how many times the page's callback is
        // answered.
        int[] answers = {0};
        // The chooser asks for video with capture enabled, and createIntent returns null, so the
        // capture intent the activity starts is its own.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> answers[0]++, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        // Runs the main-thread work queued by the chooser call before the started capture intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An OK result with a video URI comes first, then a cancelled result for the same request;
        // a count of 1 shows that only the first result reaches the page.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/1")));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers[0]);
    }
}
