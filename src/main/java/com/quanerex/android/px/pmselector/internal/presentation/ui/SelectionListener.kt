/*
 * Forwards a tapped list item to the activity's view model: an item that carries an action becomes
 * an add-new-method event with that action, and any other item becomes a selection of the item
 * itself.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.presentation.base.PaymentMethodEvent

class SelectionListener(private val activity: SelectorActivity) : ItemListener {
    override fun onItemSelected(selectedItem: Item) {
        selectedItem.action?.let {
            activity.viewModel.onSelectionEvent(PaymentMethodEvent.AddedNewPaymentMethod(it))
        } ?: run {
            activity.viewModel.onSelectionEvent(PaymentMethodEvent.SelectedPaymentMethod(selectedItem))
        }
    }
}
