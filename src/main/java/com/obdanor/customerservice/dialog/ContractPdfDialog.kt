/*
 * Shows a title-less notice with the message rendered as highlighted HTML. Its only button logs
 * event 13606 with the contract number, reports a PDF-download-success analytics event and closes
 * the dialog.
 */
package com.obdanor.customerservice.dialog

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ContractPdfDialogBinding
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.base.CenterBindingDialogFragment
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.HtmlUtil

/**
 * 合同下载pdf后通知
 */
class ContractPdfDialog(
    private val message: String, private val contractNo: String
) :
    CenterBindingDialogFragment<ContractPdfDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_one_msg_no_title
    }

    override fun initView(view: View) {
        binding.messageText.text = HtmlUtil.toHighlightHtml(message)
        binding.downloadButton.setOnClickListener {
            AppUtils.logObjectEvent(tag, "13606", contractNo)
            MobclickAgent.onEvent(activity, "contract_PDF_download_success")
            dismiss()
        }
    }
}
