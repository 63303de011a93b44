/*
 * Holds the inputs for the vehicle-debt payment request. requiredData defaults to an empty list,
 * and journeyId and sessionId may be null.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

@Model
data class StartPaymentVehicleDebtsActionModel(
    val productId: String,
    val requiredData: List<RequiredParameter> = emptyList(),
    val paymentType: String,
    val from: String,
    val journeyId: String?,
    val sessionId: String?
)
