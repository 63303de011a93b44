/*
 * Data model for a "credits_open_sea_card" UI component: nullable title, type, style and padding
 * strings, an optional LinkText that Gson reads from the open_sea_link key, and a required HashMap
 * of child Components keyed by string.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "credits_open_sea_card")
data class CreditsCard(
    val title: String?,
    @SerializedName("open_sea_link")
    val openSeaLink: LinkText?,
    val type: String?,
    val style: String?,
    val hierarchy: String?,
    val padding: String?,
    val bodyPadding: String?,
    val components: HashMap<String, Component>
)
