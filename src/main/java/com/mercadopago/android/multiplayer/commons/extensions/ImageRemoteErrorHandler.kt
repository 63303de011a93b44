/*
 * Callback that ignores every throwable it is given, null included.
 */
package com.mercadopago.android.multiplayer.commons.extensions

internal object ImageRemoteErrorHandler: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Load failures are ignored.
    }
}
