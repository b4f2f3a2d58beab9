// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): the result of a tag, alias
// or mobile number operation as handed to the JPushMessageReceiver *OperatorResult callbacks.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    public int sequence;
    public int errorCode;
    public Set<String> tags;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", tags=" + tags + "}";
    }
}
