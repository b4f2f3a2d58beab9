/*
 * Shows the dialog_permission layout and wires no views; initView only makes the dialog
 * cancelable.
 */
package com.obdanor.customerservice.dialog

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.PermissionDialogBinding
import com.selmeria.library.base.CenterBindingDialogFragment

class PermissionDialog : CenterBindingDialogFragment<PermissionDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun initView(view: View) {
        setCancelable(true)
    }
}
