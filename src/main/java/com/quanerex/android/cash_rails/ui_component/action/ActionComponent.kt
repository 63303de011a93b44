/*
 * Renders an ActionModel into a custom ConstraintLayout that holds a title and a button, and
 * inflates its layout lazily the first time it is bound. Each bindAttributes call hides every part
 * first, then shows only the parts the model supplies.
 */
package com.quanerex.android.cash_rails.ui_component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.action.model.ActionModel
import com.quanerex.android.cash_rails.ui_component.databinding.ActionComponentBinding
import com.quanerex.android.cash_rails.ui_component.R.layout

class ActionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    // Inflated and attached on first use
    private val binding: ActionComponentBinding by lazy {
        // Inflates with attachToRoot set to false and then adds the view by hand, so the inflated
        // root is attached exactly once, when the lazy value is first read.
        ActionComponentBinding.bind(
            LayoutInflater.from(context).inflate(
                layout.cash_rails_ui_component_action_component,
                this,
                false
            ).also { addView(it) }
        )
    }


    fun bindAttributes(component: ActionModel){
        // Hiding everything first means a rebind with fewer fields does not leave the previous
        // model's title or button on screen.
        visibility = GONE
        binding.apply {
            title.visibility = GONE
            button.visibility = GONE
        }
        component.title?.let { label ->
            visibility = VISIBLE
            binding.title.apply {
                visibility = VISIBLE
                bindAttributes(label, 1)
            }
        }
        component.button?.let { button ->
            binding.button.apply {
                visibility = VISIBLE
                bindAttributes(button)
            }
        }
    }






}
