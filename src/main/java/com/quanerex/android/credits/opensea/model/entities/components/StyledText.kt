/*
 * Data model for a "styled_text" component that pairs a text string with a style string.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "styled_text")
@Model
data class StyledText(val text: String, val style: String)
