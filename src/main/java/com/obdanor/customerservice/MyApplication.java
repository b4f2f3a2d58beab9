package com.obdanor.customerservice;

import android.app.Application;
import android.content.Context;

import com.obdanor.customerservice.netApi.BaseApi;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selmeria.library.util.ActivityLifecycleTracker;
import com.zenvetia.base.preference.AppPreferences;

/**
 * The application: holds the application context for code that runs outside a screen, and sets up
 * what the rest needs before the first screen opens: the settings store, the activity stack and
 * the network layer, whose base URL is the string resource base_url.
 */
public class MyApplication extends Application {

    public static Context appContext;

    static {
        // the pull-to-refresh header and load-more footer of every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppPreferences.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        BaseApi.setBaseUrl(getString(R.string.base_url));
        BaseApi.init();
    }
}
