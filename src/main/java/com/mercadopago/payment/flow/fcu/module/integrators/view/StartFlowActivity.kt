/*
 * Serves as the entry screen: it turns the incoming intent into optional IntegratorData and passes
 * it to StartFlowPresenter from init. The presenter answers either with startNewPayment, which
 * opens the new-payment deep link in a fresh task with the data as extras, or with fail, which
 * hands the error to IntegratorResultHelper. After starting a payment this activity finishes
 * itself only when the data is the main-app variant.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view

import android.content.Intent
import android.net.Uri
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorResultHelper
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.StartFlowPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.StartPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.BaseIntegratorVisitor
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

internal class StartFlowActivity : PointMvpAbstractActivity<StartPaymentView?, StartFlowPresenter?>(),
    StartPaymentView {

    /**
     * Nullable: an intent with no integrator data reaches the presenter as null.
     */
    private val paymentData: IntegratorData? by lazy {
        intent.toIntegratorData()
    }

    override fun getLayoutResourceId(): Int {
        return LayoutRes.empty
    }

    override fun getMvpView(): StartPaymentView {
        return this
    }

    override fun createPresenter(): StartFlowPresenter {
        return StartFlowPresenter()
    }

    override fun init() {
        presenter.handleIntegration(paymentData)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun startNewPayment(integratorData: IntegratorData) {
        val uri = Uri.parse("mercadopago_fcu://integrators_new_payment")
        val intent = DeepLinkNavigator.createIntent(this, uri)
        intent.apply {
            putExtras(integratorData.toBundle())
            // These flags clear the existing task so that the new-payment screen becomes the root
            // of a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        finishView()
    }

    override fun fail(integratorData: IntegratorData?, error: String) {
        // The same error text is passed as both message arguments.
        IntegratorResultHelper.setErrorIntent(this, integratorData, error, error)
    }

    override fun getScreenName(): String {
        return "START_FLOW_ACTIVITY"
    }

    override fun onStart() {
        // Set before super.onStart() so the flag is already in place while the base class's
        // onStart runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    private fun finishView() {
        // Only visitMainApp is overridden, so other data kinds fall through to the
        // BaseIntegratorVisitor behaviour, and null data does nothing at all.
        paymentData?.accept(object : BaseIntegratorVisitor() {
            override fun visitMainApp(visitable: MainAppIntegratorData) {
                finish()
            }
        })
    }

}
