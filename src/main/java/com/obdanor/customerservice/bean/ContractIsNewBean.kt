package com.obdanor.customerservice.bean

import com.google.gson.annotations.SerializedName
import com.newtouch.network.model.BaseResponse

/**
 * 合同是否有更新的bean类
 */
data class ContractIsNewBean(@SerializedName("count") val count: Int) : BaseResponse()
