package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

/**
 * One entry of the category order sent to the catalog: the category [id] and its 1-based
 * position [index] in the list the seller arranged.
 */
data class ItemIndex(
    val id: Long,
    val index: Int
)
