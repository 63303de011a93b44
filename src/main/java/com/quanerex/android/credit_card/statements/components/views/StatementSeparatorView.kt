/*
 * Hosts the statement separator line: the layout is inflated into this frame, which takes full
 * width in a LinearLayout, and setting backgroundColor recolours the line.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.SeparatorBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class StatementSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so binding happens on first use, after the inflate below has already added the
     * layout's views to this frame.
     */
    internal val mBinding: SeparatorBinding by lazy { SeparatorBinding.bind(this) }

    private val separatorView: View = inflate(context, StatementsLayouts.credit_card_statements_separator, this)

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    var backgroundColor = ""

    set(value) {
        field = value
        // An empty string is stored but leaves the line's current colour untouched.
        if (value.isNotEmpty()) {
            // The first child of the root is the visible separator line
            mBinding.root.children.first()
                .setBackgroundColor(ViewUtils.resolveColor(context, value))
        }
    }
}
