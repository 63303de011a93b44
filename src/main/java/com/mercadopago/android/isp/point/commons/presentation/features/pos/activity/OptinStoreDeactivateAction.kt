/*
 * Handles a choice made in the store deactivation modal, as a function object that reads the
 * presenter from the hosting activity at call time. Each branch sends a tracking event tagged with
 * the chosen option; the deactivate branch also updates the cash count management status.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.StoreOptinViewAction

/**
 * Deactivation modal action used by [OptinStoreActivity]:
 * type 0 cancels the deactivation, any other type deactivates the chosen option.
 */
class OptinStoreDeactivateAction(
    val activity: OptinStoreActivity,
    val option: String,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val presenter = activity.presenter
                val store = presenter.store
                // The view action is skipped when the presenter holds no store, but the cancel
                // event is still tracked.
                if (store != null) {
                    presenter.runView(StoreOptinViewAction(store, 2))
                }
                val tracker = presenter.deactivationModalTracker
                // Both branches reuse the presenter's one modal tracker, so the path and event
                // data are set before each trackEvent call.
                tracker.setPath("pos_management/store_settings/deactivation_modal/cancel")
                tracker.setEventData(EventData(hashMapOf<String, Any?>("option" to option)))
                tracker.trackEvent()
            }
            else -> {
                val presenter = activity.presenter
                val tracker = presenter.deactivationModalTracker
                // The event is tracked before the status change is requested.
                tracker.setPath("pos_management/store_settings/deactivation_modal/deactivate")
                tracker.setEventData(EventData(hashMapOf<String, Any?>("option" to option)))
                tracker.trackEvent()
                // Only the option "pos_management" passes false as the first argument; any other
                // option passes true, and the second argument is false in both cases.
                if (option == "pos_management") {
                    presenter.setCashCountManagementStatus(false, false)
                } else {
                    presenter.setCashCountManagementStatus(true, false)
                }
            }
        }
    }
}
