package com.obdanor.customerservice.bundle.business.mymsg;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.MsgDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.util.HtmlUtil;

public class SendOutActivity extends BaseTooBarActivity<MsgDetailBinding, MyMsgDetailPresenterImpl> implements MyMsgDetailContract.View2 {

    private String clickText;
    private String id;

    /**
     * Without a given link text, "查看详情" is the phrase made tappable.
     */
    public static void start(Activity activity, String id) {
        start(activity, id, "查看详情");
    }

    public static void start(Activity activity, String id, String clickText) {
        Intent intent = new Intent(activity, SendOutActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("CLICKTEXT", clickText);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_send_out;
    }

    @Override
    public void initBinding() {
        setTitleText("我的消息");

    }


    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("ID")) {
            id = getIntent().getStringExtra("ID");
        }
        // The link text is read whether or not the ID extra exists.
        clickText = getIntent().getStringExtra("CLICKTEXT");
        presenter.fetchMyMsgDetail(id);
        AppUtils.logPageParams(tag, id, "css-mobile/api/message/detail");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    protected void logEvent() {

    }

    @Override
    public void showMyMsgDetail(NewsDetailBean newsDetailBean) {
        binding.tvDate.setText(newsDetailBean.getMsgDate());
        binding.tvTitle.setText(newsDetailBean.getTitle());
        Spanned spanned = HtmlUtil.toColoredHtml(newsDetailBean.getMsgData().getContent());
        binding.tvContent.setText(spanned);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spanned);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                AppUtils.logPathEvent(tag, "11801");
                MobclickAgent.onEvent(context, "mine_send_out");
                // A blank express number shows a toast instead of opening logistics tracking.
                if (StringUtil.isBlank(newsDetailBean.getMsgData().getExNumber())) {
                    showToast("未查询到快递单号");
                } else {
                    LogisticsActivity.start(SendOutActivity.this, newsDetailBean.getMsgData().getExNumber(), "我的消息");
                }

            }
        };
        // The span length comes from clickText, so any link text passed to start works; it is
        // linked wherever it is found, also at the very start, unless it is empty.
        int s = builder.toString().indexOf(clickText);
        if (s >= 0 && !clickText.isEmpty()) {
            builder.setSpan(clickableSpan, s, s + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the span to receive taps.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        binding.tvContent.setText(builder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause.
        MobclickAgent.onPageStart("MsgSeedOutScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MsgSeedOutScreen");
    }
}
