package com.quanerex.android.andesui.button.hierarchy

import com.quanerex.android.andesui.R

/**
 * How much a button stands out: LOUD is filled with the accent colour, QUIET has a light accent
 * fill and TRANSPARENT has none. Colours are resources: fill, text and their disabled forms.
 */
enum class AndesButtonHierarchy(
    @JvmField val fillColorRes: Int,
    @JvmField val textColorRes: Int,
    @JvmField val pressedFillColorRes: Int,
) {
    LOUD(R.color.andes_button_loud_fill, R.color.andes_button_loud_text, R.color.andes_button_loud_fill_pressed),
    QUIET(R.color.andes_button_quiet_fill, R.color.andes_button_quiet_text, R.color.andes_button_quiet_fill_pressed),
    TRANSPARENT(R.color.andes_button_transparent_fill, R.color.andes_button_quiet_text, R.color.andes_button_quiet_fill);

    companion object {
        /** The hierarchy named by [value] (any case, "loud", "QUIET" ...); LOUD when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesButtonHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LOUD

        @JvmStatic
        fun a(value: String?): AndesButtonHierarchy = fromString(value)

        @JvmStatic
        fun from(value: String?): AndesButtonHierarchy = fromString(value)
    }
}
