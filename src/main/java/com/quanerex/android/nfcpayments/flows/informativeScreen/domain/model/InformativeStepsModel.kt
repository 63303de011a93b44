/*
 * One instruction step of an informative screen: an image and a text.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Both fields are mutable and nullable.
 */
@Model
data class InformativeStepsModel(
    @SerializedName("main_image")
    var mainImage: String?,
    var text: String?
)
