/*
 * Holds a checkout response parsed from JSON. Every field is nullable, so absent keys stay null.
 * resultDetail maps explicitly from result_detail, while the activity's Gson naming policy maps
 * the rest, for example cardInfo from card_info.
 */
package com.mercadopago.android.moneyin.v2.px.fromwebview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.network.MoneyInActions
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration

@Keep
@Model
data class PxApiResponse(
    var status: String?,
    var result: Int?,
    @SerializedName("result_detail")
    val resultDetail: String?,
    val model: PxConfiguration?,
    val texts: Map<String, String>?,
    val cardInfo: Map<String, String>?,
    val redirect: String?,
    val actions: List<MoneyInActions>?,
    val config: Map<String, String>?
)
