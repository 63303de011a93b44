/*
 * Stacks instruction rows in a vertical layout that accessibility services focus as one element,
 * whose spoken description joins the rows' descriptions.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.codes

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.congrats.presentation.ui.components.row.instructions.InstructionRowView

class TicketsCodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    /**
     * Filled by callers separately from the child views, and only this list feeds the description,
     * so a row added as a child but not here is not announced.
     */
    var items = arrayListOf<InstructionRowView>()

    override fun getContentDescription(): CharSequence {
        // With the default ", " separator, rows "A" and "B" give "A, B"; an empty list gives an
        // empty description.
        return items.joinToString { it.contentDescription }
    }
}
