/*
 * Custom ConstraintLayout that inflates its own layout at construction and, on each setAttrs call,
 * fills its rvTags list with the preselected amounts from the given attrs. The binding made in
 * init is the state both steps share, and each setAttrs call replaces the previous adapter.
 */
package com.quanerex.android.cash_rails.ui_component.amountpreselected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.amountpreselected.adapter.AmountPreselectedAdapter
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.AmountPreselectedBinding

class AmountPreselected @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AmountPreselectedBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root, which addView attaches
        // and bind needs.
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_amount_preselected, this, false)
        addView(view)
        binding = AmountPreselectedBinding.bind(view)
    }

    fun setAttrs(attrs: AmountPreselectedAttrs) {
        val listPreselectedAmount = attrs.listPreselectedAmount
        val adapter = AmountPreselectedAdapter(listPreselectedAmount, ActionDispatcher(attrs, 25))
        binding.rvTags.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
