/*
 * Drives the login screen with two requests, sending an SMS code and logging in. Both build their
 * SubscriberFactory with the view's context. A successful login passes the LoginBean to the view.
 * One error case, a 405, is turned into an error code and message for the view; every other
 * failure is left to SubscriberFactory.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bean.MessageBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.ExceptionHandle;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.LoginContract;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class LoginPresenterImpl extends LoginContract.Presenter {

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    public void sendSmsCode(Map<String, String> params) {
        // Goes through ApiManager.sendSmsCode, and the raw Response is handed to the view
        // untouched.
        ApiManager.getInstance().sendSmsCode(params,new SubscriberFactory<Response<ResponseBody>>(view.getContext()){

            @Override
            public void onNext(Response<ResponseBody> dataObject) {
                onData(dataObject);
            }

            private void onData(Response<ResponseBody> dataObject) {
                view.showLoginResponse(dataObject);
            }
        });
    }

    public void login(Map<String, String> params) {
        // view.getContext() is read when the call starts, so a view must already be attached
        // before login or sendSmsCode is called.
        ApiManager.getInstance().login(params, new SubscriberFactory<LoginBean>(view.getContext()){
            @Override
            public void onNext(LoginBean dataObject) {
                onData(dataObject);
            }

            private void onData(LoginBean bean) {
                view.showLoginSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs for every error; the view hears about only the one case
                // below.
                super.onError(e);
                // Only this chain reaches the view: the cause must be an HttpException with code
                // 405, and e itself must be an ExceptionHandle.ResponeThrowable. For example, a
                // 405 whose message parses into a MessageBean shows (405, its message), while a
                // 500 shows nothing.
                if(e.getCause() instanceof HttpException){
                    if(405 == ((HttpException)e.getCause()).code()){
                        if(e instanceof ExceptionHandle.ResponeThrowable){
                            String errorStr = ((ExceptionHandle.ResponeThrowable)e).message;
                            // A new Gson is built for each such error, and the message string must
                            // be JSON that Gson can map onto MessageBean.
                            Gson gson = new Gson();
                            MessageBean messageBean = gson.fromJson(errorStr,MessageBean.class);
                            // The code is read again from the cause, so the view always receives
                            // 405 here.
                            view.showLoginError(((HttpException)e.getCause()).code(),messageBean.getMessage());
                        }

                    }
                }

            }
        });
    }



}
