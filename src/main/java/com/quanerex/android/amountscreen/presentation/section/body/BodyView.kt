/*
 * A vertical LinearLayout that gives itself a generated view id and full-width, content-height
 * layout params when constructed.
 */
package com.quanerex.android.amountscreen.presentation.section.body

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

internal class BodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The construction context must be an AppCompatActivity, or this cast throws
     * ClassCastException.
     */
    private val activity = context as AppCompatActivity

    init {
        id = generateViewId()
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

}
