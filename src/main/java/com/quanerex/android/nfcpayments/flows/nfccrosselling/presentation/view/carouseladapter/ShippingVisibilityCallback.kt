/*
 * Shows the shipping container and its image whenever it is invoked, so it can be passed wherever
 * a (FlowResult) -> Unit callback is expected.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.nfcpayments.flows.util.FlowResult

class ShippingVisibilityCallback(private val shippingContainer: ConstraintLayout,
                                 private val productShippingImage: ImageView) : (FlowResult) -> Unit {
    /**
     * The result is never read, so success and failure both reveal the shipping views.
     */
    override fun invoke(it: FlowResult) {
        shippingContainer.visibility = View.VISIBLE
        productShippingImage.visibility = View.VISIBLE
    }
}
