/*
 * Handles both buttons of the test-payment screen, choosing its behaviour by the mode fixed at
 * construction. Mode 0 tracks "payment/test/ftu/continue", stores true under "ftu_test_payment" in
 * preferences, passes the presenter's flowManager to y4.a and finishes the screen. Any other mode
 * dispatches a back press and then tracks "payment/test/ftu/cancel".
 */
package com.mercadopago.mpos.fcu.features.payment.test.activities

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.mercadopago.mpos.fcu.features.payment.test.presenters.TestPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl

class TestPaymentClickListener(
    private val activity: TestPaymentActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val requestCode = TestPaymentActivity.REQUEST_CODE
                // The presenter here, and its settings repository and data source below, are cast
                // to concrete classes. Any other implementation makes these casts throw.
                val testPaymentPresenter = activity.presenter as TestPaymentPresenter

                testPaymentPresenter.analytics.apply {
                    path = "payment/test/ftu/continue"
                    trackEvent()
                }

                ((testPaymentPresenter.paymentSettingsRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                    .putBoolean("ftu_test_payment", true)
                y4.a(testPaymentPresenter.flowManager, 120, null, 0, 6)
                // A null view skips finish, while a view of any other type makes the cast throw.
                val testPaymentActivity = testPaymentPresenter.view as TestPaymentActivity?
                testPaymentActivity?.finish()
            }
            else -> {
                val requestCode = TestPaymentActivity.REQUEST_CODE

                // Back navigation is dispatched first, and the cancel event is tracked afterwards
                // through the presenter read from the activity.
                activity.onBackPressedDispatcher.onBackPressed()

                val testPaymentPresenter = activity.presenter as TestPaymentPresenter
                testPaymentPresenter.analytics.apply {
                    path = "payment/test/ftu/cancel"
                    trackEvent()
                }
            }
        }
    }
}
