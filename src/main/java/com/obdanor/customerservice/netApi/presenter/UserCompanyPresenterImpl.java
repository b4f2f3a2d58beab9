/*
 * Handles a user's company list and company switching. loadUserCompanies sends the account to
 * ApiManager, casts the emitted item to a list of UserCompanyBean for view.showCompanyList, and on
 * error runs the base handling and then view.showLoadFailed. switchCompany sends the request map
 * to updateUserCompany and calls view.showCompanySwitched for any emitted Response without reading
 * it.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.UserCompanyBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.UserCompanyContract;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class UserCompanyPresenterImpl extends UserCompanyContract.Presenter {

    @Override
    public void loadUserCompanies(String userAccount) {
        ApiManager.getInstance().fetchUserCompanies(userAccount, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // This is an unchecked cast: only the List type is checked here, so a wrong
                // element type fails later, where an element is read as UserCompanyBean.
                showUserCompanies((List<UserCompanyBean>) o);
            }

            public void showUserCompanies(List<UserCompanyBean> userCompanies) {
                view.showCompanyList(userCompanies);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoadFailed();
            }
        });
    }

    @Override
    public void switchCompany(Map<String, String> requestMap) {
        // There is no onError override here, so a failed switch reaches only SubscriberFactory's
        // error handling.
        ApiManager.getInstance().updateUserCompany(requestMap, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                onUpdateSuccess((Response) o);
            }

            public void onUpdateSuccess(Response<Void> response) {
                    view.showCompanySwitched();
            }
        });
    }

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
}
