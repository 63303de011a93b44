/*
 * Handles a click in one of two ways: kind 0 cancels the pending cart item named by payload, and
 * any other kind opens payload as a deep link from the clicked view's context.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.view.View
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator

class ActionClickListener(private val payload: String, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only the exact value 0 cancels; every other kind, including negatives, navigates.
        if (kind == 0) {
            CartServiceManager.getInstance().cancelPendingItem(payload)
        } else {
            DeepLinkNavigator.navigate(
                view.context,
                payload,
                "",
                "",
                null
            )
        }
    }
}
