/*
 * Font weights that each map to a ValueModel text appearance and to an AndesTextViewStyle, built
 * from names with `fromString`.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import java.util.Locale

enum class TextFontStyle {
    REGULAR,
    LIGHT,
    MEDIUM,
    SEMIBOLD;

    val format: ValueModel
        get() = when (this) {
            REGULAR -> TEXT_APPEARANCE_BODY_S_3
            LIGHT -> TEXT_APPEARANCE_BODY_S
            MEDIUM -> TEXT_APPEARANCE_BODY_S_2
            SEMIBOLD -> TEXT_APPEARANCE_TITLE_XS
        }

    /**
     * REGULAR, LIGHT and MEDIUM share one style here, so only SEMIBOLD differs, while `format`
     * distinguishes all four.
     */
    val andesStyle: AndesTextViewStyle
        get() = when (this) {
            REGULAR -> AndesTextViewStyle.c
            LIGHT -> AndesTextViewStyle.c
            MEDIUM -> AndesTextViewStyle.c
            SEMIBOLD -> AndesTextViewStyle.j
        }

    companion object {
        /**
         * `valueOf` throws IllegalArgumentException unless the uppercased text is exactly a
         * constant name: "semibold" works, but "semi_bold" throws.
         */
        fun fromString(value:String): TextFontStyle = valueOf(value.uppercase(Locale.getDefault()))
    }
}
