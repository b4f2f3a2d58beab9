package com.obdanor.customerservice.dialog

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.OneMsgDialogBinding
import com.selmeria.library.base.CenterBindingDialogFragment

/**
 * A message with an optional title and one "我知道了" button that closes it.
 */
class MessageDialog3(private val title: String? = null, private val content: String) :
    CenterBindingDialogFragment<OneMsgDialogBinding>() {

    /**
     * The framework re-creates a shown dialog with this constructor. The message stays with the
     * screen that opened it, so such a dialog closes (see initView).
     */
    constructor() : this(null, "") {
        recreated = true
    }

    private var recreated = false

    private var cancelable = true

    /** Whether back and a touch outside close the dialog (default true). */
    fun cancelable(cancelable: Boolean): MessageDialog3 {
        this.cancelable = cancelable
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_one_msg
    }

    override fun initView(view: View) {
        if (recreated) {
            dismiss()
            return
        }
        binding.titleText.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.titleText.text = title
        binding.messageText.text = content
        binding.confirmLabel.text = "我知道了"
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
    }
}
