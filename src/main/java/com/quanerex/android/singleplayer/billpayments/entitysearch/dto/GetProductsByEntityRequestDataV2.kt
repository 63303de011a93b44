/*
 * Wraps the one required entity id for a products-by-entity request.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

data class GetProductsByEntityRequestDataV2(
    val entityId: String,
)
