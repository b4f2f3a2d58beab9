package com.obdanor.customerservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test support: what a screen or dialog shows (its window laid out at phone size, the texts of
 * the text views on screen, in view order), its dialogs, and the customer data the Mine tab
 * caches.
 */
public final class Screen {

    private Screen() {
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        List<String> out = new ArrayList<>();
        collect(root, 0, 0, out);
        return out;
    }

    /** A phone's screen, 1080 x 2340 px, for a test's @Config, so the window is laid out as texts() lays it out. */
    public static final String PHONE = "w360dp-h780dp-xxhdpi";
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 2340;

    /** x, y: where the view's parent lies on the screen. */
    private static void collect(View view, float x, float y, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        float left = x + view.getLeft() + view.getTranslationX();
        float top = y + view.getTop() + view.getTranslationY();
        boolean onScreen = left < WIDTH && top < HEIGHT && left + view.getWidth() > 0 && top + view.getHeight() > 0;
        if (view instanceof TextView && onScreen) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), left - view.getScrollX(), top - view.getScrollY(), out);
            }
        }
    }

    /**
     * Backend.waitFor, with the main looper's clock moving on meanwhile, so the screen's own delayed
     * work (pull-to-refresh started by autoRefresh, its animations) runs as on a device.
     */
    public static void waitFor(BooleanSupplier condition) {
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The dialog of that class the screen shows (the app's dialogs show under their class name). */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /** The logged-in customer's data, fetched and cached as the Mine tab does. */
    public static void loadUserInfo() {
        UserInfomationBean[] info = new UserInfomationBean[1];
        ApiManager.getInstance().fetchUserInfo(new SubscriberFactory<UserInfomationBean>() {
            @Override
            public void onNext(UserInfomationBean bean) {
                info[0] = bean;
            }
        });
        Backend.waitFor(() -> info[0] != null);
        AppUtils.saveUserInfo(info[0]);
    }
}
