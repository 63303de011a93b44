/*
 * Carries the entity id and product id for a data-product request, and both are required.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

data class GetDataProductRequestDataV2(
    val entityId: String,
    val productId: String,
)
