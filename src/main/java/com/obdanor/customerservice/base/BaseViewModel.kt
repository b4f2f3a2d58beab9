/*
 * Common abstract parent for the app's view models that adds nothing to ViewModel.
 */
package com.obdanor.customerservice.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
