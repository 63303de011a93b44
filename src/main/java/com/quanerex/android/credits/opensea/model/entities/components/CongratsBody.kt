/*
 * Data model for the "congrats_body" UI type, holding an ordered list of BodySection entries that
 * make up the body.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.BodySection
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "congrats_body")
data class CongratsBody(val bodySections: List<BodySection>)
