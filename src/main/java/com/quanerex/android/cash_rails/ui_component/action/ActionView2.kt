/*
 * Shows an optional title and an optional action button from an ActionAttrs2 model. Each render
 * hides every part, then reveals only the parts the model supplies.
 */
package com.quanerex.android.cash_rails.ui_component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.action.model.ActionAttrs2
import com.quanerex.android.cash_rails.ui_component.databinding.ActionComponentBinding

class ActionView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, so the layout only appears once render
     * runs.
     */
    private val binding by lazy { ActionComponentBinding.inflate(LayoutInflater.from(context), this, true) }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    fun render(attrs: ActionAttrs2) {
        binding.run {
            // Unqualified visibility here is the host view's own, since the binding has no such
            // property.
            visibility = View.GONE
            title.visibility = View.GONE
            button.visibility = View.GONE

            attrs.title?.let {
                visibility = View.VISIBLE
                title.run {
                    visibility = View.VISIBLE
                    bindAttrs(it, 1)
                }
            }

            attrs.button?.let {
                button.run {
                    visibility = View.VISIBLE
                    bindAction(it)
                }
            }
        }
    }
}
