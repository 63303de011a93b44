package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * This model is related to the shapes that the header can have.
 * @property color Color for the view.
 * @property icon Icon for the view.
 * @property title Header's title for the view.
 */
@Model
data class HeaderCongrat(
    @SerializedName("color")
    val color: String,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("title")
    val title: String
): Serializable
