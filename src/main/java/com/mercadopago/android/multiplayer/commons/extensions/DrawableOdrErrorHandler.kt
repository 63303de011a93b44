/*
 * Error callback that discards every throwable it receives, null included.
 */
package com.mercadopago.android.multiplayer.commons.extensions

internal object DrawableOdrErrorHandler: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Load failures are ignored.
    }
}
