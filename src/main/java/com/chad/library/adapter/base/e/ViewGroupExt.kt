/*
 * Inflates a layout resource into a new view that takes this group's layout params but is not
 * attached to it.
 */
@file:JvmName("a")

package com.chad.library.adapter.base.e

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
