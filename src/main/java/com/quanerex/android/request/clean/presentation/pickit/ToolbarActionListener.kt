/*
 * Handles toolbar clicks on the pickit review screen, choosing by the action type given at
 * construction between going back and confirming the selected option.
 */
package com.quanerex.android.request.clean.presentation.pickit

import android.view.View

class ToolbarActionListener(private val activity: PickitReviewActivity,
                            private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            DEFAULT_INDEX -> {
                activity.onBackPressed()
            }
            else -> {
                activity.apply {
                    // With no option selected the click does nothing; otherwise the activity's
                    // address id and the option are sent as a confirm event.
                    selectedShippingOption?.let {
                        viewModel.sendEvent(PickitReviewEvent.ConfirmShippingOption(addressId, it))
                    }
                }
            }
        }
    }

    private companion object {
        // Action type that navigates back; any other value confirms the selected option
        const val DEFAULT_INDEX = 0
    }
}
