package com.mercadopago.android.digital_accounts_components.track_handler.impl

import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler

/**
 * The track handler the screens use, sending to the registered trackers.
 */
class TrackHandlerImpl : TrackHandler() {

    companion object {
        private val shared by lazy { TrackHandlerImpl() }

        /**
         * A new handler.
         */
        @JvmStatic
        fun create(): TrackHandler = TrackHandlerImpl()

        /**
         * The handler shared by the whole app.
         */
        @JvmStatic
        fun getInstance(): TrackHandlerImpl = shared
    }
}
