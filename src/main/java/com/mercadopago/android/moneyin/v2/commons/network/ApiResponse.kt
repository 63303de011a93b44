package com.mercadopago.android.moneyin.v2.commons.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
public data class ApiResponse<M>(
    var status: String?,
    var result: Int?,
    @SerializedName("result_detail") val resultDetail: String?,
    val model: M?,
    val texts: Map<String, String>?,
    val cardInfo: Map<String, String>?,
    val redirect: String?,
    val actions: List<MoneyInActions>?,
    val config: Map<String, String>?
)
