package com.mercadopago.android.px.core.internal

/**
 * How the checkout is initialised: loading everything at once, or lazily after a prefetch.
 */
enum class CheckoutInitMode(val value: String) {
    DEFAULT("default"),
    LAZY("lazy")
}
