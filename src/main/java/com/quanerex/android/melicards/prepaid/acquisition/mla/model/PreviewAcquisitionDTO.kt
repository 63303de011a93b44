/*
 * Binds the preview JSON keys text_1 to text_3, identity, submit_label and button to fields, where
 * only the submit label and button may be null. As a plain class it gets no generated equals or
 * copy.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Identity
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class PreviewAcquisitionDTO(
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("text_2")
    val text2: String,
    @SerializedName("text_3")
    val text3: String,
    @SerializedName("identity")
    val identity: Identity,
    @SerializedName("submit_label")
    val submitLabel: String?,
    @SerializedName("button")
    val button: Link?
)
