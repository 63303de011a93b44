/*
 * Pairs three lowercase weight names with a Font and applies that Font to a TextView through c.b.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.c

enum class FindByFontWeightType(val weight: String) {
    FONT_WEIGHT_REGULAR("regular") {
        override fun font(textView: TextView) {
            c.b(textView, Font.REGULAR)
        }
    },
    FONT_WEIGHT_SEMI_BOLD("semibold") {
        override fun font(textView: TextView) {
            c.b(textView, Font.SEMI_BOLD)
        }
    },
    FONT_WEIGHT_BOLD("bold") {
        override fun font(textView: TextView) {
            c.b(textView, Font.BOLD)
        }
    };

    /**
     * Each constant overrides this to pass the given view and its own Font to c.b; the view is
     * changed in place and nothing is returned.
     */
    abstract fun font(textView: TextView)

    companion object {}
}
