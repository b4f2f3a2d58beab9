/*
 * An abstract fragment base that inflates the data-binding layout named by getLayoutId. It then
 * gets a presenter from PresenterFactory, gives it the attach context and this fragment as its
 * view, and registers it on the fragment's lifecycle. initView runs last, with the inflated root
 * view. Clicks are dispatched to onViewClick by view id.
 */
package com.selmeria.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;
import com.selmeria.library.util.PresenterFactory;
import com.selmeria.library.util.ToastUtil;

/**
 * fragment基类
 */
public abstract class BaseMvpFragment<DataB extends ViewDataBinding, P extends BasePresenter> extends Fragment implements
        View.OnClickListener,ContextProvider {

    /**
     * Simple class name, for example "HomeFragment" for a subclass of that name.
     */
    public String tag = this.getClass().getSimpleName();
    public Context context;
    public int totalCount;
    public P presenter;
    public DataB binding;
    protected View rootView;

    /**
     * Reset to 1 each time the view is created, so a recreated view pages from 1 again.
     */
    public int pageNumber = 1;

    public int pageSize = 10;
    public int startPage = 1;

    protected boolean emptyViewEnabled = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter; getContext returns getActivity() instead of this field.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建视图
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        pageNumber = 1;
        //获取当前的presenter
        initPresenter();
        // Runs after initPresenter, so presenter is already set, or null, inside initView.
        initView(rootView);
        return rootView;
    }

    //获取当前的presenter
    private void initPresenter() {
        // May return null; then no context or view is set and no lifecycle observer is added. The
        // cast to P is unchecked.
        presenter = (P) PresenterFactory.createPresenter(this, 1);
        if (presenter != null) {
            // Uses the field set in onAttach, which runs before onCreateView.
            presenter.setContext(context);
            presenter.setView(this);
            // Observes the fragment's own lifecycle (getLifecycle), not the view lifecycle.
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String message) {
        ToastUtil.showShortPlain(getActivity(), message);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View contextView);

    protected void onViewClick(int id) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity rather than the onAttach context, so it is null while the
        // fragment is not attached.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        onViewClick(v.getId());
    }

}
