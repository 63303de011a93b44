/*
 * Packs several activity actions into one no-argument function object chosen by an integer code.
 * It can be passed wherever a Function0 is expected, and its result is read back as Any.
 */
package com.quanerex.android.activation.ui.createpin

import android.view.View
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.activation.databinding.ActivationCreatePinBinding

// Runs one of the activity's initializers or retry actions, chosen by the task code.
class ActivityTask(
    private val activity: ActivationCreatePinActivity,
    private val taskCode: Int
) : Function0<Any> {

    /**
     * Codes 0 to 2 return a built object (binding, product spec, ProductInfo) to the caller; codes
     * 3, 4 and any other code refetch the screen texts and return Unit.
     */
    override fun invoke(): Any {
        return when (taskCode) {
            3 -> {
                activity.animationBinding.container.visibility = View.GONE
                onRetryButtonClicked()
            }

            4 -> {
                activity.animationBinding.container.visibility = View.GONE
                onRetryButtonClicked()
            }

            0 -> {
                ActivationCreatePinBinding.inflate(activity.layoutInflater)
            }

            1 -> {
                productSpecOf(activity, null)
            }

            // Reads activity.productSpec, which must already be set when this code runs.
            2 -> {
                ProductInfo(activity.productSpec.productName)
            }

            else -> onRetryButtonClicked()
        }
    }

    /**
     * Every retry path ends here, which posts ClearState again and restarts the text fetch through
     * the view model.
     */
    private fun onRetryButtonClicked() {
        activity.viewModel.getInformationForScreen()
    }
}
