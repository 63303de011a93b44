/*
 * Failure callback that takes any throwable, or null, and does nothing.
 */
package com.mercadopago.android.multiplayer.commons.extensions

internal object ImageRemoteFailureHandler: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Load failures are ignored.
    }
}
