package com.quanerex.android.instore.checkout.px

/**
 * Holds the checkout wrapper, using [DefaultCheckoutWrapper] when none is given.
 */
class LazyCheckoutHolder(val lazyCheckoutWrapper: PXCallback = DefaultCheckoutWrapper()) {

    /** Starts a checkout whose start-up runs lazily. */
    val launcher: Launcher = Launcher()

    class Launcher {
        fun launch(starter: com.mercadopago.android.px.core.b) {
            starter.d()
        }
    }

    /**
     * The default argument is evaluated per call, so each holder built without a wrapper gets its
     * own instance.
     */
    class DefaultCheckoutWrapper : PXCallback
}
