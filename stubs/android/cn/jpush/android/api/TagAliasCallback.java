// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): the result of JPushInterface.setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** responseCode 0 is success. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
