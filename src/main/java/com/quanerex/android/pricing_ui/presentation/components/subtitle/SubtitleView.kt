/*
 * Inflates the subtitle row layout into this ConstraintLayout and keeps its text view in
 * subtitleText, ready once either constructor returns.
 */
package com.quanerex.android.pricing_ui.presentation.components.subtitle

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.i
import com.quanerex.android.andesui.textview.color.j
import com.quanerex.android.pricing_ui.R

class SubtitleView : ConstraintLayout {
    lateinit var subtitleText: AndesTextView
    var textColor: j = i.b

    /**
     * Both constructors inflate the same layout and look up the same view, so a change to one must
     * be repeated in the other.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.prui_view_row_subtitle, this)
        subtitleText = findViewById<AndesTextView>(R.id.row_view_subtitle_text)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.prui_view_row_subtitle, this)
        subtitleText = findViewById<AndesTextView>(R.id.row_view_subtitle_text)
    }
}
