/*
 * Holds a card section title that Gson reads from the title and component_id keys, and it exposes
 * componentId through ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.ui

import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

data class TitleCardSection(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider {

    /**
     * The title property is private, so this getter gives the only read access to it.
     */
    fun getTitle(): String? {
        return this.title
    }
}
