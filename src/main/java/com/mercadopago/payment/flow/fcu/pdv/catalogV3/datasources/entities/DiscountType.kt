package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

/**
 * How a cart discount's value is read: a percentage of the subtotal, a fixed amount, or the
 * "no discount" entry that the recent-discounts list shows last.
 */
enum class DiscountType {
    PERCENT,
    AMOUNT,
    NOT_DISCOUNT
}
