/*
 * Applies a Store to the OptinStoreActivity behind a CloseRegisterLoadingView, with the index
 * choosing the action. Index 0 sets the title from the description, shows the content, and syncs
 * both switches to the store's POS and cash management flags. Indexes 1 and 2 only resync the
 * switches. Index 3 opens RegistersListActivity for the store's first POS. Indexes 4 and above
 * always throw.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.content.Intent
import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store

class StoreOptinViewAction(private val store: Store, private val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val view = p1 as CloseRegisterLoadingView
            val activity = view as OptinStoreActivity
            val description = store.description
            // A null description leaves the current title in place.
            if (description != null) {
                activity.setTitle(description)
            }
            activity.binding?.content?.contentView?.visibility = View.VISIBLE
            // The switches are set from the store's flags after the content is made visible.
            activity.updateSwitchStates(store.isPosManagementEnabled, store.isCashManagementEnabled)
            Unit
        }
        1 -> {
            val view = p1 as CloseRegisterLoadingView
            (view as OptinStoreActivity).updateSwitchStates(store.isPosManagementEnabled, store.isCashManagementEnabled)
            Unit
        }
        2 -> {
            val view = p1 as CloseRegisterLoadingView
            (view as OptinStoreActivity).updateSwitchStates(store.isPosManagementEnabled, store.isCashManagementEnabled)
            Unit
        }
        3 -> {
            val view = p1 as CloseRegisterLoadingView
            // first() throws NoSuchElementException when the store has no POS, so the store must
            // hold at least one.
            val pos = SavedPos(store, store.pos.first())
            val activity = view as OptinStoreActivity
            val intent = Intent(activity, RegistersListActivity::class.java)
            intent.putExtra(RegistersListActivity.SAVED_POS_EXTRA, pos)
            activity.startActivity(intent)
            // This is called right after startActivity so the animation applies to that
            // transition: the list slides in from below while this screen holds.
            activity.overridePendingTransition(AnimResources.slide_in_up_medium, AnimResources.hold)
            Unit
        }
        4 -> {
            // No view of the expected type is ever created, so this action always fails.
            if (p1 != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        else -> {
            // No view of the expected type is ever created, so this action always fails.
            if (p1 != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
    }
}
