/*
 * Payload for the legal-representative screen: a title, text_1 shown as the subtitle, the list
 * under the shareholders key, and the link behind the add button.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

import java.util.ArrayList

@Model
data class LegalRepDTO(
        @SerializedName("title") val title: String,
        @SerializedName("text_1") val text1: String,
        @SerializedName("shareholders") val items: ArrayList<LegalRep>,
        @SerializedName("link") val link: Link
)
