// Stand-in for JPush (cn.jiguang.sdk:jpush, not served on Maven Central): the service base that the
// app's push service extends. The stand-in has no push channel, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
