/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (the push SDK is not served by any
 * registry). Only what the network layer calls: clearing the device's tags on logout.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static final Set<String> tags = new HashSet<>();

    /**
     * Removes every tag of this device; sequence numbers the request, as the SDK's callbacks do.
     */
    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }
}
