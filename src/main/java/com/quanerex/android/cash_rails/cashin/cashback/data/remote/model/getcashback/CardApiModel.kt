/*
 * Card that pairs a reference with a main title; either one is null when the response leaves it
 * out.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class CardApiModel(
    @SerializedName("reference") val reference: ReferenceApiModel?,
    @SerializedName("main_title") val mainTitle: MainTitleApiModel?,
)
