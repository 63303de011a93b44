package com.quanerex.android.cart.manager.model.item

/**
 * Attribute id for getAttributeById, which matches ids by plain equality.
 */
const val ID_NET_WEIGHT = "NET_WEIGHT"

/**
 * @return the attribute of the Item with the desired id or null if there is no the attribute.
 */
fun Item.getAttributeById(id: String): Attribute? = attributes.firstOrNull { it.id == id }
