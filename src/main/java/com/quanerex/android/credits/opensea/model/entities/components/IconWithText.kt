/*
 * Data model for an "icon_with_text" component: an image string, a StyledText caption and a color
 * string.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "icon_with_text")
@Model
data class IconWithText(val image: String, val imageText: StyledText, val color: String)
