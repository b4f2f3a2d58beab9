/*
 * A base for bottom-anchored, full-window dialogs using data binding. onCreate sets the
 * BottomDialog style. onCreateView drops the title, inflates the binding, applies ImmersionBar and
 * calls initView. onStart reapplies the touch-outside policy, records the screen size, pins the
 * window to the bottom and stretches it to fill the screen.
 */
package com.selmeria.library.base;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.R;

/**
 * fragment基类，使用DataBinding
 */
public abstract class BindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {

    public B binding;
    /**
     * Holds [width, height] in pixels, refreshed on each onStart; null before the first start or
     * when the window is null.
     */
    public Integer[] windowSize;
    private int topOffset = 0;
    private int bottomOffset = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, and
        // DialogFragment adds the view only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //判断触摸dialog外部是否可以dismiss
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding.getRoot();
        // Sets a black navigation bar with dark icons and a transparent status bar, before
        // initView runs.
        ImmersionBar.with(this).navigationBarColor(R.color.black).navigationBarDarkIcon(true).transparentStatusBar().init();
        initView(view);
        return view;
    }

    public abstract int getLayoutId();

    //触摸dialog外部是否可以dismiss
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public abstract void initView(View contextView);

    //开始页面显示的视图
    @Override
    public void onStart() {
        // The base onStart resets touch-outside cancel to true, so isCancelableOnTouchOutside is
        // applied again after it.
        super.onStart();
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        Window window = getDialog().getWindow();
        // Measured before the window layout is changed, and reflects the whole display rather than
        // the dialog.
        windowSize = getScreenSize(window);
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT for width and height, so the window fills the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The host activity, or null once the dialog is detached.
     */
    public FragmentActivity getActivityOrNull() {
        return getActivity();
    }

    public void show(FragmentManager manager) {
        // Uses the simple class name as the fragment tag, so every instance of one subclass shows
        // under the same tag.
        show(manager, tag);
    }

    /**
     * Returns null for a null window; otherwise {widthPixels, heightPixels}, for example {1080,
     * 2340} on a 1080 by 2340 display.
     */
    public static Integer[] getScreenSize(Window window) {
        if (window == null) {
            return null;
        }
        Integer[] screenSize = new Integer[2];
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 获取的高度为真实的高度
            // getRealMetrics includes system decoration areas such as the navigation bar; the
            // older getMetrics path leaves them out.
            window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else { // 获取的高度为除去虚拟按键高度
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenSize[0] = dm.widthPixels;
        screenSize[1] = dm.heightPixels;
        return screenSize;
    }
}
