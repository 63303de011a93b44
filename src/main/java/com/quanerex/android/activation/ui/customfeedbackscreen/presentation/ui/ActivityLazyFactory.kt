/*
 * Builds a no-argument function from the activity and an integer selector: 0 asks the view model
 * to reload and returns Unit, 1 builds a product spec, and any other value wraps the tracked
 * product name.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui

import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.util.ProductHolder

class ActivityLazyFactory(private val activity: CustomFeedbackScreenActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> {
            activity.viewModel.getInformationForCustomFeedbackScreen()
            Unit
        }
        1 -> productSpecOf(activity, null)
        else -> ProductHolder(activity.trackingHolder.value.productName)
    }
}
