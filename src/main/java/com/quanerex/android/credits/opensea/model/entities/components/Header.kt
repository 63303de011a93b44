/*
 * Data model for a "header" UI component: required strings for icon, text, status, appearance and
 * description, an optional imageType, and a flag that hides the close button.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "header")
data class Header(
    val icon: String,
    val imageType: String?,
    val statusIcon: String,
    val text: String,
    val headerStatus: String,
    val type: String,
    val appearance: String,
    val statusDetail: String,
    val description: String,
    val highlight: String,
    val feedBackScreenType: String,
    val hideCloseButton: Boolean
)
