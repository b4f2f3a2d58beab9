package com.obdanor.customerservice.dialog

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.PaperDialogBaseBinding
import com.selmeria.library.base.CenterBindingDialogFragment

class ApplyPaperStateDialog : CenterBindingDialogFragment<PaperDialogBaseBinding>() {

    companion object {

    }

    override fun getLayoutId() = R.layout.dialog__apply_paper_state

    /**
     * Must be assigned before onStart() runs, because onStart() reads it unguarded and an unset lateinit
     * throws there.
     */
    lateinit var listener: View.OnClickListener

    /**
     * Read only in onStart(), so set it before then. It picks the icon, the message and the button text.
     */
    var success = false


    override fun initView(view: View) {

        binding.closeIcon.setOnClickListener {
            dismiss()
        }


    }

    override fun onStart() {
        super.onStart()
        if (success) {
            binding.titleImage.setImageResource(R.mipmap.yellow_yes)
            binding.contentView.text = resources.getString(R.string.paper_apply_done)
            binding.sureButton.text = "确认"
        } else {
            binding.titleImage.setImageResource(R.mipmap.warning)
            binding.contentView.text = resources.getString(R.string.paper_apply_fail)
            binding.sureButton.text = "好的，已了解"
        }

        binding.sureButton.setOnClickListener(listener)
    }
}
