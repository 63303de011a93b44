/*
 * Holds the fast-payment endpoint's response: a status string, a required CongratsPx, and tracking
 * info that may be absent.
 */
package com.quanerex.android.instore.fastcheckout.repository

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.dtos.TrackingInfo

@Model
data class FastCheckoutResponse(
    val status: String,
    val congratsPx: CongratsPx,
    val trackingInfo: TrackingInfo?
)
