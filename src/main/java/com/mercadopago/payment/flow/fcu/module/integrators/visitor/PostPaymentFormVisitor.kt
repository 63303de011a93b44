/*
 * Copies integrator request data into the post-payment form and tags the form with the kind of
 * integration that produced it. Each data kind sets the integration string from the constants
 * below; only common and PDV data also copy fields. The form is changed in place.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData

class PostPaymentFormVisitor(private val postPaymentForm: PostPaymentForm) : BaseIntegratorVisitor() {

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        // Each field is copied only when present, so a missing value keeps whatever the form
        // already holds.
        visitable.paymentAttempt?.let { attempt -> postPaymentForm.paymentAttempt = attempt }
        visitable.sponsorId?.let { id -> postPaymentForm.sponsorId = id.toLong() }
        visitable.notificationUrl?.let { url -> postPaymentForm.notificationUrl = url }
        visitable.externalReference?.let { reference ->
            postPaymentForm.externalReference = reference
        }
        // Deep-link sources map to app_deeplink, API sources map to api, and any other source maps
        // to none_source.
        postPaymentForm.integration = when (visitable.source) {
            IntegratorSource.APP_DEEPLINK -> APP_DEEPLINK
            IntegratorSource.API -> API_NOTIFICATION
            else -> NONE_SOURCE
        }
    }

    override fun visitIstanbul(visitable: IstanbulIntegratorData) {
        postPaymentForm.integration = MINI_APP
    }

    override fun visitMainApp(visitable: MainAppIntegratorData) {
        postPaymentForm.integration = MAIN_APP
    }

    override fun visitPDV(visitable: PdvIntegratorData) {
        // PDV data reports the same api tag as API-sourced common data.
        postPaymentForm.integration = API_NOTIFICATION
        visitable.externalReference?.let { reference ->
            postPaymentForm.externalReference = reference
        }
    }

    companion object {
        const val MAIN_APP = "main_app"
        const val NONE_SOURCE = "none_source"
        const val APP_DEEPLINK = "app_deeplink"
        const val API_NOTIFICATION = "api"
        const val MINI_APP = "mini_app"
    }
}
