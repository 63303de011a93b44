/*
 * Gson-mapped follow-sponsor content holding an optional highlight read from the dod key and a
 * list of buttons.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FollowSponsorDTO(
    @SerializedName("dod") val highlightDTO: HighlightDTO? = null,
    val buttons: List<ButtonDTO> = emptyList()
) : ContentDTO() {
    override fun getChildren(): List<ContentDTO> {
        return emptyList()
    }
}
