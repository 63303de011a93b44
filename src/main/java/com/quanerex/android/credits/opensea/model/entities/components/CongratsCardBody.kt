/*
 * Data model tagged "credits_open_sea_body_card" with the same shape as CongratsBody: an ordered
 * list of BodySection entries.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.BodySection
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "credits_open_sea_body_card")
data class CongratsCardBody(val bodySections: List<BodySection>)
