/*
 * Ties a url to an integer start and end position; all three fields are required and have no
 * defaults.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DescriptionLink(
    @SerializedName("start")
    val start: Int,

    @SerializedName("end")
    val end: Int,

    @SerializedName("url")
    val url: String
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
