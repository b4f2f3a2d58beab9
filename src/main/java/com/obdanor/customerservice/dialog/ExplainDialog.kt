package com.obdanor.customerservice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.obdanor.customerservice.R
import com.selmeria.library.base.BaseDialogFragment

/**
 * 权限使用说明: shown at the top of the screen while the system asks for a permission, telling
 * what the permission is used for.
 */
class ExplainDialog(private val titleId: Int, private val contentId: Int) : BaseDialogFragment() {

    /**
     * The framework re-creates a shown dialog with this constructor. The permission request it
     * explains stays with the screen that opened it, so such a dialog closes (see onCreateView).
     */
    constructor() : this(0, 0) {
        recreated = true
    }

    private var recreated = false

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_explain, container, false)
        if (recreated) {
            dismiss()
            return view
        }
        view.findViewById<TextView>(R.id.tv_explain_title)!!.setText(titleId)
        view.findViewById<TextView>(R.id.tv_explain_content)!!.setText(contentId)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, tag)
    }
}
