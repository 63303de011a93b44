/*
 * Enum of the two scroll directions, up and down.
 */
package com.mercadopago.android.px.internal.features.one_tap.installments

internal enum class ScrollDirection {
    UP, DOWN
}
