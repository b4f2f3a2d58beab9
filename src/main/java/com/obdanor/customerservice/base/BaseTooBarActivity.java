/*
 * Adds a shared toolbar frame and page logging on top of the data-binding base screen. onCreate
 * logs the page and swaps the content for the activity_base_too_bar frame. It then moves the
 * binding root into that frame below the toolbar before asking the subclass for initPresenter and
 * initBinding. Title setters lazily inflate toolbar_layout_default into the toolbar, look up its
 * views and make the left view finish the screen. The right view, when used, calls onRightClick at
 * most once per 200 ms burst, and each restart logs the page again while each stop logs leaving
 * it.
 */
package com.obdanor.customerservice.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BaseTooBarActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    public Context context2;
    RelativeLayout rightView;
    RelativeLayout leftView;
    protected RelativeLayout toolbarView;
    protected TextView statusBarView;
    public Toolbar toolbar;
    public ImageView leftImageView;
    protected TextView titleView;
    protected ImageView rightImageView;
    protected TextView rightTextView;
    TextView leftTextView;
    protected View baseLine;
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent();
        // Setting the frame layout replaces the binding layout as window content, which frees
        // binding's root to be added again inside the frame.
        super.setContentView(R.layout.activity_base_too_bar);
        initToolbar();
        // Goes through the override below, so the subclass layout fills the frame's root layout.
        setContentView(binding.getRoot());
        initPresenter();
        initBinding();
        Logger.d(getComponentName());
    }

    @Override
    protected void onRestart() {
        logEvent();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtils.logPageLeave(tag);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A subclass that overrides initData without calling super leaves context2 null.
        context2 = this;
    }

    public abstract void initBinding();

    public abstract void initPresenter();


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 设置子类视图
     */
    @Override
    public void setContentView(View view) {
        // When the frame is not the current content, the view is not added anywhere and the
        // toolbar is not read again.
        rootLayout = findViewById(R.id.activity_base_too_bar);
        if (null != rootLayout) {
            rootLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            initToolbar();
        }
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.base_toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Inflates toolbar_layout_default into toolbar on the first call before looking up the toolbar
     * views.
     */
    private BaseTooBarActivity<B, P> ensureToolbar() {
        bindToolbarViews();
        return this;
    }

    public void onRightClick() {
    }


    // 右侧按钮点击防抖
    private void setRightClickThrottled() {
        // throttleFirst passes the first tap and drops the rest within 200 ms; taps at 0, 150 and
        // 250 ms give onRightClick at 0 and 250.
        com.jakewharton.rxbinding3.view.RxView.clicks(rightView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onRightClick();
                    }
                });
    }

    public void goBack() {
        finish();
    }

    public void hideToolbar() {
        // Re-applies the white status bar with dark icons once the toolbar is hidden.
        toolbar.setVisibility(View.GONE);
        initImmersionBar(true);
    }


    public void setLeftIcon(int resId) {
        // Toolbar views are only looked up through ensureToolbar, so every setter calls it before
        // touching them.
        ensureToolbar();
        leftImageView.setImageResource(resId);
        setLeftClickListener();
    }

    private void bindToolbarViews() {
        // Each title setter reaches this check, so the layout goes into the toolbar only once even
        // when titles change repeatedly.
        if (findViewById(R.id.toobar_view) == null) {
            getLayoutInflater().inflate(R.layout.toolbar_layout_default, toolbar);
        }
        toolbarView = findViewById(R.id.toobar_view);
        statusBarView = findViewById(R.id.tv_status_bar);
        leftView = findViewById(R.id.left_view);
        leftImageView = findViewById(R.id.toolbar_left_iv);
        leftTextView = findViewById(R.id.toolbar_left_tv);
        titleView = findViewById(R.id.toolbar_title);
        rightView = findViewById(R.id.right_view);
        rightImageView = findViewById(R.id.toolbar_right_iv);
        rightTextView = findViewById(R.id.toolbar_tv_right);
        baseLine = findViewById(R.id.base_line);
    }

    private void setLeftClickListener() {
        leftView.setOnClickListener(this::onLeftClick);
    }

    private void onLeftClick(View v) {
        goBack();
    }

    public void setTitleText(String title) {
        ensureToolbar();
        // Returns quietly when the inflated toolbar has no title view, leaving the back click and
        // divider untouched.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        setLeftClickListener();
        baseLine.setVisibility(View.GONE);
    }

    public void setTitleAndRightText(String title, String rightText) {
        ensureToolbar();
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        // The right side shows text only, and the left icon is fixed to the black back arrow.
        rightImageView.setVisibility(View.GONE);
        leftImageView.setImageResource(R.drawable.back_black);
        rightTextView.setText(rightText);
        rightTextView.setVisibility(View.VISIBLE);
        setLeftClickListener();
        setRightClickThrottled();
    }

    protected void setTitleAndRightIcon(String title, String rightText, int rightIcon) {
        setTitleAndRightText(title, rightText);
        // Shows the icon again after setTitleAndRightText hid it, so both the right text and the
        // icon are visible.
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(rightIcon);
    }

    @Override
    public void setTitle(int resid) {
        ensureToolbar();
        if (titleView == null) {
            return;
        }
        // Resolves the resource id and shows it in the custom title view instead of passing it to
        // the framework title.
        titleView.setText(getString(resid));
        setLeftClickListener();
        baseLine.setVisibility(View.GONE);
    }

    protected void logEvent() {
        // Logs the page name from tag with both extra parameters empty.
        AppUtils.logPageParams(tag, "", "");
    }

}
