/*
 * Accepts any throwable, including null, and does nothing with it.
 */
package com.mercadopago.android.multiplayer.commons.extensions

internal object DrawableUrlErrorHandler: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Load failures are ignored.
    }
}
