/*
 * Labels where a shortcut came from, with UNKNOWN as the catch-all value.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model

enum class ShortcutOrigin {
    LOCAL,
    REMOTE,
    FALLBACK,
    UNKNOWN;

    companion object {
        /**
         * Matches exact upper-case names only, so null, lower-case or unlisted text all map to
         * UNKNOWN.
         */
        fun fromName(value: String?): ShortcutOrigin {
            return when (value) {
                "REMOTE" -> REMOTE
                "LOCAL" -> LOCAL
                "FALLBACK" -> FALLBACK
                else -> UNKNOWN
            }
        }
    }
}
