/*
 * Pairs an empty abstract presenter with a view that has three outcomes: a parsed LoginBean on
 * success, an error code with a message, or a raw Response<ResponseBody> passed through without
 * parsing.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.LoginBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface LoginContract {
    interface View2 extends ContextProvider {
        void showLoginSuccess(LoginBean loginBean);
        void showLoginError(int code,String msg);
        void showLoginResponse(Response<ResponseBody> response);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
