/*
 * Sends real HTTP requests through ApiManager to a JDK HttpServer on a free localhost port and
 * checks what the callbacks receive. Before each test the server answers every path with the
 * status and body set through answer, records the request path and Authorization header, and a
 * login with token-1 is saved. ApiManager's singleton is cleared by reflection before and after
 * each test, because it keeps the base URL it was built with. awaitMain idles the main looper
 * until a callback stores its result, covering success beans, the loading dialog, non-2xx errors,
 * a raw Response for a write, the 401 logout and the 1206 message-only answer.
 */
package com.obdanor.customerservice.netApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bean.ManageBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.util.AppUtils;
import com.newtouch.network.bean.BaseResponse;
import com.selmeria.library.util.GsonUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/**
 * Requests through ApiManager to an HTTP server on localhost, and what the screens' callbacks get
 * back: the bean, or the error as HttpErrorHandler and ExceptionHandle make it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private HttpServer server;
    /**
     * Set by answer before a request and read by the handler for every request that follows.
     */
    private int status;
    private String answer;
    /**
     * AtomicReference, since the handler writes these on the server's thread and the test reads
     * them on its own.
     */
    private final AtomicReference<String> path = new AtomicReference<>();
    private final AtomicReference<String> authorization = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            // A length of -1 tells HttpServer there is no body, and a positive length sends
            // exactly that many bytes.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL has to be set before the singleton is rebuilt on the first getInstance, or
        // requests go to the old address.
        BaseApi.setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
        // the ApiManager of an earlier test was built against another server
        resetApiManager();
        // The saved token is what the requests carry as "Bearer token-1".
        AppUtils.saveLoginInfo(new LoginBean().setCustPhone("13800000001").setToken("token-1"));
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        resetApiManager();
    }

    @Test
    public void aBeanReachesTheCallbackWithTheTokenSent() {
        answer(200, "{\"csmName\":\"王经理\",\"csmPhone\":\"02188886666\"}");
        AtomicReference<ManageBean> got = new AtomicReference<>();
        ApiManager.getInstance().fetchManage("K1001", new SubscriberFactory<ManageBean>() {
            @Override
            public void onNext(ManageBean manageBean) {
                got.set(manageBean);
            }
        });

        awaitMain(got);
        assertEquals("02188886666", got.get().getCsmPhone());
        // The manager id K1001 ends up as the last path segment.
        assertEquals("/css-mobile/api/user/manager/K1001", path.get());
        assertEquals("Bearer token-1", authorization.get());
    }

    @Test
    public void aScreensRequestShowsTheLoadingDialogUntilTheAnswer() {
        answer(200, "{\"csmName\":\"王经理\",\"csmPhone\":\"02188886666\"}");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<ManageBean> got = new AtomicReference<>();
        // Passing a screen to the factory is what makes a loading dialog show on it.
        ApiManager.getInstance().fetchManage("K1001", new SubscriberFactory<ManageBean>(screen) {
            @Override
            public void onNext(ManageBean manageBean) {
                got.set(manageBean);
            }
        });
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        awaitMain(got);
        // One more idle after the bean arrives, so the dialog's dismissal is processed before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void aRefusalReachesOnErrorWithItsStatusAndMessage() {
        answer(404, "{\"message\":\"客户经理不存在\"}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        ApiManager.getInstance().fetchManage("K9999", errorCatcher(error));

        awaitMain(error);
        ExceptionHandle.ResponeThrowable e = (ExceptionHandle.ResponeThrowable) error.get();
        // A 404 reaches onError with the status as its code and the raw JSON body as its message,
        // parsed here into BaseResponse.
        assertEquals(404, e.code);
        assertEquals("客户经理不存在", GsonUtil.fromJson(e.message, BaseResponse.class).getMessage());
        // A 404 leaves the saved login alone, unlike the 401 test.
        assertEquals("13800000001", AppUtils.getLoginInfo().getCustPhone());
    }

    @Test
    public void aRefusedWriteArrivesAsTheResponseWithItsErrorBody() throws Exception {
        answer(400, "{\"message\":\"请选择相应期数\"}");
        AtomicReference<Response<Void>> got = new AtomicReference<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"contractNo\":\"HY2024015\"}");
        // A subscriber typed as Response<Void> receives the 400 in onNext, with the server's text
        // in errorBody, instead of onError.
        ApiManager.getInstance().submitPayNotice(body, new SubscriberFactory<Response<Void>>() {
            @Override
            public void onNext(Response<Void> response) {
                got.set(response);
            }
        });

        awaitMain(got);
        // errorBody().string() can throw IOException, which is why this test declares throws
        // Exception.
        assertEquals("请选择相应期数", GsonUtil.fromJson(got.get().errorBody().string(), BaseResponse.class).getMessage());
    }

    @Test
    public void anExpiredLoginIsClearedAndTheLoginScreenOpened() {
        answer(401, "{\"message\":\"登录已失效\"}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        ApiManager.getInstance().fetchUserInfo(new SubscriberFactory<UserInfomationBean>() {
            @Override
            public void onNext(UserInfomationBean bean) {
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the factory's own error handling still happens
                // before the error is captured.
                super.onError(e);
                error.set(e);
            }
        });

        awaitMain(error);
        assertEquals(401, ((ExceptionHandle.ResponeThrowable) error.get()).code);
        // After the 401 the saved phone is the empty string.
        assertEquals("", AppUtils.getLoginInfo().getCustPhone());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obdanor.customerservice.login.LoginActivity2", login.getComponent().getClassName());
        // The login screen is started from the application context, where Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aMessageAnsweredAsSuccessIsShownAsRefusal1206() {
        answer(200, "{\"message\":\"今日查询次数已用完\"}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        ApiManager.getInstance().fetchManage("K1001", errorCatcher(error));

        awaitMain(error);
        // A 200 whose body carries only a message is reported as code 1206, and the message is
        // shown as a toast.
        assertEquals(1206, ((ExceptionHandle.ResponeThrowable) error.get()).code);
        assertEquals("今日查询次数已用完", ShadowToast.getTextOfLatestToast());
    }

    private void answer(int status, String body) {
        this.status = status;
        this.answer = body;
    }

    /**
     * Generic so one catcher fits any response type; it ignores onNext and stores the error after
     * the default handling.
     */
    private static <T> SubscriberFactory<T> errorCatcher(AtomicReference<Throwable> error) {
        return new SubscriberFactory<T>() {
            @Override
            public void onNext(T t) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                error.set(e);
            }
        };
    }

    /** Runs the main looper, where the answers are delivered, until one arrives. */
    private static void awaitMain(AtomicReference<?> result) {
        // Gives up after 10 seconds, idling the main looper and sleeping 10 ms per round until the
        // result is set.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and returns early, skipping the assertNotNull
                // below.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Fails the test when nothing arrived within the 10 seconds.
        assertNotNull("no answer reached the callback", result.get());
    }

    private static void resetApiManager() throws Exception {
        Field instance = ApiManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static "instance" field makes the next getInstance build a new ApiManager
        // against the current base URL.
        instance.set(null, null);
    }
}
