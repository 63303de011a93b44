package com.quanerex.android.mp.banking.sdui.infoballoon

import java.util.Locale

enum class ArrowPosition {
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
    NO_ARROW;

    companion object {

        /** Case-insensitive lookup by entry name; null when nothing matches. */
        fun fromValue(value: String?): ArrowPosition? =
            entries.find {
                // Locale.ROOT keeps uppercasing independent of device locale; a null value matches
                // nothing.
                it.name == value?.uppercase(Locale.ROOT)
            }
    }
}
