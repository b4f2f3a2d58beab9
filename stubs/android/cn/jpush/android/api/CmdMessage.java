// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): an SDK command result as
// handed to JPushMessageReceiver.onCommandResult.
package cn.jpush.android.api;

public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
