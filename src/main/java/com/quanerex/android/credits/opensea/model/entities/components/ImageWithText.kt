/*
 * Data model for an "image_with_text" component: caption text, image and style, all plain strings.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "image_with_text")
data class ImageWithText(
        val text: String,
        val image: String,
        val style: String
)
