// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): a custom (in-app) message
// as handed to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    /** The message's extras as a JSON object text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
