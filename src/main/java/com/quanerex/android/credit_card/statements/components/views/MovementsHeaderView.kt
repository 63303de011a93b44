/*
 * ConstraintLayout header for the movements section, with an HTML title and one optional button.
 * Its init inflates the header layout into this view. After that, the lazily created binding lets
 * each property setter update the title text, the background, the button's enabled state, its
 * hierarchy (style) or its text and visibility. Click handling is attached separately through
 * setButtonEvent. Setters affect the views only when assigned, not for their default values.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.MovementsHeaderBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MovementsHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Safe to bind lazily only because init inflates the layout before any setter or
     * setButtonEvent can touch the binding.
     */
    private val mBinding by lazy { MovementsHeaderBinding.bind(this) }

    init {
        inflate(context, StatementsLayouts.credit_card_statements_movements_header_layout, this)
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Unlike the row view, the value is resolved without an emptiness check.
            setBackgroundColor(ViewUtils.resolveColor(context, value))
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            mBinding.movementsHeaderButton.isEnabled = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            mBinding.movementsHeaderButton.setHierarchy(value)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            // A null or empty value removes the button with GONE, freeing its space. The old text
            // is left on the hidden button and is replaced the next time a non-empty value is
            // assigned.
            if (value.isNullOrEmpty()) {
                mBinding.movementsHeaderButton.visibility = View.GONE
            } else {
                mBinding.movementsHeaderButton.text = value
                mBinding.movementsHeaderButton.visibility = View.VISIBLE
            }
        }

    var title: String = ""
        set(value) {
            field = value
            mBinding.movementsHeaderTitle.text = value.getTextFromHtml(context)
        }

    /**
     * Wraps the callback so the clicked view is ignored. Calling this again replaces the earlier
     * listener instead of adding a second one.
     */
    fun setButtonEvent(event: () -> Unit) =
        mBinding.movementsHeaderButton.setOnClickListener { _ -> event() }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
