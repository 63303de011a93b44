/*
 * Wraps the single verification outcome string returned by both POST endpoints.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class App2AppVerificationResultDTO(val result: String)
