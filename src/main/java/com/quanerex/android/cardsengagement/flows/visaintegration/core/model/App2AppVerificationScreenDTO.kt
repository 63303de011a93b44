/*
 * Bundles an optional header, the required body content and tracking data that both GET endpoints
 * return to describe the verification screen.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.core.model

import com.quanerex.android.cardsengagement.commons.model.HeaderModel
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class App2AppVerificationScreenDTO(val header: HeaderModel?, val content: App2AppVerificationContentDTO, val track: Track)
