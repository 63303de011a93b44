/*
 * Gson model for the body of a congrats screen, holding its title, main text, detail and
 * additional detail texts, an icon string and a finish ButtonModel. Snake_case JSON keys such as
 * main_text and finish_button map to camelCase properties.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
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
