/*
 * Base fragment that inflates its layout through data binding and leaves view setup to subclasses.
 * onCreateView inflates getLayoutId() without attaching it, stores the binding, calls initViews
 * and returns the root view.
 */
package com.obdanor.customerservice.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<DataBinding : ViewDataBinding> : Fragment() {

    private val tag = javaClass.simpleName

    protected val logTag get() = tag

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /**
     * Lateinit, so reading it before onCreateView has assigned it throws; initViews is the first
     * safe point.
     */
    lateinit var dataBinding: DataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViews()
        return dataBinding.root
    }
}
