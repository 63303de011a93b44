/*
 * Data model for a "simple_row" component: text with a background color, an asset, a font size
 * given as a string and a padding flag.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.LinkEvent
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.fluxclient.model.entities.components.UiType

/**
 * linkEvents is the only nullable field, so a row may come without any link events.
 */
@UiType(uiType = "simple_row")
@Model
data class SimpleRow(val text: String,
                     val backgroundColor: String,
                     val asset: AssetModel,
                     val fontSize: String,
                     val withPadding: Boolean,
                     val linkEvents: ArrayList<LinkEvent>?)
