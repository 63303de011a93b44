package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

data class TrackUi(
    val path: String?,
    val type: Type?,
    val extraData: Map<String, String>?
) {

    enum class Type(private val value: String) : ValueProvider {
        EVENT("event"),
        VIEW("view");

        override fun getValue(): String = value
    }

    companion object {
        /**
         * VIEW is sent as a view; any other type, null included, as an event. extraData is
         * attached before send.
         */
        fun sendTrack(ui: TrackUi) {
            (if (ui.type == Type.VIEW) {
                MeliDataTracker.trackView(ui.path)
            } else {
                MeliDataTracker.trackEvent(ui.path)
            }).withData(ui.extraData).send()
        }
    }
}
