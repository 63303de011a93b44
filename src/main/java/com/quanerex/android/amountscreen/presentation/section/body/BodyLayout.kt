/*
 * Vertical container for the body section that gives itself a freshly generated view id, matches
 * its parent's width and wraps its content height.
 */
package com.quanerex.android.amountscreen.presentation.section.body

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

internal class BodyLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The context must be an AppCompatActivity, or construction fails with a ClassCastException.
     */
    private val activity = context as AppCompatActivity

    init {
        this.id = View.generateViewId()
        this.orientation = LinearLayout.VERTICAL
        this.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
    }
}
