/*
 * Maps size names to integer font-size values and resolves a nullable name to one of them, falling
 * back to a value the caller supplies.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.instore_ui_components.core.c
import com.quanerex.android.ui.e

/**
 * Constant names are unique, so the case-insensitive lookup can match at most one constant.
 */
enum class SizeType(val fontSize: Int) {
    XSMALL(c.instore_ui_components_core_pickup_view_font_size_xsmall),
    DEFAULT(e.ui_fontsize_xxsmall),
    SMALL(e.ui_fontsize_xsmall),
    MEDIUM(e.ui_fontsize_small),
    LARGE(e.ui_fontsize_large);

    companion object FontSizeResolver {
        @JvmStatic
        fun getFontSizeOrDefault(fontSize: String?, defaultFontSize: Int): Int =
            findFontSize(fontSize, defaultFontSize)

        // Case-insensitive match on the constant name; falls back to the given default.
        private fun findFontSize(size: String?, defaultFontSize: Int): Int =
            size?.let { text ->
                values().find { it.name.equals(text, true) }?.fontSize ?: defaultFontSize
            } ?: defaultFontSize
    }
}
