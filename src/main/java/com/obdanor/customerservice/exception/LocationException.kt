package com.obdanor.customerservice.exception

/**
 * 定位不可用(未授权等)
 */
class LocationException(message: String?) : Exception(message)
