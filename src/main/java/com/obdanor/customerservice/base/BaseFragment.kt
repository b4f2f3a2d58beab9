package com.obdanor.customerservice.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A fragment that builds its own view in onCreateView and sets it up in initView once created.
 */
abstract class BaseFragment : Fragment() {

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
