/*
 * Serializable Gson model for a congrat body. It maps snake_case JSON keys such as main_text and
 * finish_button onto five non-null strings and a nested ButtonModel.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyCongrat(

    @SerializedName("title")
    val title: String,

    @SerializedName("main_text")
    val mainText: String,

    @SerializedName("detail")
    val detail: String,

    @SerializedName("additional_detail")
    val additionalDetail: String,

    @SerializedName("finish_button")
    val finishButton: ButtonModel,

    @SerializedName("icon")
    val icon: String
) : Serializable
