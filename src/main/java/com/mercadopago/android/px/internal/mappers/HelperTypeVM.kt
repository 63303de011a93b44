/*
 * Enum of five helper kinds, including none for no helper.
 */
package com.mercadopago.android.px.internal.mappers

internal enum class HelperTypeVM {
    TARGET, MODAL, CUSTOM_MODAL, DISCOUNT_MODAL, NONE
}
