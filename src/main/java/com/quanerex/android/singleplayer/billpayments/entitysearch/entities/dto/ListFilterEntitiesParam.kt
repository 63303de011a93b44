/*
 * Holds five optional filter identifiers, compared by value. All default to null, so any subset
 * can be passed by name.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ListFilterEntitiesParam(
    val productId: String? = null,
    val parameterId: String? = null,
    val source: String? = null,
    val transactionId: String? = null,
    val from: String? = null,
)
