/*
 * Tests LoginActivity2 as the business tab opens it while logged out, against a fresh stub backend
 * per test. The SMS test sends a code, reads it back from the stub, logs in and checks the saved
 * login, the push registration sent to the server and the main screen it lands on. The form test
 * fixes one field at a time to expose each check in turn, ending with a code the server rejects.
 * The WeChat test builds the intent WeChat would send to WXEntryActivity and checks the resulting
 * login.
 */
package com.obdanor.customerservice.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.wxapi.WXEntryActivity;
import com.obdanor.stubserver.StubServer;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the main screen's business tab: by phone and SMS code, the form's checks, and
 * WeChat: the app's check on a device without WeChat, and WeChat's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    /**
     * The phone logged in by SMS; the WeChat test ends logged in as a different phone.
     */
    private static final String PHONE = "13800000003";
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The business tab, tapped while logged out, opens the login screen. */
    private LoginActivity2 openLoginFromBusinessTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.businessTab.performClick();
        // The tab itself does not switch pages while logged out; it starts the login screen, whose
        // intent is then used to build it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity2.class, intent).setup().get();
    }

    @Test
    public void smsLoginLandsOnMainScreenWithBusinessTabOpen() {
        LoginActivity2 login = openLoginFromBusinessTab();
        login.binding.etMobile.setText(PHONE);
        login.binding.btnSendAuthCode.performClick();
        // The send button stops being clickable while the countdown runs, which shows the code
        // request went out.
        Backend.waitFor(() -> !login.binding.btnSendAuthCode.isClickable());
        // The countdown label is digits followed by "s", for example "59s".
        assertTrue(login.binding.btnSendAuthCode.getText().toString().matches("\\d+s"));

        // The stub server reports the code it issued for this phone, so the login uses a valid
        // code.
        login.binding.etSmsCode.setText(server.smsCode(PHONE));
        // The login below succeeds with no cbAgreement call, so this tap is what satisfies the
        // agreement check.
        login.binding.tvCheckText.performClick();
        login.binding.tvLoginIn.performClick();
        Intent[] started = new Intent[1];
        // Assigning through the array inside the lambda keeps the started intent once the poll
        // sees it.
        Backend.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(PHONE, AppUtils.getLoginInfo().getCustPhone());
        // the device's push registration went to the server with the login
        JsonArray registrations = server.data("registrations");
        // The registration id sent with the login must equal the push library's id for this
        // context.
        assertEquals(JPushInterface.getRegistrationID(login),
                registrations.get(0).getAsJsonObject().get("registrationId").getAsString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        main.binding.businessTab.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Logged in, the business tab starts nothing and selects page 1 of the pager.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void formChecksShowTheirMessages() {
        LoginActivity2 login = openLoginFromBusinessTab();
        login.binding.btnSendAuthCode.performClick();
        // Each check is met in turn below to reach the next: first an empty phone when asking for
        // a code.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        login.binding.etMobile.setText("1380000");
        login.binding.tvLoginIn.performClick();
        // Seven digits is not a valid mobile number.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        login.binding.etMobile.setText(PHONE);
        login.binding.tvLoginIn.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        login.binding.etSmsCode.setText("000000");
        login.binding.tvLoginIn.performClick();
        // With phone and code filled, the missing agreement blocks the login.
        assertEquals("请先勾选登陆/注册协议", ShadowToast.getTextOfLatestToast());

        login.binding.ivWxLogin.performClick();
        // The WeChat button is held back by the same agreement check.
        assertEquals("请先勾选登陆/注册协议", ShadowToast.getTextOfLatestToast());

        login.binding.cbAgreement.setChecked(true);
        login.binding.tvLoginIn.performClick();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("验证码错误"));
        assertEquals("验证码错误或已失效，请重新获取", ShadowToast.getTextOfLatestToast());
        // Only the server's rejection of 000000 is left; it shows its message and no screen is
        // started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatAnswerLogsIn() {
        LoginActivity2 login = openLoginFromBusinessTab();
        login.binding.cbAgreement.setChecked(true);
        login.binding.ivWxLogin.performClick();
        // this machine has no WeChat: the app says so and sends no request
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's answer to an authorisation, as WeChat hands it to the app's WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wechat-demo";
        // The code and state WeChat returns for the authorisation; the customer logged in below is
        // the one the backend ties to this code.
        resp.state = "wechat_sdk_demo";
        Bundle answer = new Bundle();
        // toBundle writes the response's fields as extras, the shape WXEntryActivity receives from
        // WeChat.
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        // The _mmessage extras carry the content, SDK version, sending package and a checksum
        // built from those same three values.
        Intent intent = new Intent(login, WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // setup runs WXEntryActivity's create, which takes the answer and carries out the login.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();

        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // The phone comes from the backend's answer to the code, not from the form, so it differs
        // from PHONE.
        assertEquals("13800000001", AppUtils.getLoginInfo().getCustPhone());
    }
}
