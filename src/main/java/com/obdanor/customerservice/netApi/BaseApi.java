/*
 * Gives API subclasses a shared networking base. The constructor builds a Retrofit on a new
 * OkHttpClient from createClient, with an RxJava2 call adapter and two converters. Subclasses then
 * pass each call's Observable to execute or executeWithError. Both subscribe on the io scheduler,
 * deliver on the Android main thread and apply one of two shared static transformers before the
 * caller's Observer sees anything.
 */
package com.obdanor.customerservice.netApi;

import com.newtouch.network.ResponseConverterFactory;
import com.newtouch.network.function.ResponseFunction;
import com.newtouch.network.interceptor.CommonInterceptor;

import com.zenvetia.base.util.NullUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each instance builds its own Retrofit and OkHttpClient; authInterceptor and the two transformers
 * are statics shared by all instances.
 */
public abstract class BaseApi {
    /**
     * setBaseUrl stores an empty string for anything NullUtil.isNull accepts. The constructor
     * takes its URL as an argument and does not read this field.
     */
    public static String baseUrl = "";
    public static void setBaseUrl(String _baseUrl){
        baseUrl = NullUtil.isNull(_baseUrl) ? "" : _baseUrl;
    }
    /**
     * Stays null until init runs, because statics start as null; createClient adds whatever value
     * it holds when called.
     */
    private static AuthInterceptor authInterceptor;
    /**
     * Both transformers hold no state, so one instance of each serves every call from every
     * subclass.
     */
    private static ResponseTransformer responseTransformer = new ResponseTransformer();
    private static ErrorTransformer errorTransformer = new ErrorTransformer();
    protected Retrofit retrofit;

    /**
     * 构造初始化方法
     */
    protected BaseApi(String baseUrl) {
        // Retrofit asks converter factories in the order added, so ResponseConverterFactory gets
        // the first chance at each type and Gson handles only what it declines.
        retrofit = new Retrofit.Builder()
                .client(createClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Call before the first BaseApi is built. createClient reads authInterceptor at build time, and
     * clients already built keep the value they read.
     */
    public static void init() {
        authInterceptor = new AuthInterceptor();
    }


    /**
     * 创建ApiClient
     */
    public OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each of the three timeouts is 60 seconds, and CommonInterceptor(0) is added first, so it
        // runs ahead of every other interceptor here.
        builder.connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor(0));
        // OkHttp runs application interceptors in the order added, so authInterceptor runs before
        // the three that follow.
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(new NetWorkInterceptor());
        builder.addInterceptor(new UrlNameInterceptor());
        builder.addInterceptor(new LoggingInterceptor());
        addLogging(builder);
        OkHttpClient client = builder.build();
        // Limits the dispatcher to 20 concurrent requests; since every BaseApi builds its own
        // client, the limit applies per instance, not across the app.
        client.dispatcher().setMaxRequests(20);
        return client;
    }

    /**
     * Okhttp Logs,添加日志拦截器
     */
    private void addLogging(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing, so adding it last leaves requests and
        // responses unchanged.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);
    }

    /**
     * compose comes after observeOn, so ResponseFunction and HttpErrorHandler run on the main
     * thread, not on io.
     */
    protected void execute(Observable observable, Observer subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(responseTransformer)
                .subscribe(subscriber);
    }

    /**
     * Same threading as execute, but items reach the subscriber without ResponseFunction mapping;
     * only errors are rerouted.
     */
    protected void executeWithError(Observable observable, Observer subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(errorTransformer)
                .subscribe(subscriber);
    }


    /**
     * 先转换响应,再交给HttpErrorHandler
     *
     * @param <T>
     */
    private static class ResponseTransformer<T> implements ObservableTransformer {
        @Override
        public ObservableSource apply(Observable upstream) {
            // onErrorResumeNext sits after map, so an exception thrown by ResponseFunction goes to
            // HttpErrorHandler just like an upstream network error.
            return upstream
                    .map(new ResponseFunction())
                    .onErrorResumeNext(new HttpErrorHandler());
        }
    }

    /**
     * 只交给HttpErrorHandler
     *
     * @param <T>
     */
    private static class ErrorTransformer<T> implements ObservableTransformer {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.onErrorResumeNext(new HttpErrorHandler());
        }
    }


}
