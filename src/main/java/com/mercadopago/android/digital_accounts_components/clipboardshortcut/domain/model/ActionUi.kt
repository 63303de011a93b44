/*
 * Holds one action for the clipboard shortcut: an optional type, deeplink and tracking data, with
 * each type exposing its string value.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

data class ActionUi(
    val type: Type?,
    val deeplink: String?,
    val track: TrackUi?
) {
    enum class Type(private val value: String) : ValueProvider {
        DEEPLINK("deeplink"),
        CANCEL("cancel");

        override fun getValue(): String = value
    }
}
