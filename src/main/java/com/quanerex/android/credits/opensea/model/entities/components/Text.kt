/*
 * Data model for a "text" component whose fields are all nullable; withPadding defaults to false
 * when the constructor gets no value for it.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "text")
@Model
data class Text(
        val text: String?,
        val textFontProperties: FontModel?,
        val withPadding: Boolean?  = false
)
