/*
 * Holds the data for starting products: entityId is required, and the other eight fields are
 * nullable with no defaults, so every caller must pass each one.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StartProductsDataAction(
    val entityId: String,
    val transactionId: String?,
    val requiredDataValue: String?,
    val source: String?,
    val productId: String?,
    val parameterId: String?,
    val from: String?,
    val sessionId: String?,
    val journeyId: String?
)
