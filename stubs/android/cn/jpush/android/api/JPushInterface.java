// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): cn.jpush.android.api.JPushInterface.
// No push server: it keeps the registration id (made once per install), the tags and the stopped
// state in SharedPreferences. Messages reach the app's receivers when the host calls their
// JPushMessageReceiver callbacks, as the SDK would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_STOPPED = "stopped";

    private JPushInterface() {
    }

    /** The stand-in logs nothing either way. */
    public static void setDebugMode(boolean debug) {
    }

    /** Registers this install: the first call makes its registration id. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
    }

    /** The registration id, or "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    /** Replaces the tags; the callback gets 0 (success), no alias and the tags, on the main thread. */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        final Set<String> stored = tags == null ? new HashSet<>() : new HashSet<>(tags);
        prefs(context).edit().putStringSet(KEY_TAGS, stored).apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, null, stored));
        }
    }

    /** Removes every tag; sequence is the caller's request number. */
    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove(KEY_TAGS).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
