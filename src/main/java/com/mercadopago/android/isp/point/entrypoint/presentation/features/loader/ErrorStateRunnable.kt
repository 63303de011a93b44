/*
 * Applies one of two error states to a LoaderActivity when run: mode 0 shows the network-error
 * refresh layout, and any other mode fills the activity's base error layout with a generic error
 * and a retry button.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import android.view.View
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.FcuStringIds

class ErrorStateRunnable(
    val activity: LoaderActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            defaultIndex -> {
                activity.showNetworkErrorRefreshLayout()
            }
            else -> {
                activity.showRegularLayout()
                // When the binding has not been set yet, only the regular layout is shown and no
                // error content is filled in.
                activity.binding?.let { binding ->
                    binding.imageError.loadImageByNameFromODR("mpp_error_generic")
                    binding.errorMainText.text = activity.getString(FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title)
                    binding.errorSubText.text = activity.getString(FcuStringIds.payment_flow_fcu_error_generic_message)
                    binding.errorButton.run {
                        visibility = View.VISIBLE
                        text = activity.getString(FcuStringIds.core_try_again_button)
                        setOnClickListener(
                            RetryClickListener(activity)
                        )
                    }
                    // The link is hidden, leaving the retry button as the action in this state.
                    binding.errorLink.visibility = View.GONE
                }
            }
        }
    }

    private companion object {
        const val defaultIndex = 0
    }
}
