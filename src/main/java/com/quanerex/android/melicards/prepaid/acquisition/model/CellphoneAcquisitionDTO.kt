/*
 * Maps JSON with a title, three text keys, an input object and an optional value onto read-only
 * properties; value is the only nullable field.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.Input

@Model
class CellphoneAcquisitionDTO(
    @SerializedName("title") val title: String,
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String,
    @SerializedName("text_3") val text3: String,
    @SerializedName("input") val input: Input,
    @SerializedName("value") val value: String? = null
)
