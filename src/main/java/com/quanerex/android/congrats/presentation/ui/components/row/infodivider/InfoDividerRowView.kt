/*
 * Vertical row whose title, amount and description subviews are assigned from outside through its
 * public properties. It keeps only those references and joins their accessibility texts into one
 * spoken description, read as a single focusable element.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.infodivider

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView

internal class InfoDividerRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Stays null until assigned from outside.
     */
    var amountView: AndesMoneyAmount? = null
    var titleView: AndesTextView? = null
    /**
     * List order is speaking order, and an empty list leaves an empty last segment.
     */
    val descriptions: ArrayList<AndesTextView> = ArrayList()

    init {
        orientation = VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // A missing title reads as an empty segment, not as "null".
        val titleAccessibility = titleView?.getAccessibilityText() ?: ""
        val amountAccessibility = r.c(amountView)
        // joinToString separates with ", ", so descriptions "A" and "B" become "A, B", and a null
        // text becomes an empty entry.
        val descriptionsAccessibility = descriptions.joinToString {
            it.getAccessibilityText().orEmpty()
        }
        // Example: title "Total", amount segment X and no descriptions give "Total, X, .".
        return "$titleAccessibility, $amountAccessibility, $descriptionsAccessibility."
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
