/*
 * Lets the text view shrink to fit its text. After the normal measurement, for text of two or more
 * lines, the measured width is cut down to the widest laid-out line, and the height stays the
 * same.
 */
package com.quanerex.android.business_config_ui.presentation.components.text_view_wrapper

import android.content.Context
import android.text.Layout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.ceil

/**
 * AppCompatTextView that, for texts with two lines or more, shrinks its measured width
 * to the width of its widest line.
 */
internal class TextViewWrapperComponent : AppCompatTextView {

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The layout is null until text has been laid out. Text on one line is left as measured.
        if (layout != null && layout.lineCount >= 2) {
            val firstLineLength = (0 until layout.lineCount)
                .map { layout.getLineWidth(it) }
                .maxOrNull() ?: 0F
            val layoutWidth = ceil(firstLineLength).toInt()
            // This is how much the layout is wider than its widest line. For example, a layout 300
            // wide whose widest line is 241.3 rounds up to 242, so diff is 58 and the measured
            // width drops by 58.
            val diff = layout.width - layoutWidth

            setMeasuredDimension(measuredWidth - diff, measuredHeight)
        }
    }
}
