/*
 * Maps a weight string to one of three entries, each of which applies its matching Font to a
 * TextView through FontHelper.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper

enum class FindByFontWeightType(val weight: String?) {
    FONT_WEIGHT_REGULAR("regular") {
        override fun font(textView: TextView) {
            FontHelper.setFont(textView, Font.REGULAR)
        }
    },
    FONT_WEIGHT_SEMI_BOLD("semibold") {
        override fun font(textView: TextView) {
            FontHelper.setFont(textView, Font.SEMI_BOLD)
        }

    },
    FONT_WEIGHT_BOLD("bold") {
        override fun font(textView: TextView) {
            FontHelper.setFont(textView, Font.BOLD)
        }

    };

    /**
     * Each entry overrides this to set the given TextView's font.
     */
    abstract fun font(textView: TextView)

    companion object {

        // Matching ignores case, so "Bold" gives FONT_WEIGHT_BOLD; a null or unknown weight gives
        // null, since every entry's weight is non-null.
        fun fromWeight(weight: String?): FindByFontWeightType? =
            entries.firstOrNull { weight.equals(it.weight, true) }
    }

}
