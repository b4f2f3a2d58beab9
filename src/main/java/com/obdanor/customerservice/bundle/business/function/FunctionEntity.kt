/*
 * Describes one function shortcut: icon, label, target activity, the two log keys used on tap, and
 * the showIcon badge code the adapters read when binding.
 */
package com.obdanor.customerservice.bundle.business.function

import androidx.appcompat.app.AppCompatActivity

data class FunctionEntity(
    val majID: Int,
    val drawableIcon: Int,
    val funName: String,
    val activity: Class<out AppCompatActivity>,
    val clickLog: String = "",
    val YMLog: String = "",
    val isSelected: Boolean = false,
    var showIcon: Int = 0,
)
