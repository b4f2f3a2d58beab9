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
import androidx.databinding.f;
import androidx.fragment.app.j;

import com.gyf.immersionbar.g;
import com.selmeria.library.R;

/**
 * dialog基类，使用DataBinding
 */
public abstract class CenterBindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {
    //DataBinding
    public B binding;
    protected Activity activity;

    @Override
    public void a(Context context) {
        super.a(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        //设置样式
        a(1, R.style.MyCenterDialog);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //判断触摸dialog外部是否可以dismiss
        g().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        binding = f.a(inflater, getLayoutId(), container, false);
        View view = binding.e();
        g.a(this).u().a();
        initView(view);
        return view;
    }

    @Override
    public void P() {
        super.P();
    }

    //触摸dialog外部是否可以dismiss
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    //开始页面显示的视图
    @Override
    public void k() {
        super.k();
        Dialog dialog = g();
        // Same as the base onStart, so after start touching outside always cancels, whatever
        // isCancelableOnTouchOutside returned during view creation.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public abstract int getLayoutId();

    public abstract void initView(View contextView);

    public String getTag() {
        return tag;
    }

    /**
     * Uses the simple class name as tag; two instances of one class share it.
     */
    public void show(j manager) {
        a(manager, getTag());
    }
}
