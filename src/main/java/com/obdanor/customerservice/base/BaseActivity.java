/*
 * Base screen for data-binding MVP activities. onCreate sets full screen, inflates getLayoutId()
 * into the three binding fields, keeps the screen on, runs the subclass's initData, applies the
 * white status bar and only then builds the presenter, so presenter is still null inside initData.
 * Touch dispatch hides the soft keyboard when a press lands outside the focused edit field.
 * getResources pins the font scale to 1, so the system font size setting does not resize text.
 */
package com.obdanor.customerservice.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;
import com.selmeria.library.util.ActivityStack;
import com.selmeria.library.util.KeyboardUtil;
import com.selmeria.library.util.ReflectUtil;
import com.selmeria.library.util.ToastUtil;
import com.selmeria.library.util.TouchUtil;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener , ContextProvider {

    public String tag = this.getClass().getSimpleName();
    /**
     * Paging counters for subclasses; onCreate resets pageIndex to 1, and the others keep their
     * initial values.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public int statusCode;
    public int pageNo = 1;
    public int totalCount;
    public boolean isRefresh;
    public Context context;
    public Context mContext;
    public B binding;//ViewBinding
    // The same binding under the names some screens read.
    public B mDataBinding;
    public B mBinding;
    public P presenter;//Presenter
    public ImmersionBar immersionBar;
    protected boolean emptyViewEnabled = true;
    private KeyboardUtil keyboardUtil;

    /**
     * 使用dataBinding
     */
    private void createBinding() {
        // Inflates getLayoutId() and sets it as the window content in one step.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        mDataBinding = mBinding = binding;
    }

    protected void initImmersionBar(boolean leftBlack) {
        // true gives a white status bar with dark icons; false gives a blue status bar, a white
        // navigation bar and light icons. Both fit system windows, so content starts below the
        // bars.
        if (leftBlack) {
            immersionBar = ImmersionBar.with(this).statusBarColorInt(ContextCompat.getColor(this, R.color.white)) // 设置状态栏颜色和状态栏文字颜色
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar.with(this).transparentStatusBar()
                    .transparentNavigationBar()
                    .statusBarColor(R.color.color_4486F6)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(false);
        }
        // None of the settings built above take effect until init() applies them.
        immersionBar.init();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        createBinding();
        ToastUtil.setEnabled(false);
        context = this;
        mContext = this;
        pageIndex = 1;
        keepScreenOn(this);
        // ADJUST_PAN shifts the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initData(savedInstanceState);
        initImmersionBar(true);
        createPresenter();
    }

    /**
     * 初始化Presenter
     */
    private void createPresenter() {
        // ReflectUtil builds the presenter for this class; when it yields null, the screen runs
        // without a presenter and none of the wiring below happens.
        presenter = (P) ReflectUtil.newInstance(this, 1);
        if (presenter != null) {
            presenter.setContext(this);
            presenter.setView(this);
            // As a lifecycle observer, the presenter follows this activity's lifecycle events
            // without manual calls.
            getLifecycle().addObserver(presenter);
        }
    }

    private void initKeyboardUtil() {
        keyboardUtil = KeyboardUtil.getInstance(this);
    }


    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onClick(View view) {
        // Routes clicks to onViewClick by view id, so subclasses override onViewClick rather than
        // onClick; only views given this activity as their listener reach here.
        onViewClick(view.getId());
    }

    protected void onViewClick(int id) {
    }

    /**
     * 设置全屏是否有状态栏
     */
    public void setFullScreen(boolean isFull) {
        if (isFull) {
            ScreenUtils.setFullScreen(this);
        } else {
            ScreenUtils.setNonFullScreen(this);
        }
    }

    /**
     * @Description: 结束所有的activity
     */
    public static void finishAllActivities() {
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showToast(String message) {
        AppUtils.showToast(message);
    }

    public void toastView(View view) {
        ToastUtil.showView(context, view, Gravity.CENTER);
    }

    public void showMessage(String message) {
        ToastUtil.showShortToast(this, message);
    }



    public void hideKeyboard() {
        // The keyboard helper is fetched again on every call rather than kept from onCreate.
        initKeyboardUtil();
        keyboardUtil.hideKeyboard();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through the activity's normal dispatch, after first hiding the
        // keyboard when the press falls outside the focused edit field.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (TouchUtil.isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public void openActivity(Class<?> cls) {
        try {
            Intent intent = new Intent(this, cls);
            startActivity(intent);
            // Zero animation resources make the new screen appear with no transition.
            overridePendingTransition(0,0);
        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // The configuration is rewritten only when the scale differs: a system scale of 1.3 is
            // reset to 1.0, so 14sp text stays 14sp, while a scale of 1.0 returns the resources
            // untouched.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }


    /**
     * 保持屏幕长亮
     */
    public void keepScreenOn(Activity act) {
        // The flag keeps the display awake for as long as this window is shown.
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
