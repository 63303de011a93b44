package com.mercadopago.android.digital_accounts_components.track_handler.impl

import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler

/**
 * Hands out the track handlers: a new one, or the shared one.
 */
object TrackHandlerFactory {
    @JvmStatic
    fun create(): TrackHandler = TrackHandlerImpl.create()

    @JvmStatic
    fun getInstance(): TrackHandler = TrackHandlerImpl.getInstance()
}
