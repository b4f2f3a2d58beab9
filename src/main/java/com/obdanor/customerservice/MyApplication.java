package com.obdanor.customerservice;

import android.app.Application;
import android.content.Context;

import com.obdanor.customerservice.netApi.BaseApi;
import com.obdanor.customerservice.util.AlbumImageLoader;
import com.obdanor.customerservice.util.AppUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selmeria.library.util.ActivityLifecycleTracker;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.zenvetia.base.preference.AppPreferences;
import com.zxy.tiny.Tiny;

/**
 * The application: holds the application context for code that runs outside a screen, and sets up
 * what the rest needs before the first screen opens: the settings store, the activity stack, the
 * logger and the network layer, whose base URL is the string resource base_url. The third-party
 * libraries start only once the user has agreed to the privacy terms (StartActivity).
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
        Logger.addLogAdapter(new AndroidLogAdapter());
        BaseApi.setBaseUrl(getString(R.string.base_url));
        BaseApi.init();
        if (!AppUtils.isFirstRunYinSi()) {
            initThirdParty();
        }
    }

    /**
     * 同意隐私协议后初始化第三方库：图片压缩、相册选图
     */
    public void initThirdParty() {
        Tiny.getInstance().init(this);
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumImageLoader())
                .build());
    }
}
