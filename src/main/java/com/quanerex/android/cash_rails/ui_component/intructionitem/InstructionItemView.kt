/*
 * Inflates the instruction item layout, adds it as the only child of this ConstraintLayout and
 * binds to it; construction does nothing else.
 */
package com.quanerex.android.cash_rails.ui_component.intructionitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.InstructionItemBinding

internal class InstructionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: InstructionItemBinding

    init {
        // With attachToRoot false, inflate returns the inflated view rather than this parent,
        // which is what bind needs; the view is then added by hand.
        val view = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_instruction_item, this, false)
        addView(view)
        binding = InstructionItemBinding.bind(view)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
