/*
 * Displays one message's detail and turns a chosen phrase in its body into a link whose action
 * depends on the message type. Callers start it through launch or launchForResult with a message
 * id, a type code and the phrase to link. initPresenter reads these extras and asks the presenter
 * to fetch the detail by id. showMyMsgDetail then fills in the date, title and content, and if the
 * phrase is found in the rendered text it wraps that range in a ClickableSpan. A tap either posts
 * a home-tab switch event and finishes with RESULT_OK, or opens a remittance, quota or approval
 * screen.
 */
package com.obdanor.customerservice.bundle.business.mymsg

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.NewsDetailBean
import com.obdanor.customerservice.binding.MsgClickBinding
import com.obdanor.customerservice.bundle.business.approve.ApproveDetailActivity
import com.obdanor.customerservice.bundle.business.remit.RemitActivity
import com.obdanor.customerservice.bundle.business.remit.RemitRecordActivity
import com.obdanor.customerservice.bundle.business.surplus.QuotaActivity
import com.obdanor.customerservice.bundle.business.surplus.QuotaDetailActivity
import com.obdanor.customerservice.eventbus.MessageEvent
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.util.StringUtil
import com.zenvetia.base.util.HtmlUtil
import org.greenrobot.eventbus.EventBus

/**
 * 类的介绍：消息点击响应底部文字
 */
class CommonClickActivity : BaseTooBarActivity<MsgClickBinding, MyMsgDetailPresenterImpl>(), MyMsgDetailContract.View2 {
    /**
     * launch() starts without a result; launchForResult() is needed when the caller must see the
     * RESULT_OK set by the "kyeddq" click.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(context: Activity, id: String, msgType: String, clickText: String) {
            // Both launchers put the same three extras, and the keys must match the getStringExtra
            // calls in initPresenter.
            val intent = Intent(context, CommonClickActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("MSG_TYPE", msgType)
            intent.putExtra("CLICK_TEXT", clickText)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchForResult(context: Activity, id: String, msgType: String, clickText: String) {
            val intent = Intent(context, CommonClickActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("MSG_TYPE", msgType)
            intent.putExtra("CLICK_TEXT", clickText)
            context.startActivityForResult(intent, 0)
        }
    }

    /**
     * These are set from the intent in initPresenter. The span reads msgType when tapped and the
     * search reads clickText, so both must be assigned before any detail is shown.
     */
    private lateinit var id: String
    private lateinit var msgType: String
    private lateinit var clickText: String

    override fun initBinding() {
        setTitleText("我的消息")
    }

    override fun initPresenter() {
        // A missing extra becomes an empty string: an empty clickText leaves the content without a
        // link, and an empty id is still sent to fetchMyMsgDetail.
        id = intent.getStringExtra("ID") ?: ""
        msgType = intent.getStringExtra("MSG_TYPE") ?: ""
        clickText = intent.getStringExtra("CLICK_TEXT") ?: ""
        presenter!!.fetchMyMsgDetail(id)

        AppUtils.logPageParams(tag, id, "css-mobile/api/message/detail")
    }

    override fun onRestart() {
        super.onRestart()

        // Returning to this page logs it again, this time with an empty id and path.
        AppUtils.logPageParams(tag, "", "")
    }

    override fun showMyMsgDetail(bean: NewsDetailBean) {
        binding.tvDate.text = bean.msgDate
        binding.tvTitle.text = bean.title
        val h = HtmlUtil.toColoredHtml(bean.msgData.content)
        binding.tvContent.text = h

        val ssb = SpannableStringBuilder()
        ssb.append(h)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each type code maps to one action; any msgType not listed here makes the tap do
                // nothing.
                when (msgType) {
                    "kyeddq" -> {
                        EventBus.getDefault().post(MessageEvent("首页切换", "0"))
                        // The result is set before finish() so a caller using launchForResult
                        // receives RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    "hkpzsccg" -> openRemitRecordFromClick()
                    "kyedjjdq", "kyedyqcg" -> {
                        openQuota(bean.majSeqId)
                    }
                    "hkpzdsc" -> openRemitFromClick()
                    "bqj", "fcwc", "tjsq", "ajwhz", "ajyhz", "htysx" -> openApproval(bean.mdno)
                }
            }
        }
        //设置进这个区间的才会有下划线及点击时间
        val index = ssb.toString().indexOf(clickText)
        // Any match of a non-empty click text is linked, including one at the very start; no
        // match (-1) leaves the text plain.
        if (index >= 0 && clickText.isNotEmpty()) {
            // The span covers [index, index + length) of the plain text. For example, content "abc
            // link" with clickText "link" gives index 4 and a span of 4..8. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the link.
            ssb.setSpan(span, index, index + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvContent.text = ssb
    }

    private fun openApproval(mdno: String) {
        ApproveDetailActivity.start(this, mdno)
    }

    private fun openRemitFromClick() {
        RemitActivity.start(this)
    }
    private fun openRemitRecordFromClick() {
        RemitRecordActivity.start(this)
    }

    private fun openQuota(majSeqId: String) {
        // A non-blank majSeqId opens that quota's detail, with 0 as the second argument; otherwise
        // the general quota screen opens.
        if (!StringUtil.isBlank(majSeqId)) {
            QuotaDetailActivity.start(this, 0, majSeqId)
        } else {
            QuotaActivity.start(this)
        }
    }

    override fun getLayoutId() = R.layout.activity_msg_click_common
}
