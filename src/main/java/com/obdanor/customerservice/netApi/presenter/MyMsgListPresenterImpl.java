package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.MyMsgListBean;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.MyMsgListContract;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;

public class MyMsgListPresenterImpl extends MyMsgListContract.Presenter {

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

    /**
     * showType, currentPage and pageSize pass through unchecked; only the phone and compId are
     * normalised.
     */
    public void fetchMyMsgList(String compId, String showType, String currentPage, String pageSize) {
        // Login info must exist before calling, since getLoginInfo() is not null-checked.
        String loginPhone = AppUtils.getLoginInfo().getCustPhone();
        String custPhone;

        // A blank value becomes the four-letter string "null", not a Java null. For example,
        // compId "" is sent as "null".
        if(StringUtil.isBlank(loginPhone)){
            custPhone = "null";
        }else{
            custPhone = loginPhone;
        }

        if(StringUtil.isBlank(compId)){
            compId = "null";
        }
        ApiManager.getInstance().fetchMyMsgList(compId,custPhone,showType,currentPage,pageSize, new SubscriberFactory<MyMsgListBean>() {

            @Override
            public void onNext(MyMsgListBean myMsgListBean) {
                onData(myMsgListBean);
            }

            private void onData(MyMsgListBean bean) {
                view.showMyMsgList(bean);
            }
        });
    }

    /**
     * Marks one message read on the server, which reading its detail does.
     */
    public void markRead(String id) {
        ApiManager.getInstance().fetchNewsDetailById(id, AppUtils.getLoginInfo().getCustPhone(), new SubscriberFactory<NewsDetailBean>() {
            @Override
            public void onNext(NewsDetailBean bean) {
            }
        });
    }
}
