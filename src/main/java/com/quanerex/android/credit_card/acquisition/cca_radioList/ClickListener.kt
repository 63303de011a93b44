/*
 * Adapts a row click into a call on RadioListView as a function taking the clicked object. It
 * carries the row's model and position so the list knows which row was hit and which callback to
 * pass on.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import android.view.View

class ClickListener(
    val listener: RadioListView,
    val model: CCARadioRowModel,
    val position: Int,
    val viewType: Int
): (Any?) -> Unit
{
    // A null or non-View argument makes the cast throw instead of reaching selectRadioButton; the
    // same call is made for every viewType value.
    override fun invoke(clickedView: Any?) {
        when(viewType) {
            0 -> listener.selectRadioButton(
                clickedView as View,
                position,
                model.event
            )
            else -> listener.selectRadioButton(
                clickedView as View,
                position,
                model.event
            )
        }
    }
}
