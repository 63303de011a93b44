/*
 * Data model tagged "credits_open_sea_body_card" that pairs one required text string with one
 * required image string.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "credits_open_sea_body_card")
data class CreditsCardBodyTextImageComponent(val text: String, val image: String)
