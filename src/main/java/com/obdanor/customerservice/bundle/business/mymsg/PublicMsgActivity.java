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
import com.obdanor.customerservice.bundle.business.Insurance.policy.schedule.ScheduleActivity;
import com.obdanor.customerservice.bundle.business.bill.BillDetailActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.util.HtmlUtil;

/**
 * 公共消息
 */

public class PublicMsgActivity extends BaseTooBarActivity<MsgDetailBinding, MyMsgDetailPresenterImpl> implements MyMsgDetailContract.View2 {

    private String msgType = "";
    private String msgId, msgTitle;

    public static void start(Activity activity, String title, String ID, String type) {
        Intent intent = new Intent(activity, PublicMsgActivity.class);
        intent.putExtra("msgTitle", title);
        intent.putExtra("msgID", ID);
        intent.putExtra("msgType", type);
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
        // Extras are read only when msgID is present; otherwise msgType stays "" and the detail is
        // shown through the default branch.
        if (getIntent().hasExtra("msgID")) {
            msgId = getIntent().getStringExtra("msgID");
            msgTitle = getIntent().getStringExtra("msgTitle");
            msgType = getIntent().getStringExtra("msgType");
        }
        presenter.fetchMyMsgDetail(msgId);
        // The title from the list is shown at once; the default branch may later replace it with
        // the server's title.
        if (!StringUtil.isBlank(msgTitle))
            binding.tvTitle.setText(msgTitle);
        AppUtils.logPageParams(tag,msgId,"css-mobile/api/message/detail");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag,"","");
    }

    @Override
    protected void logEvent() {

    }

    @Override
    public void showMyMsgDetail(NewsDetailBean newsDetailBean) {
        // Only the default branch fills date and title; hkcg and lpbacg show the content alone,
        // with a tappable phrase.
        switch (msgType) {
            case "hkcg":
                Spanned spanned0 = HtmlUtil.toColoredHtml(newsDetailBean.getMsgData().getContent());
                SpannableStringBuilder builder0 = new SpannableStringBuilder();
                builder0.append(spanned0);
                ClickableSpan span0 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A blank contract number makes the link do nothing.
                        if (!StringUtil.isBlank(newsDetailBean.getContractNo())) {
                            BillDetailActivity.start(PublicMsgActivity.this, newsDetailBean.getContractNo());
                        }
                    }
                };
                int s0 = builder0.toString().indexOf("还款详情");
                // The link is attached wherever the phrase occurs; if it is missing, plain text is
                // shown. 4 is the length of "还款详情".
                if (s0 >= 0) {
                    builder0.setSpan(span0, s0, s0 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan receives taps only when the TextView has LinkMovementMethod.
                    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                binding.tvContent.setText(builder0);
                break;
            case "lpbacg":
                Spanned spanned = HtmlUtil.toColoredHtml(newsDetailBean.getMsgData().getContent());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(spanned);
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //理赔进度
                        ScheduleActivity.start(context2,"");
                    }
                };
                // 6 is the length of "理赔进度详情", so the span covers exactly that phrase.
                int s = builder.toString().indexOf("理赔进度详情");
                if (s >= 0) {
                    builder.setSpan(span, s, s + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                binding.tvContent.setText(builder);


                break;

            default:
                binding.tvContent.setText(HtmlUtil.toColoredHtml(newsDetailBean.getMsgData().getContent()));
                binding.tvDate.setText(newsDetailBean.getMsgDate());
                msgTitle = newsDetailBean.getTitle();
                if (!StringUtil.isBlank(msgTitle))
                    binding.tvTitle.setText(msgTitle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PublicMsgScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PublicMsgScreen");
    }
}
