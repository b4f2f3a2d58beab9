/*
 * Shows the insurance help screen: a fixed list of three questions and answers, plus a large image
 * that cannot be zoomed. The list items come from hard-coded text. Tapping an item's "more" view
 * flips that item's expanded flag and redraws the list. An optional "title" extra, set by
 * launchWithTitle, chooses the image. The value "积分规则" also sets the header text. Any other value,
 * or no extra, shows the insurance question image.
 */
package com.obdanor.customerservice.bundle.business.Insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.ActivitySafeHelpListBinding;
import com.obdanor.customerservice.bean.HelpListBean;
import com.obdanor.customerservice.bundle.mine.help.HelpListAdapter;
import com.obdanor.customerservice.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.shizhefei.view.largeimage.LargeImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SafeHelpActivity extends BaseTooBarActivity<ActivitySafeHelpListBinding, BasePresenterImpl> {

    private HelpListAdapter helpAdapter;
    private String title = "";

    /**
     * launch
     *
     * @param _activity 当前Activity
     */
    public static void launch(Activity _activity) {
        Intent intent = new Intent(_activity, SafeHelpActivity.class);
        _activity.startActivity(intent);
    }

    /**
     * launch
     *
     * @param _activity 当前Activity
     * @param title     标题
     */
    public static void launchWithTitle(Activity _activity, String title) {
        Intent intent = new Intent(_activity, SafeHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        intent.putExtras(bundle);
        _activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_help_list;
    }

    @Override
    public void initBinding() {
        // Hides the toolbar and switches the status bar to dark icons over the light background.
        hideToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initPresenter() {
        List<HelpListBean> list = new ArrayList<>();
        list.add(new HelpListBean("Q1：出险了，该如何理赔",
                "A:您可以选择两种方式理赔\n" +
                        "1.电话报案，您可以通过示例助手app —首页—保险专区—一键电话电话报案。我们将会及时协助您理赔。\n" +
                        "2.线上报案，您可以通过示例助手app —首页—保险专区—线上出险申请"));
        list.add(new HelpListBean("Q2：理赔有哪些流程",
                "A:1.报案申请：该阶段会告知您的报案是否受理成功及理赔专员信息\n" +
                        "2.初勘定责：正在确认本次事故是否能赔付，建议您先行提供事故照片及维修检测报告。\n" +
                        "3.流程中：您的案件已确认保险责任，烦请准备以下材料：报价单，维修检测报告及发票（个案会有所不同，烦请联系理赔专员），我们会尽快协助您核价及准备理赔资料。\n" +
                        "4.理算确认：保险公司正在核算理赔金额。\n" +
                        "5.理赔金额确认：案件进入拨款程序。"));
        list.add(new HelpListBean("Q3：如何查询理赔进程",
                "A:您可以通过以下路径查询：示例助手app —首页—保险专区—理赔进度查询。"));

        helpAdapter = new HelpListAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(helpAdapter);
        // Child clicks are only delivered for views registered here, so the tv_more id must be in
        // this list before toggleMoreItem is ever called.
        helpAdapter.addChildClickViewIds(R.id.tv_more);
        helpAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            toggleMoreItem(adapter, view, position);
        });
        mBinding.llBack.setOnClickListener(this);//返回键
        // A missing or null "title" value falls back to "", so title is never null when the switch
        // runs; switching on a null String would throw.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
        }

        switch (title) {
            case "积分规则":
                mBinding.titleText.setText(title);
                mBinding.largeImageView.setImage(R.mipmap.icon_jifen);
                break;
            // Any other title keeps the layout's default header text and only sets the question
            // image.
            default:
                mBinding.largeImageView.setImage(R.mipmap.icon_safe_question);
                break;
        }

        // The listener returns true, which consumes double taps so they do not zoom the image.
        mBinding.largeImageView.setOnDoubleClickListener((view, event) -> true);
        mBinding.largeImageView.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            // Both the minimum and the maximum scale are 1, so pinch gestures cannot zoom the
            // image in or out.
            @Override
            public float getMinScale(LargeImageView l, int photoId, int imageWidth, float scale) {
                return 1;
            }

            @Override
            public float getMaxScale(LargeImageView l, int photoId, int imageWidth, float scale) {
                return 1;
            }
        });
    }

    /**
     * Flips the "more" flag of the item at the tapped position. For example, a collapsed Q2
     * becomes expanded and a second tap collapses it. notifyDataSetChanged then redraws every row,
     * not just that one.
     */
    private void toggleMoreItem(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_more) {
            AppUtils.logPathEvent(tag, "15501");
            helpAdapter.getData().get(position).setMore(!helpAdapter.getData().get(position).isMore());
            helpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onViewClick(int i) {
        if (i == R.id.ll_back) {
            AppUtils.logPathEvent(tag, "13230");
            finish();
        }
    }

    /**
     * The analytics session and the "SafeHelpScreen" page timing start here and end in onPause
     * under the same name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("SafeHelpScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("SafeHelpScreen");
    }
}
