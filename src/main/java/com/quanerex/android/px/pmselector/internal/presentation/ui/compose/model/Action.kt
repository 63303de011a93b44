/*
 * Holds an action's target with an optional deeplink and raw body, and finds a public_key entry in
 * that body with a regex instead of parsing it as JSON.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

import com.mercadopago.selling.utils.extensions.orFalse
import kotlin.text.Regex

data class Action(
    val target: String,
    val deeplink: String? = null,
    val body: String? = null
) {
    private companion object {
        /**
         * Group 1 captures a quoted value, which may be empty, and group 2 captures a bare value
         * up to a comma, brace or whitespace.
         */
        private val PUBLIC_KEY_REGEX = Regex(
            """"public_key"\s*:\s*(?:"([^"]*)"|([^,}\s]+))"""
        )
    }

    // True when the body holds a "public_key" entry with a quoted value or a non-null bare value
    val hasPublicKey: Boolean
        get() = body?.let {
            PUBLIC_KEY_REGEX.find(it)
                ?.let { result ->
                    val quotedValue = result.groupValues[1]
                    // Since && binds tighter than ||, only the bare value is checked against
                    // "null". For example, "public_key": null gives false, while
                    // "public_key":"abc" gives true.
                    val unquotedValue = result.groupValues[2]
                    (quotedValue.isNotEmpty() || unquotedValue.isNotEmpty()
                        && unquotedValue != "null")
                } ?: false
        }.orFalse()
}
