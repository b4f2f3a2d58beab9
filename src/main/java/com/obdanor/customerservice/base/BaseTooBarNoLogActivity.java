/*
 * Toolbar frame screen without page logging or a right-hand button. onCreate swaps the window
 * content for activity_base_too_bar, moves the binding root into it, then calls initPresenter and
 * initBinding. Title setters lazily inflate toolbar_layout_default into the toolbar, bind its
 * views and make the left view finish the screen. initData gets an empty body here, so subclasses
 * need not implement it.
 */
package com.obdanor.customerservice.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.selmeria.library.basemvp.BasePresenter;

public abstract class BaseTooBarNoLogActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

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
        // Replacing the content with the frame detaches binding's root, so the next line can add
        // it below the toolbar.
        super.setContentView(R.layout.activity_base_too_bar);
        initToolbar();
        setContentView(binding.getRoot());
        initPresenter();
        initBinding();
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
        rootLayout = findViewById(R.id.activity_base_too_bar);
        // Without the frame's root layout, the view is dropped and the toolbar is not read again.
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
     * Inflates toolbar_layout_default into toolbar if not already present, then looks up the toolbar views.
     */
    private BaseTooBarNoLogActivity<B, P> ensureToolbar() {
        bindToolbarViews();
        return this;
    }


    public void goBack() {
        finish();
    }

    private void bindToolbarViews() {
        // The presence check keeps repeated title calls from inflating a second copy into the
        // toolbar.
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
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public void setTitleText(String title) {
        ensureToolbar();
        // A toolbar layout that lacks a title view leaves the text, back click and divider
        // untouched.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        setLeftClickListener();
        // Hides the divider under the toolbar whenever a title is set.
        baseLine.setVisibility(View.GONE);
    }


    @Override
    public void setTitle(int resid) {
        ensureToolbar();
        if (titleView == null) {
            return;
        }
        // Resolves the resource id and shows it in the custom title view instead of the action
        // bar's own title.
        titleView.setText(getString(resid));
        setLeftClickListener();
        baseLine.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
