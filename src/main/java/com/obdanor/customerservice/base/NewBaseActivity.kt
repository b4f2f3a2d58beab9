/*
 * Sets portrait orientation in onCreate, right after the framework's own onCreate, for every
 * activity that extends this class.
 */
package com.obdanor.customerservice.base

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class NewBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
