/*
 * Holds an entity identifier and a product identifier, plus optional from, session and journey
 * values that all default to null, as a @Model data class.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.productdebtsfetcher.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StartProductDebtsFetcherDataAction(
    val entityId: String,
    val productId: String,
    val from: String? = null,
    val sessionId: String? = null,
    val journeyId: String? = null,
) {
    companion object {
        private const val serialVersionUID: Long = 98985943859487L
    }
}
