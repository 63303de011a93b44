/*
 * A ConstraintLayout, built from XML attributes, that inflates the dropdown layout into itself and
 * binds the selected-text view. bottomSheet must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.cashout.presentation.express.customview.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.SelectedTextViewBinding

class ExpressDropDown(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val selectedText: AndesTextView

    lateinit var bottomSheet: ExpressDropDownSheet

    init {
        // Passing this as the root attaches the inflated children, which the binding on the next
        // step needs to find.
        LayoutInflater.from(context)
            .inflate(CashoutLayouts.cashout_express_custom_view_dropdown, this)
        selectedText = SelectedTextViewBinding.bind(this).textviewSelected
    }
}
