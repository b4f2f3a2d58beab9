/*
 * Shows one news item. The "bean" intent extra is passed to presenter.fetchNewsDetail, and the
 * presenter answers through showNewsDetail, which fills in the title, the publish time and the
 * HTML content. Without the extra, no request is made and the views keep their layout contents.
 * onResume and onPause bracket the analytics page timing under one page name.
 */
package com.obdanor.customerservice.bundle.detail;

import android.text.Html;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.binding.NoticeContentBinding;
import com.obdanor.customerservice.netApi.contract.DetailNewsContract;
import com.obdanor.customerservice.netApi.presenter.DetailNewsPresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class DetailNewsActivity extends BaseTooBarActivity<NoticeContentBinding, DetailNewsPresenterImpl> implements DetailNewsContract.View2 {
    private String bean;

    @Override
    public void initBinding() {
        setTitleText("新闻详情");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean")) {
            bean = getIntent().getStringExtra("bean");
            // The request is made only when the extra exists, and the reply arrives later through
            // showNewsDetail.
            presenter.fetchNewsDetail(bean);
        }
    }

    @Override
    public void showNewsDetail(NewsDetailBean model) {
        binding.tvTitle.setText(model.getTitle());
        binding.tvTime.setText(model.getMsgData().getPublishTime());
        // Html.fromHtml turns the markup into styled text, so tags are rendered as formatting
        // rather than shown as characters.
        binding.tvContent.setText(Html.fromHtml(model.getMsgData().getContent()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_news;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("NewDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewDetailScreen");
    }
}
