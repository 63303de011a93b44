/*
 * A Serializable popup model with a required title and an optional body, button title and button
 * link, filled from JSON keys through Gson's SerializedName. Only bodyText can be reassigned after
 * parsing.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Popup(
    @SerializedName("title") val title: String,
    @SerializedName("bodyText") var bodyText: String? = null,
    @SerializedName("buttonTitle") val buttonTitle: String? = null,
    @SerializedName("buttonLink") val buttonLink: String? = null
) : Serializable {

    companion object {
        const val serialVersionUID = 1L
    }
}
