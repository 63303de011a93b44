/*
 * Handles taps on a payment-method row of the expandable list. It reads the tapped method and
 * sends a selection track event when that method has track data. It then either shows a modal
 * explaining why the method can't be used, or stores it as the intended method and asks the
 * presenter to refresh. The presenter is reached by casting the fragment's delegate view and holds
 * the state read and written here: buyerQrInfo, the tracker and the expand and collapse flags.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.view.View
import android.widget.ExpandableListView
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod

class BuyerQrChildClickListener(val buyerQrFragment: BuyerQrFragment) : ExpandableListView.OnChildClickListener {

    override fun onChildClick(
        parent: ExpandableListView,
        view: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Offset by one for the group header row in the flattened list
        val paymentMethod = parent.getItemAtPosition(childPosition + 1) as BuyerQrPaymentMethod
        val presenter = buyerQrFragment.delegate.view as BuyerQrPresenter
        val tracker = presenter.middleTracker
        if (paymentMethod.trackData != null) {
            tracker.send(
                tracker.buildTrack(
                    "/instore/buyer_qr/payment_method_selected",
                    "event",
                    paymentMethod.trackData,
                    true,
                    null
                )
            )
        }
        // A missing buyerQrInfo counts as CVV payments being disabled.
        val cvvEnabled = presenter.buyerQrInfo?.cvvPaymentsEnabled ?: false
        // Because && binds before ||, a regulation-disabled method is always refused, while a
        // merely disabled one is refused only when CVV payments are off; isDisabled true,
        // cvvEnabled true and isRegulationsDisabled false falls through to the selection branch.
        if (paymentMethod.isDisabled && !cvvEnabled || paymentMethod.isRegulationsDisabled) {
            // With no attached view nothing is shown, but expansion is still blocked below.
            val buyerQrFragmentView = presenter.view as BuyerQrFragmentView?
            if (buyerQrFragmentView != null) {
                val disabledMsg = paymentMethod.disabledMsg
                val fragment = buyerQrFragmentView as BuyerQrFragment
                val firstAction = disabledMsg.firstAction
                // The modal needs a title, a description and a first action with both a label and
                // a target; otherwise the tap only logs.
                if (!disabledMsg.title.isNullOrEmpty() && !disabledMsg.description.isNullOrEmpty() &&
                    firstAction != null && !firstAction.label.isNullOrEmpty() && !firstAction.target.isNullOrEmpty()
                ) {
                    val secondAction = disabledMsg.secondAction
                    // An optional second action must be complete to show the modal
                    if (secondAction != null &&
                        (secondAction.label.isNullOrEmpty() || secondAction.target.isNullOrEmpty())
                    ) {
                        // An incomplete second action logs and leaves early, setting the same
                        // expansion block as the normal exit.
                        Log.c(BuyerQrFragment::class.java.name)
                        (buyerQrFragment.delegate.view as BuyerQrPresenter).isExpandBlocked = true
                        return false
                    }
                    val buttonCreator = CallbackDispatcher(fragment, disabledMsg, 8)
                    val context = fragment.context
                    val buttonGroupCreator = ModalButtonGroupFactory(buttonCreator, context)
                    val content = AndesModalContent(disabledMsg.title, disabledMsg.description, null, null, null)
                    val modalBuilder = com.quanerex.android.andesui.modal.a.b(content)
                    modalBuilder.b = buttonGroupCreator
                    modalBuilder.a().show(fragment.fragmentManager, "PAYMENT_METHOD_MODAL")
                } else {
                    Log.c(BuyerQrFragment::class.java.name)
                }
            }
        } else {
            // A null buyerQrInfo skips this assignment, yet the update below still runs.
            presenter.buyerQrInfo?.intendedPaymentMethod = paymentMethod
            presenter.shouldCollapseGroup = true
            val buyerQrFragmentView = presenter.view as BuyerQrFragmentView?
            if (buyerQrFragmentView != null) {
                val fragment = buyerQrFragmentView as BuyerQrFragment
                fragment.paymentMethodsListView.announceForAccessibility(
                    fragment.getString(StringResources.instore_payment_method_selected)
                )
            }
            presenter.updateBuyerQrInfo("PAYMENT_METHOD_CLICKED")
        }
        (buyerQrFragment.delegate.view as BuyerQrPresenter).isExpandBlocked = true
        return false
    }
}
