package com.obdanor.customerservice.bean

import com.google.gson.annotations.SerializedName

/**
 *  合同消息的bean实体类
 */
data class ContractPgBeanItem(
        @SerializedName("msgContent") val msgContent: String,
        @SerializedName("msgDate") val msgDate: String,
        @SerializedName("msgTitle") val msgTitle: String
)
