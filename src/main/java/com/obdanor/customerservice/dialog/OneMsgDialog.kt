/*
 * Shows a message dialog with a title, a body rendered as highlighted HTML and a single confirm
 * button. The default title and button label are fixed Chinese strings. Confirming logs event
 * 10103 with the log value, sends umengEvent to analytics and closes the dialog.
 */
package com.obdanor.customerservice.dialog

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.OneMsgDialogBinding
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.base.CenterBindingDialogFragment
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.HtmlUtil

/**
 * 单个信息提示的弹窗
 */
class OneMsgDialog(
        private val message: String,
        private val title: String = "系统提示",
        private val log: String = "",
        private val umengEvent: String = ""
) :
    CenterBindingDialogFragment<OneMsgDialogBinding>() {

    private var confirmText = "我知道了"

    /**
     * Takes effect only if it is called before initView, because initView copies the label into
     * the view once.
     */
    fun setConfirmText(text: String) {
        confirmText = text
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_one_msg
    }

    override fun initView(view: View) {
        binding.titleText.text = title
        binding.confirmLabel.text = confirmText
        binding.messageText.text = HtmlUtil.toHighlightHtml(message)
        binding.confirmButton.setOnClickListener {
            AppUtils.logObjectEvent(tag, "10103", log)
            MobclickAgent.onEvent(activity, umengEvent)
            dismiss()
        }
    }
}
