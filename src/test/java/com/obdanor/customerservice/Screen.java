package com.obdanor.customerservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;

/** Test support: what a screen shows, its dialogs, and the user's key presses and waiting for animations. */
public final class Screen {

    /** A phone's screen (1080 x 2340 px) for a test's @Config, so the window itself lays out all rows of a short list. */
    public static final String PHONE = "w360dp-h780dp-xxhdpi";

    private Screen() {
    }

    /** Lays the window out on a phone-sized screen, so lists bind their rows. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(layout(activity));
    }

    /** The visible view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: the nearest view that handles clicks gets it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The Enter key of a keyboard, down then up. */
    public static void pressEnter(View field) {
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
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

    /** Lets animations (a refresh starting, a dialog appearing) run their course. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
