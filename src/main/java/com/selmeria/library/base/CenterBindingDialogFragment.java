/*
 * A base for centered dialogs using data binding. It keeps the host as an Activity from onAttach,
 * sets the MyCenterDialog style, drops the title, inflates the binding and makes only the status
 * bar transparent. On start it applies the touch-outside policy from isCancelableOnTouchOutside
 * and keeps back-button cancel enabled.
 */
package com.selmeria.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.R;

/**
 * dialog基类，使用DataBinding
 */
public abstract class CenterBindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {
    //DataBinding
    public B binding;
    /**
     * Set in onAttach by a cast, so a context that is not an Activity throws ClassCastException
     * there.
     */
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(STYLE_NO_TITLE, R.style.MyCenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //判断触摸dialog外部是否可以dismiss
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding.getRoot();
        // Only the status bar is changed here; unlike the bottom variant, the navigation bar
        // colour is left alone.
        ImmersionBar.with(this).transparentStatusBar().init();
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //触摸dialog外部是否可以dismiss
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    //开始页面显示的视图
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // After start, touching outside cancels only if isCancelableOnTouchOutside
        // returns true, as during view creation.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Back-button cancel stays on whatever isCancelableOnTouchOutside returns.
        dialog.setCancelable(true);
    }

    public abstract int getLayoutId();

    public abstract void initView(View contextView);

    public void show(FragmentManager manager) {
        // The tag is the simple class name from BaseDialogFragment, shared by all instances of a
        // subclass.
        show(manager, tag);
    }
}
