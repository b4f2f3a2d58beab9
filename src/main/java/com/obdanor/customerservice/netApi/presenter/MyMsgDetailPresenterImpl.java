/*
 * Loads one message detail by id together with the logged-in customer's phone, and shows the
 * NewsDetailBean through showMyMsgDetail. MyMsgListPresenterImpl.markRead calls the same
 * ApiManager method.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.util.AppUtils;

public class MyMsgDetailPresenterImpl extends MyMsgDetailContract.Presenter {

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

    public void fetchMyMsgDetail(String id) {
        // Login info must exist before the call, because getLoginInfo() is used without a check;
        // the phone is sent as is, with no blank handling.
        String custPhone= AppUtils.getLoginInfo().getCustPhone();
        ApiManager.getInstance().fetchNewsDetailById(id,custPhone,new SubscriberFactory<NewsDetailBean>() {

            @Override
            public void onNext(NewsDetailBean newsDetailBean) {
                onData(newsDetailBean);
            }

            private void onData(NewsDetailBean bean) {
                view.showMyMsgDetail(bean);
            }
        });
    }
}
