/*
 * Data model for a "checkbox" UI component: its text with alignment, a background color string and
 * a font size.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.LinkEvent
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.fluxclient.model.entities.components.UiType

/**
 * linkEvents is a mutable ArrayList of LinkEvent entries, so code holding this model can change
 * the list after it is built.
 */
@Model
@UiType(uiType = "checkbox")
data class CheckBox(
    val text: String,
    val alignment: TextAlignment,
    val backgroundColor: String,
    val fontSize: FontSize,
    val linkEvents: ArrayList<LinkEvent>
)
