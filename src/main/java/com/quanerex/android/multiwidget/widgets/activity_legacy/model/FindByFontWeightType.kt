/*
 * Pairs each font weight string with a constant whose font method applies the matching Font to a
 * TextView through FontHelper.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper

enum class FindByFontWeightType(val weight: String?) {
    FONT_WEIGHT_REGULAR("regular") {
        override fun font(textView: TextView){
            FontHelper.setFont(textView, Font.REGULAR)
        }
    },
    FONT_WEIGHT_SEMI_BOLD("semibold"){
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
     * Abstract, so each constant must supply its own body; a new constant without one will not
     * compile.
     */
    abstract fun font(textView: TextView)

    companion object
}
