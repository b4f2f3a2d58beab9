/*
 * Shows one insurance policy fetched by the id passed in the "bean" extra, and offers the terms
 * and insured-list documents, a call dialog and a collapsible responsibility section.
 * initPresenter starts the request and wires the click views. The request's callback stores the
 * result in insuranceDetail and the phone fields, which onViewClick reads later, so taps made
 * before it returns see a placeholder bean and blank numbers. After the policy number text is set,
 * a one-shot layout listener rewraps it by character with wrapText once the view has a width.
 * Umeng page tracking brackets the time the screen is visible.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.obdanor.customerservice.PdfActivity;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.customerservice.binding.AbstractInsuranceDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.InsuDetailBean;
import com.obdanor.customerservice.dialog.CallPhoneDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

public class PolicyDetailActivity extends BaseTooBarActivity<AbstractInsuranceDetailBinding, BasePresenterImpl> {

    private String policyId;
    private InsuDetailBean insuranceDetail;
    /**
     * These start as empty strings so the call dialog can be opened before the detail arrives.
     */
    String reportTel = "";
    String areaTel = "";

    public static void start(Activity activity, String policyId) {
        Intent intent = new Intent(activity, PolicyDetailActivity.class);
        // The policy id travels under the key "bean", which initPresenter reads back.
        intent.putExtra("bean", policyId);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("保险详情");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs with empty parameters each time the user returns to this screen, whereas
        // initPresenter logs the policy id and request path once.
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    protected void logEvent() {

    }

    @Override
    public void initPresenter() {
        // A placeholder bean, so the document handlers have an object to query until
        // loadPolicyDetail replaces it.
        insuranceDetail = new InsuDetailBean();
        if (getIntent().hasExtra("bean")) {
            policyId = getIntent().getStringExtra("bean");
        }
        loadPolicyDetail();

        binding.callPhoneView.setOnClickListener(this);  //拨打电话
        binding.termsView.setOnClickListener(this);  //保险条款
        binding.insuranceListLayout.setOnClickListener(this);  //投保清单
        binding.contentTitleLayout.setOnClickListener(this);  //保障内容
        binding.arrowView.setOnClickListener(this);  //保险责任
        AppUtils.logPageParams(tag, policyId, "css-mobile/api/insure/insuDetail");
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.call_phone) {    //拨打电话
            AppUtils.logPathEvent(tag, "12404");
            MobclickAgent.onEvent(context, "insurance_detail_tel");
            CallPhoneDialog dialog = new CallPhoneDialog(reportTel, areaTel);
            dialog.show(getSupportFragmentManager());
        }
        // Either the section header or the arrow toggles the section. The arrow icon tracks the
        // state: down when hidden, up when shown.
        if (id == R.id.ll_bznr || id==R.id.iv_content) {  //保障内容
            AppUtils.logPathEvent(tag, "12403");
            MobclickAgent.onEvent(context, "insurance_ensure_content");
            if (binding.responsibilityText.getVisibility() == View.VISIBLE) {
                binding.arrowView.setBackgroundResource(R.mipmap.icon_arrow_down_green);
                binding.responsibilityText.setVisibility(View.GONE);
                binding.responsibilityTitleText.setVisibility(View.GONE);
            } else {
                binding.arrowView.setBackgroundResource(R.mipmap.icon_arrow_up_green);
                binding.responsibilityText.setVisibility(View.VISIBLE);
                binding.responsibilityTitleText.setVisibility(View.VISIBLE);
            }
        }
        if (id == R.id.ll_tbqd) { //投保清单
            AppUtils.logPathEvent(tag, "12402");
            MobclickAgent.onEvent(context, "insurance_detail_list");
            if (StringUtil.isBlank(insuranceDetail.getInsuranceBasic())) {
                showToast("我们将尽快上传您的投保清单，请您耐心等待！");
            } else {
                Intent intent = new Intent();
                // The suffix test ignores case and checks for "pdf" without a dot. Matching URLs
                // open in PdfActivity and any other in WebViewActivity, both with the same url and
                // title extras.
                if (insuranceDetail.getInsuranceBasic().toLowerCase().endsWith("pdf")) {
                    intent = new Intent(this, PdfActivity.class);
                } else {
                    intent = new Intent(this, WebViewActivity.class);
                }
                intent.putExtra("url", insuranceDetail.getInsuranceBasic());
                intent.putExtra("bannerTitle", "投保清单详情");
                startActivity(intent);
            }
        }
        if (id == R.id.tv_terms) {  //保险条款
            AppUtils.logPathEvent(tag, "12401");
            MobclickAgent.onEvent(context, "insurance_policy_clause");
            if (StringUtil.isBlank(insuranceDetail.getInsuranceTerms())) {
                showToast("暂无保险条款,请联系客服");
            } else {
                Intent intent = new Intent();
                if (insuranceDetail.getInsuranceTerms().toLowerCase().endsWith("pdf")) {
                    intent = new Intent(this, PdfActivity.class);
                } else {
                    intent = new Intent(this, WebViewActivity.class);
                }
                intent.putExtra("url", insuranceDetail.getInsuranceTerms());
                intent.putExtra("bannerTitle", "保险条款详情");
                startActivity(intent);
            }
        }
    }

    private void loadPolicyDetail() {

        ApiManager.getInstance().fetchInsuDetail(policyId, new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                showDetail((InsuDetailBean) object);
            }

            public void showDetail(InsuDetailBean bean) {
                insuranceDetail = bean;
                // Only the status "valid" shows the report row and its divider; any other value
                // hides them.
                if (bean.getInsuranceStatus().equals("valid")) {
                    binding.reportLayout.setVisibility(View.VISIBLE);
                    binding.reportDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.reportLayout.setVisibility(View.GONE);
                    binding.reportDivider.setVisibility(View.GONE);
                }
                reportTel = bean.getReportTel();
                areaTel = bean.getAreaTel();
                // A blank IsShowTbFile value hides the insured-list row, and any non-blank value
                // shows it.
                if (StringUtil.isBlank(insuranceDetail.getIsShowTbFile())) {
                    binding.insuranceListLayout.setVisibility(View.GONE);
                    binding.insuranceListDivider.setVisibility(View.GONE);
                } else {
                    binding.insuranceListLayout.setVisibility(View.VISIBLE);
                    binding.insuranceListDivider.setVisibility(View.VISIBLE);
                }
                binding.insuranceNameText.setText(bean.getInsuranceName());
                binding.policyNumberText.setText("NO." + bean.getInsuranceNo() + "\n由" + bean.getInsuranceCompanyName() + "承保");
                // The view has no width until layout, so wrapping waits for the next global layout
                // pass.
                binding.policyNumberText.getViewTreeObserver().addOnGlobalLayoutListener(new TextWrapListener());
                binding.policyHolderText.setText(bean.getPolicyHolder());
                binding.periodText.setText(bean.getInsuranceStartTime() + " 至 " + bean.getInsuranceEndTime());
                binding.responsibilityText.setText(bean.getInsuranceResponsibility());
                binding.responsibilityTitleText.setText( bean.getInsuranceName() + "责任：");
            }
        });
    }

    private class TextWrapListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // The listener removes itself before setText, because setting the text triggers
            // another layout pass that would otherwise call it again.
            binding.policyNumberText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            String text = wrapText(binding.policyNumberText);
            // An empty result leaves the text as it was.
            if (!TextUtils.isEmpty(text)) {
                binding.policyNumberText.setText(text);
            }
        }
    }

    /**
     * Splits the text into paragraphs at newlines and keeps a paragraph whole if it fits the
     * content width. Otherwise it builds the paragraph one character at a time and starts a new
     * line when the running width would pass the limit. Example with width 100 and every character
     * 30 wide: "ABCD" adds up to 30, 60 and 90 for A to C, then 120 for D. A newline is added, the
     * count is reset and D is read again onto the new line, giving "ABC\nD".
     */
    private String wrapText(TextView textView) {
        String originalText = textView.getText().toString();
        Paint paint = textView.getPaint();
        // The usable width excludes left and right padding.
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Carriage returns are removed first so that only \n separates paragraphs.
        String[] paragraphs = originalText.replaceAll("\r", "").split("\n");
        StringBuilder wrappedBuilder = new StringBuilder();
        for (String paragraph : paragraphs) {
            if (paint.measureText(paragraph) <= width) {
                wrappedBuilder.append(paragraph);
            } else {
                float temp = 0;
                for (int i = 0; i != paragraph.length(); i++) {
                    char ch = paragraph.charAt(i);
                    float chWidth = paint.measureText(String.valueOf(ch));
                    temp += chWidth;
                    if (temp <= width) {
                        wrappedBuilder.append(ch);
                    } else {
                        wrappedBuilder.append("\n");
                        temp = 0;
                        // Stepping back makes the loop read the character that did not fit again,
                        // so it starts the new line.
                        i--;
                    }
                }
            }
            wrappedBuilder.append("\n");
        }
        // Every paragraph gets a trailing newline, and the last one is dropped unless the original
        // text ended with one. For an empty text this yields "", which the listener ignores.
        if (!originalText.endsWith("\n")) {
            wrappedBuilder.deleteCharAt(wrappedBuilder.length() - 1);
        }
        return wrappedBuilder.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this.context);
        MobclickAgent.onPageStart("PolicyDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this.context);
        MobclickAgent.onPageEnd("PolicyDetailScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_polocy_detail;
    }
}
