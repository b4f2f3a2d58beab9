/*
 * Asks for an email address in a centered dialog, pre-filled from email and with the hint from
 * setHint. Both are read once in initView, so they must be set before the view is built. Confirm
 * checks the text with HtmlUtil.isEmail and then either shows a toast and stays open or posts the
 * address and closes.
 */
package com.obdanor.customerservice.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.EmailDialogBinding
import com.selmeria.library.base.CenterBindingDialogFragment
import com.selmeria.library.util.ToastUtil
import com.zenvetia.base.util.HtmlUtil

class EmailDialog : CenterBindingDialogFragment<EmailDialogBinding>() {


    override fun getLayoutId() = R.layout.dialog_eamil

    var email: String = ""

    val emailEvent = MutableLiveData<String>()

    val closeEvent = MutableLiveData<Void>()

    private var hint: String? = null

    /** The input's hint; set before the dialog is shown. */
    fun setHint(hint: String) {
        this.hint = hint
    }

    override fun initView(view: View) {
        hint?.let { binding.emailEdit.hint = it }
        if (email.isNotEmpty()) {
            binding.emailEdit.setText(email)
            binding.clearLayout.visibility = View.VISIBLE
            binding.clearIcon.visibility = View.VISIBLE
        } else {
            binding.clearLayout.visibility = View.GONE
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
            // Without this guard, LiveData would keep the posted value and hand a stale close to
            // an observer added later.
            if (closeEvent.hasObservers()) {
                closeEvent.postValue(null)
            }
        }

        binding.confirmButton.setOnClickListener {
            val text = binding.emailEdit.text
            if (text.isEmpty() || !HtmlUtil.isEmail(text.toString())) {
                ToastUtil.showShortPlain(context, "请输入正确的邮箱地址")
            } else {
                // The text is posted untrimmed, exactly as it passed the check.
                emailEvent.postValue(text.toString())
                dismiss()
            }
        }

        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    binding.clearIcon.visibility = View.VISIBLE
                } else {
                    binding.clearIcon.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.clearIcon.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides clearIcon. clearLayout is set
            // only in initView.
            binding.emailEdit.setText("")
        }
    }


}
