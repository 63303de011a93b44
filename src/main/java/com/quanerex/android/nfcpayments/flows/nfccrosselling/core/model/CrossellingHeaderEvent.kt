/*
 * Describes one side action of the cross-selling header: an optional event and icon string, plus a
 * tracking model that is always required.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel

@Model
data class CrossellingHeaderEvent(
    val event: EventModel?,
    val icon: String?,
    val track: TrackModel)
