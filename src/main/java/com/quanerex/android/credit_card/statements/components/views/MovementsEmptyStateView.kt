/*
 * Shows an empty-state panel whose title, description, action button and background are pushed
 * into an inflated layout through property setters. The init block inflates the layout into this
 * view, and the lazy binding is only resolved on the first setter call, so callers set properties
 * after construction. The initial values declared on the properties never reach the views, because
 * Kotlin property initializers bypass custom setters.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.MovementEmptyStateBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MovementsEmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0,
) : ConstraintLayout(context, attributeSet, style) {

    /**
     * Looks up children already attached to this view, so it only works once the init block has
     * inflated the layout.
     */
    private val binding: MovementEmptyStateBinding by lazy {
        MovementEmptyStateBinding.bind(this)
    }
    var title = ""
        set(value) {
            field = value
            binding.movementEmptyStateTitle.text = value.getTextFromHtml(context)
        }

    var description = ""
        set(value) {
            field = value
            binding.movementEmptyStateDescription.text = value.getTextFromHtml(context)
        }

    /**
     * Any assignment, even an empty string, makes the button visible, and nothing here hides it
     * again.
     */
    var buttonText = ""
        set(value) {
            field = value
            binding.movementEmptyStateButton.setText(value)
            binding.movementEmptyStateButton.visibility = VISIBLE
        }

    var buttonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            binding.movementEmptyStateButton.setHierarchy(value)
        }

    /**
     * Null and empty values are passed straight to resolveColor, unlike the row view, which skips
     * empty strings.
     */
    var backgroundColor: String? = ""
        set(value) {
            field = value
            setBackgroundColor(ViewUtils.resolveColor(context, value))
        }

    /**
     * Replaces any earlier click listener; the lambda is wrapped so that the clicked view is not
     * passed to it.
     */
    fun setButtonEvent(event: () -> Unit) {
        binding.movementEmptyStateButton.setOnClickListener { event.invoke() }
    }

    init {
        inflate(
            context,
            StatementsLayouts.credit_card_statements_movements_empty_state_layout,
            this
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
