/*
 * ConstraintLayout that inflates the dropdown layout into itself and keeps the selected-text view
 * from its binding.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts
import com.quanerex.android.cash_rails.express_seller.databinding.TextviewSelectedBinding

internal class ExpressDropDown(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val selectedText: AndesTextView

    private var selectionListener: DropdownBottomSheet? = null

    init {
        // Passing this as parent attaches the inflated views to this layout, so binding to this
        // below finds textviewSelected among them. The generated bind throws if a required view is
        // missing.
        LayoutInflater.from(this.context).inflate(
            ExpressSellerLayouts.cash_rails_express_seller_custom_view_dropdown, this
        )

        val binding = TextviewSelectedBinding.bind(this)
        selectedText = binding.textviewSelected
    }
}
