package com.quanerex.android.instore.checkout.px

/**
 * Holds the checkout wrapper, using [DefaultCheckoutWrapper] when none is given.
 */
class LazyCheckoutHolder(val lazyCheckoutWrapper: PXCallback = DefaultCheckoutWrapper()) {

    /**
     * The default argument is evaluated per call, so each holder built without a wrapper gets its
     * own instance.
     */
    class DefaultCheckoutWrapper : PXCallback
}
