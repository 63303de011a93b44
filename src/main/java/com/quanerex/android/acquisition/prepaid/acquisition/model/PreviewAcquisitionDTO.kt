/*
 * Holds three text lines, an Identity, and an optional submit label and button Link. Every
 * property is private and the class body is empty, so only reflection-based access can read them.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PreviewAcquisitionDTO(
    @SerializedName("text_1") private val text1: String,
    @SerializedName("text_2") private val text2: String,
    @SerializedName("text_3") private val text3: String,
    @SerializedName("identity") private val identity: Identity,
    @SerializedName("submit_label") private val submitLabel: String?,
    @SerializedName("button") private val button: Link?
)
