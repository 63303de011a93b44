/*
 * Kinds of additional item; AdditionalItemBM parcels each one by its constant name.
 */
package com.mercadopago.android.px.model.internal.additional_item

enum class TypeBM {
    BASE_AMOUNT,
    ADD_AMOUNT,
    SUBTRACT_AMOUNT
}
