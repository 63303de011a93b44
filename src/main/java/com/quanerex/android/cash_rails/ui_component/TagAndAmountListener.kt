/*
 * Click callback for the demo screen that shows a toast describing the clicked item. The type
 * passed at construction decides whether the item is handled as a tag or as a preselected amount.
 */
package com.quanerex.android.cash_rails.ui_component

import android.widget.Toast
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs

// type 0 handles tag clicks, any other value handles preselected amount clicks
class TagAndAmountListener ( val activity : DemoActivity , val type: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        if(type == 0){
            // The unchecked cast means type 0 must only receive TagAttrs, or a ClassCastException
            // is thrown; tag toasts stay on screen long.
            Toast.makeText(activity, "Tag: ${(it as TagAttrs).target} isSelected: $${it.isSelected}", Toast.LENGTH_LONG).show()
        } else {
            // Any non-zero type lands here and casts to AmountPreselectedItemAttrs; amount toasts
            // are short.
            Toast.makeText(activity, "PreSelectedAmount: ${(it as AmountPreselectedItemAttrs).label} isSelected", Toast.LENGTH_SHORT).show()
        }
    }
}
