/*
 * A vertical, focusable layout holding a title, a money amount and detail texts, which
 * accessibility services read as one element whose description is built from those views.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.infodivider

import com.google.android.gms.internal.mlkit_vision_common.l0
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView

class InfoDividerVew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    /**
     * All three are set by callers; a title left null adds an empty string to the description.
     */
    var titleView: AndesTextView? = null
    var amountView: AndesMoneyAmount? = null
    var amountDetails = arrayListOf<AndesTextView>()

    override fun getContentDescription(): CharSequence {
        // Always three comma-separated parts ending in a period, e.g. title "Total" with details
        // "Fee" and "Tax" gives "Total, <amount part>, Fee, Tax."
        return "${titleView?.accessibilityText.orEmpty()}, ${l0.e(amountView)}, ${amountDetails.joinToString { it.accessibilityText }}."
    }
}
