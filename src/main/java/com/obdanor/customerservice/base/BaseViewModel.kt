package com.obdanor.customerservice.base

import androidx.lifecycle.x

abstract class BaseViewModel : x()
