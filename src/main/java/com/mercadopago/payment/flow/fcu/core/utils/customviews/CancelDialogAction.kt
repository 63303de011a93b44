/*
 * Handles a button of the test-payment exit dialog: id 0 tracks a dismiss event; any other id
 * tracks a confirm event, notifies the toolbar's button listener, sets "ftu_test_payment" to false
 * in the payment data source and switches the seller flow to "chooser".
 */
package com.mercadopago.payment.flow.fcu.core.utils.customviews

import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

internal class CancelDialogAction(
    private val toolbar: TestPaymentToolbar,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> toolbar.analytics.apply {
                path = "payment/test/exit/dismiss"
                trackEvent()
            }
            else -> {
                toolbar.analytics.apply {
                    path = "payment/test/exit/confirm"
                    trackEvent()
                }
                // If no listener is set, this step is skipped, but the flag and seller-flow
                // updates below still run.
                toolbar.dialogButtonListener?.onClick(toolbar)
                (TestPaymentToolbar.repositoryOf(toolbar) as PaymentRepositoryImpl).dataSource.putBoolean(
                    "ftu_test_payment",
                    false
                )
                (ServiceLocator.resolve(StatusRepo::class.java, null) as SellerFlowRepositoryImpl).setSellerFlow("chooser")
            }
        }
    }
}
