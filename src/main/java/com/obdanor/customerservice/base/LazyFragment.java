package com.obdanor.customerservice.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.base.BaseMvpFragment;

/**
 * Turns visibility changes after view creation into initPresenter and onInvisible calls.
 */
public abstract class LazyFragment<B extends ViewDataBinding, P extends BasePresenter> extends BaseMvpFragment<B, P> {

    private boolean isViewCreated;// 界面是否已创建完成
    protected boolean isDataLoaded = false;// 数据是否已请求
    protected boolean isVisibleToUser = false;// 是否对用户可见


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set before the check, which returns early until the view exists.
        isViewCreated = true;
        checkUserVisible();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkUserVisible();
    }

    @Override
    public void onDestroyView() {
        // Cleared so a recreated view starts over and onInvisible waits for a new onVisible.
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    /**
     * 界面创建后按可见性触发 onVisible / onInvisible
     */
    private synchronized void checkUserVisible() {
        if (!isViewCreated) {
            return;
        }
        // When getUserVisibleHint() is true, initPresenter runs on every check, not only the first. isDataLoaded does
        // not gate it.
        if (getUserVisibleHint()) {// 对用户可见
            Logger.d(tag + " 对用户可见");
            initPresenter();
            isVisibleToUser = true;
            isDataLoaded = true;
        } else {// 对用户不可见
            // onInvisible and the leave log follow only a prior initPresenter since view creation.
            if (isDataLoaded) {
                isVisibleToUser = false;
                AppUtils.logPageLeave(tag);
                onInvisible();
            }
        }
    }


    /**
     * 界面对用户可见时触发
     */
    protected abstract void initPresenter();

    /**
     * 界面对用户不可见时触发
     */
    protected void onInvisible() {

    }
}
