/*
 * Shows one message's date, title and HTML body, and turns one phrase of the body into a tappable
 * link. Both start helpers put the same three extras. initPresenter reads them and asks the
 * presenter for the message by id, and the presenter answers through showMyMsgDetail, which
 * renders the text. The linked phrase is the caller's click text, or the message's skip text when
 * the caller passed none. The message type from the intent decides where a tap on that phrase
 * leads.
 */
package com.obdanor.customerservice.content.business.mymsg

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ActivityMyMsgDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.NewsDetailBean
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.bundle.business.approve.ApproveDetailActivity
import com.obdanor.customerservice.content.business.invoice.activity.NewInvoiceActivity
import com.obdanor.customerservice.bundle.business.remit.RemitActivity
import com.obdanor.customerservice.bundle.business.remit.RemitRecordActivity
import com.obdanor.customerservice.bundle.business.surplus.QuotaActivity
import com.obdanor.customerservice.bundle.business.surplus.QuotaDetailActivity
import com.obdanor.customerservice.eventbus.MessageEvent
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl
import com.obdanor.customerservice.web.WebSignActivity
import com.obdanor.customerservice.web.WebViewActivity
import com.zenvetia.base.util.StringUtil
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.HtmlUtil
import org.greenrobot.eventbus.EventBus

class MyMsgDetailActivity : BaseTooBarActivity<ActivityMyMsgDetailBinding, MyMsgDetailPresenterImpl>(), MyMsgDetailContract.View2 {


    companion object {
        @JvmStatic
        fun start(context: Activity, id: String, msgType: String, clickText: String) {
            val intent: Intent = Intent(context, MyMsgDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("MSG_TYPE", msgType)
            intent.putExtra("CLICK_TEXT", clickText)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(context: Activity, id: String, msgType: String, clickText: String) {
            val intent: Intent = Intent(context, MyMsgDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("MSG_TYPE", msgType)
            intent.putExtra("CLICK_TEXT", clickText)
            context.startActivityForResult(intent, 0)
        }
    }

    private lateinit var msgId: String
    private lateinit var msgType:String
    /**
     * This stays a var because showMyMsgDetail may replace an empty value with the bean's skip
     * text.
     */
    private lateinit var clickText:String

    override fun initBinding() {
        setTitleText("我的消息")
    }

    override fun initPresenter() {
        // A missing extra becomes "" so the lateinit fields are always set before showMyMsgDetail reads
        // them.
        msgId = intent.getStringExtra("ID") ?: ""
        msgType = intent.getStringExtra("MSG_TYPE") ?: ""
        clickText = intent.getStringExtra("CLICK_TEXT") ?: ""


        // The response comes back through showMyMsgDetail. The id sent here is "" when the intent
        // had no ID extra.
        presenter!!.fetchMyMsgDetail(msgId)
        AppUtils.logPageParams(tag, msgId,  "css-mobile/api/message/detail")
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen logs the page with an empty id and path. The first visit logs
        // the message id and the detail endpoint instead.
        AppUtils.logPageParams(tag, "",  "")
    }
    override fun showMyMsgDetail(bean: NewsDetailBean) {
        binding.tvDate.setText(bean.msgDate)
        binding.tvTitle.setText(bean.title)
        val spanned = HtmlUtil.fromHtml(bean.msgData.content)
        // The plain HTML text is shown at once. It is replaced at the end of this method by the
        // builder copy, which keeps the HTML spans and may add the link span.
        binding.tvContent.setText(spanned)

        var content: SpannableStringBuilder = SpannableStringBuilder()
        content.append(spanned)

        val clickableSpan: ClickableSpan = object :
            ClickableSpan() {
            override fun onClick(textView: View) {
                // The branch depends only on msgType from the intent, not on any field of the
                // bean. For example, "kyedjjdq" opens the quota screen. Any type not listed,
                // including "", falls back to opening bean.url in a web view.
                when (msgType) {
                    "kyeddq" -> {
                        EventBus.getDefault().post(MessageEvent("首页切换", "0"))
                        // The result is set before finish so that a startForResult caller receives
                        // RESULT_OK together with the home-switch event.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    "xtqytx" -> {
                        WebSignActivity.start(this@MyMsgDetailActivity)
                    }
                    "bqj", "fcwc", "tjsq","ajwhz","ajyhz","htysx"-> {
                        openApprove(bean.mdno)
                    }
                    "nfd"->{
                        AppUtils.logClick("消息详情界面","17602")
                        WebViewActivity.start(this@MyMsgDetailActivity,bean.url,bean.title)
                    }
                    "xzyhq"->{
                        AppUtils.logObjectEvent("消息详情界面","17601",AppUtils.getUserInfo().custCode)
                        MobclickAgent.onEvent(this@MyMsgDetailActivity,"message_hot_activity")
                        WebViewActivity.start(this@MyMsgDetailActivity,bean.url,bean.title)
                    }
                    "hkpzsccg"->{
                        openRemitRecord()
                    }
                    "kyedjjdq","kyedyqcg"->{
                        openQuota(bean.majSeqId)
                    }
                    "hkpzdsc"->{
                        openRemit()
                    }
                    "invoice"->{
                        startActivity(Intent(this@MyMsgDetailActivity, NewInvoiceActivity::class.java))
                    }
                    else -> {
                        WebViewActivity.start(this@MyMsgDetailActivity,bean.url,bean.title)
                    }
                }
            }
        }
        // For example, the caller passed "" and skip holds "查看". The first "查看" in the body
        // becomes the link. If skip is also null or empty, clickText stays "" and no link is
        // added.
        if (clickText.isEmpty()) {
            if (!bean.skip.isNullOrEmpty()) {
                clickText = bean.skip
            }
        }
        // Only the first match gets linked. An empty clickText adds no link.
        var index = content.toString().indexOf(clickText)
        // The emptiness check matters because indexOf("") returns 0 for any text. For a body
        // "请点击查看" with clickText "查看", index is 3 and the span covers characters 3 up to 5.
        if(index>=0 && clickText.isNotEmpty()) {
            content.setSpan(
                clickableSpan,
                index,
                index + clickText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A ClickableSpan reacts to taps only when the TextView has a link movement method.
            // For that reason it is set only when a span was actually added.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        }
        binding.tvContent.setText(content)
    }

    private fun openApprove(mdno:String){
        ApproveDetailActivity.start(this,mdno)
    }

    private fun openRemit(){
        RemitActivity.start(this)
    }

    private fun openRemitRecord(){
        RemitRecordActivity.start(this)
    }

    private fun openQuota(majSeqId: String){
        // An empty majSeqId opens the quota screen. Otherwise the detail screen for that id opens.
        if (StringUtil.isEmpty(majSeqId)) {
            QuotaActivity.start(this)
        }
        else {
            QuotaDetailActivity.start(this, 0, majSeqId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_detail
    }
}
