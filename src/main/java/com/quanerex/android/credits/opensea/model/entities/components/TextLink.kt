/*
 * Data model for a "text_link" component: text with a required list of link events, an alignment,
 * a background color and a typed font size, where every field is non-null.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.LinkEvent
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "text_link")
@Model
data class TextLink(val text: String,
                    val linkEvents: ArrayList<LinkEvent>,
                    val alignment: TextAlignment,
                    val backgroundColor: String,
                    val fontSize: FontSize)
