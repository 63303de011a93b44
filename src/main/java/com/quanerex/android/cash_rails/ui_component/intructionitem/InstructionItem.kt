/*
 * A ConstraintLayout that inflates its item layout as one child view and exposes that child's view
 * binding for callers to fill in.
 */
package com.quanerex.android.cash_rails.ui_component.intructionitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.InstructionItemBinding

public class InstructionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so it is ready as soon as construction finishes.
     */
    val binding: InstructionItemBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root, which is then added as
        // a child by hand and used to create the binding.
        with(LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_instruction_item,
            this,
            false
        )) {
            addView(this)
            binding = InstructionItemBinding.bind(this)
        }
    }
}
