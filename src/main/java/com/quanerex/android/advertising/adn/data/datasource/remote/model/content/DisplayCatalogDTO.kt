/*
 * Gson-mapped catalog container whose marketplace_items array supplies its child content.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class DisplayCatalogDTO(
    @SerializedName("marketplace_items") val items: List<ContentDTO> = emptyList()
) : ContentDTO() {
    /**
     * Returns the items list itself, so callers walking the children see the deserialized
     * marketplace_items entries.
     */
    override fun getChildren(): List<ContentDTO> {
        return items
    }
}
