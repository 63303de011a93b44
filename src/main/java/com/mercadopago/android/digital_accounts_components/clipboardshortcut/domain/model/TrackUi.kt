package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

data class TrackUi(
    val path: String?,
    val type: Type?,
    val extraData: Map<String, String>?
) {

    enum class Type(override val value: String) : ValueProvider {
        EVENT("event"),
        VIEW("view")
    }

    companion object {
        /**
         * VIEW goes through f; any other type, null included, goes through d. extraData is
         * attached before send.
         */
        fun sendTrack(ui: TrackUi) {
            (if (ui.type == Type.VIEW) {
                MeliDataTracker.f(ui.path)
            } else {
                MeliDataTracker.d(ui.path)
            }).withData(ui.extraData).send()
        }
    }
}
