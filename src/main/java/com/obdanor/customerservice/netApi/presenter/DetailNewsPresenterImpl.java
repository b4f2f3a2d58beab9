/*
 * Loads a news item's detail by id through ApiManager.fetchNewsDetail and passes it to the view.
 * Unlike MyMsgDetailPresenterImpl, it sends only the id and no customer phone.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.DetailNewsContract;

public class DetailNewsPresenterImpl extends DetailNewsContract.Presenter {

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
     * id is passed on unchecked, and there is no error override, so failures get no view callback.
     */
    public void fetchNewsDetail(String id) {
        ApiManager.getInstance().fetchNewsDetail(id,new SubscriberFactory<NewsDetailBean>() {

            @Override
            public void onNext(NewsDetailBean newsDetailBean) {
                onData(newsDetailBean);
            }

            private void onData(NewsDetailBean bean) {
                view.showNewsDetail(bean);
            }
        });
    }
}
