/*
 * Data model for an "item" component that pairs a title with a picture string.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "item")
@Model
data class Item(val title: String, val picture: String)
