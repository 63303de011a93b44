/*
 * Carries the data for this action: a required entityId plus optional from, sessionId and
 * journeyId, which default to null.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startproductforpayment.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StartProductByEntitiesForPaymentDataAction(
    val entityId: String,
    val from: String? = null,
    val sessionId: String? = null,
    val journeyId: String? = null
)
