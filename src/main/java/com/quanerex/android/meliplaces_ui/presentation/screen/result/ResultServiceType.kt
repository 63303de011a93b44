/*
 * Maps "cash-in" or "cash-out", case-insensitively, to a service type; any other id, or null,
 * gives null.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import java.util.Locale

enum class ResultServiceType(val ids: Set<String>) {
    CASH_IN(setOf("cash-in")),
    CASH_OUT(setOf("cash-out"));

    companion object {
        fun fromId(id: String?): ResultServiceType? {
            return values().firstOrNull { it.ids.contains(id?.lowercase(Locale.ROOT)) }
        }
    }
}
