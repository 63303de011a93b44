package com.mercadopago.android.multiplayer.commons.extensions

/**
 * Stateless singleton; one instance serves every image load as its error callback.
 */
internal object ImageOdrErrorHandler: (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Load failures are ignored.
    }
}
