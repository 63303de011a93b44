/*
 * Data model for a "primary_text" component that carries two strings, text and message.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "primary_text")
@Model
data class PrimaryText(val text: String, val message: String)
