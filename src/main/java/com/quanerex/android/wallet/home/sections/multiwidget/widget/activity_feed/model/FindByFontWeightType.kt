/*
 * Each constant pairs a weight string with an override of font that applies the matching Font to
 * the TextView it is given.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.setFont

enum class FindByFontWeightType(val weight: String) {
    FONT_WEIGHT_REGULAR("regular") {
        override fun font(textView: TextView) {
            textView.setFont(Font.REGULAR)
        }
    },
    FONT_WEIGHT_SEMI_BOLD("semibold") {
        override fun font(textView: TextView) {
            textView.setFont(Font.SEMI_BOLD)
        }
    },
    FONT_WEIGHT_BOLD("bold") {
        override fun font(textView: TextView) {
            textView.setFont(Font.BOLD)
        }
    };

    companion object
    /**
     * Every constant must override this, and it changes only the font of the view passed in.
     */
    abstract fun font(textView: TextView)
}
