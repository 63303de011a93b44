/*
 * Applies each view model emission to the activity. The constructor's type code matches the stream
 * the observer was registered on: 0 is the landing, 1 the link, 2 the error text, 3 the snackbar
 * and 4 the loading flag.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view

import androidx.lifecycle.Observer
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.landing.domain.model.Landing

/** Observes one of the view model's streams, selected by [type], and updates the activity. */
class ConfirmShippingObserver(private val activity: ConfirmShippingActivity, private val type: Int) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        if (type == 0) {
            val landing = value as Landing
            val layout = activity.genericLanding
            layout.binder.bind(landing, layout)
        } else if (type == 1) {
            ActionLauncher.openLink(activity, value as String, 67108864)
            activity.finish()
        } else if (type == 2) {
            // Plain error strings become short, error-styled snackbars.
            activity.showSnackbar(
                activity.genericLanding,
                SnackbarMessage.SnackbarMessageData(value as String, "SHORT", "ERROR")
            )
        } else if (type == 3) {
            activity.showSnackbar(activity.genericLanding, value as SnackbarMessage)
        } else {
            val showLoading = value as Boolean
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden spinner takes no layout space.
            activity.loadingView.setVisibility(if (showLoading) 0 else 8)
        }
    }
}
