/*
 * Inflates a button layout into this LinearLayout and configures its inner button from a
 * ButtonAttrs2 model. bindAction applies each non-null attribute (text, hierarchy, size, icon,
 * modifier), then sets a click listener that forwards this component to the model's onClick.
 */
package com.quanerex.android.cash_rails.ui_component.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.android.cash_rails.commons.presentation.extension.setButtonIconAsync
import com.quanerex.android.cash_rails.commons.presentation.extension.setLeftButtonIcon
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.databinding.ButtonComponentBinding

class ButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflation waits until binding is first read, so the layout is added as a child only when
     * bindAction first runs.
     */
    private val bindingLazy = lazy {
        ButtonComponentBinding.inflate(LayoutInflater.from(context), this)
    }
    private val binding by bindingLazy

    fun bindAction(action: ButtonAttrs2?) {

        // Null fields are skipped, so the button keeps whatever values it already had for them.
        action?.let { btn ->
            btn.text?.let { text -> binding.button.setText(text) }
            btn.hierarchy?.let { hierarchy -> binding.button.setHierarchy(hierarchy) }
            btn.size?.let { size -> binding.button.setSize(size) }
            btn.icon?.let { icon ->
                if (btn.alignmentIcon == null) {
                    binding.button.setLeftButtonIcon(context, icon)
                } else {
                    binding.button.setButtonIconAsync(
                        context,
                        btn.alignmentIcon,
                        icon
                    )
                }
            }
            btn.modifier?.let { modifier -> binding.button.setAndesButtonModifier(modifier) }
        }

        // Set even when action is null, in which case clicks do nothing; the callback receives
        // this component, not the inner button.
        binding.button.setOnClickListener {
            action?.onClick?.invoke(this)
        }
    }
}
