/*
 * Groups three optional Track values for the request, success and error outcomes of a
 * re-authentication.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackReAuth(val request: Track?, val success: Track?, val error: Track?) {
}
