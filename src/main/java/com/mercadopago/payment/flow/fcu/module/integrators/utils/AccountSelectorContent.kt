/*
 * Helpers for the integrator payment flow: returning a finished payment to the integrator,
 * starting a new integrator payment, handling errors, wrapping back-press callbacks and setting
 * the app locale from the signed-in site. A PaymentResult goes through handleIntegratorResults,
 * which calls launchIntegrationResultLink only for link sources. That function builds a success
 * URI, opens it when it can, and then finishes the task's activities. Errors also finish the task,
 * after FailureLinkVisitor has run on any integrator data.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.BackPressedListener
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.PaymentResult
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.module.integrators.model.IntegratorError
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.FailureLinkVisitor
import java.lang.ref.WeakReference
import java.util.Locale

//region CONSTANTS
const val START_FLOW_ACTIVITY = "START_FLOW_ACTIVITY"
const val INTEGRATIONS_NEW_PAYMENT_LINK = "mercadopago_fcu://integrators_new_payment"
const val NO_INSTALLMENTS = 0
//endregion

/**
 * Sends the payment result back to the integrator when the flow was started from a link.
 */
fun handleIntegratorResults(activity: Activity, paymentResult: PaymentResult) {

    // The source is logged before branching, so a null integratorData shows up in the log as
    // "null".
    MposLogger.logVerbose(paymentResult.integratorData?.source.toString())

    // Only SOURCE_LINK returns a result. Every other source, including a null one, is only logged.
    when (paymentResult.integratorData?.source) {
        IntegratorSource.SOURCE_LINK -> paymentResult.integratorData?.let { integratorData ->
            launchIntegrationResultLink(
                integratorData.urlSuccess,
                paymentResult.paymentResponse,
                paymentResult.cardType,
                paymentResult.installments,
                activity
            )
        }

        else -> MposLogger.logMessage("No valid source: " + paymentResult.integratorData?.source)
    }
}

fun launchIntegrationResultLink(
    baseUrl: String?,
    paymentResponse: PaymentPostResponse,
    cardType: CardType,
    installments: Int,
    activity: Activity
) {
    MposLogger.logVerbose()

    // When baseUrl is null, nothing happens and the activity is not finished.
    baseUrl?.let {
        val uri = with(Uri.parse(it).buildUpon()) {
            appendQueryParameter("result_status", "OK")
            appendQueryParameter("payment_id", paymentResponse.paymentId.toString())
            // The payment id is sent under both "payment_id" and "paymentId" with the same value,
            // so receivers can read either key.
            appendQueryParameter("paymentId", paymentResponse.paymentId.toString())
            appendQueryParameter("amount", paymentResponse.amount.toString())
            appendQueryParameter("installments", installments.toString())
            appendQueryParameter("card_type", cardType.toString())
            build()
        }

        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        // The result URI is opened only when IntentHelper.canHandle accepts it, so an unhandled
        // URI does not lead to a start attempt.
        if (IntentHelper.canHandle(activity.applicationContext, viewIntent)) {
            activity.startActivity(viewIntent)
        }
        // finishAffinity runs whether or not the result link was opened, so the payment flow
        // closes in both cases.
        activity.finishAffinity()
    }
}

fun launchNewIntegratorPaymentEntry(context: Context, bundle: Bundle) {
    context.startActivity(
        ServiceLocator.resolve(FlowNavigator::class.java).createIntent(122)?.apply {
            // NEW_TASK lets a non-Activity context start the activity. Together with CLEAR_TASK,
            // the entry opens in a task whose existing activities are cleared.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtras(bundle)
        })
}

/**
 * Adapts a plain lambda into a BackPressedListener, so callers can pass a closure instead of an
 * object.
 */
fun onPointBackPressedEventListener(body: () -> Unit): BackPressedListener =
    object : BackPressedListener {
        override fun actionBackPressed() {
            body()
        }
    }

fun Activity.setErrorIntent(data: IntegratorData?, error: String, errorDetails: String) {
    val errorMessage = IntegratorError(error, errorDetails)
    // The failure visitor runs only when integrator data exists. finishAffinity below runs in
    // every case.
    data?.let {
        FailureLinkVisitor(
            weakActivity = WeakReference(this),
            integratorData = data,
            errorMessage = errorMessage
        ).visit(data)
    }
    finishAffinity()
}

fun Context.setupLanguage() {
    // This is a blank Configuration that gets only a locale, not a copy of the current one.
    val conf = Configuration()
    val resources = this.resources
    val config = resources.configuration
    val lang: Locale = config.locale

    AuthenticationFacade.getSiteId().takeIf { !TextUtils.isEmpty(it) }?.let { siteId ->
        CountryRegistry.findCountry(siteId)?.let {
            conf.locale = it.locale
            // Resources are updated only when the site's country has a locale that differs from
            // the current one. For example, a current locale of en with a site locale of es
            // triggers an update, while es with es does not.
            if (it.locale != null && lang != it.locale) {
                resources.updateConfiguration(conf, null)
            }
        }
    }
}
