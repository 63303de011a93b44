/*
 * Data model for a "thumbnail_with_text" component with the same shape as IconWithText: image,
 * styled caption and color.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "thumbnail_with_text")
@Model
data class ThumbnailWithText(val image: String, val imageText: StyledText, val color: String)
