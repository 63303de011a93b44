/*
 * Vertical LinearLayout that stacks its children and adds only bottom padding, converted from dp
 * to pixels once at construction.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BankingContainer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // At density 2.75, 8 dp gives 22 pixels, because toInt truncates.
        val verticalPadding = (VERTICAL_SPACING * this.context.resources.displayMetrics.density).toInt()
        setPadding(0, 0, 0, verticalPadding)
    }

    companion object {
        private const val VERTICAL_SPACING = 8
    }
}
