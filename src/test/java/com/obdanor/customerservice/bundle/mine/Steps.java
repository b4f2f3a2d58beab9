package com.obdanor.customerservice.bundle.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** Test support for the Mine screens: list rows, and where a click leads (screen, dialog, toast). */
public final class Steps {

    private Steps() {
    }

    /** The rows of a list, laid out on a large screen so every row is bound. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return Screen.texts(list);
    }

    public static View row(RecyclerView list, int position) {
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the click started (startActivity or startActivityForResult). */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until a dialog fragment with the tag is showing and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        Backend.waitFor(() -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the view and returns the toast the click brought (waiting for a request if needed). */
    public static String toastOf(View view) {
        ShadowToast.reset();
        view.performClick();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
