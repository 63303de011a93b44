/*
 * Shows the stores shield on the initializer's current view when invoked.
 */
package com.mercadopago.android.isp.point.commons.initializer

import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity

internal class ShowStoresShieldAction(private val pointInitializer: PaymentInitializerMpos) : () -> Unit {
    override fun invoke() {
        // Does nothing while view is null; a non-null view must be a PaymentInitializerActivity.
        pointInitializer.view?.run {
            (this as PaymentInitializerActivity).showStoresShield()
        }
    }
}
