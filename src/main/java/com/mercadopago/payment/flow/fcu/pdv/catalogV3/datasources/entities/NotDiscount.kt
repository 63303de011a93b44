package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

/**
 * The "no discount" entry at the end of the recent-discounts list. It carries only the text shown
 * for it; choosing it clears the cart discount.
 */
class NotDiscount(val valueNotDiscount: String) : Discount(null, DiscountType.NOT_DISCOUNT, null)
