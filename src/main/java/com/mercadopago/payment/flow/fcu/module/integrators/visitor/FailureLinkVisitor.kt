/*
 * Sends the user back to an integrator's failure URL when a payment fails. For app-deeplink data
 * with a failure URL, it appends the failure status, the error title and details, and an optional
 * payment id as query parameters. It then opens the URL with a view intent from the weakly held
 * activity, but only if some app can resolve it.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.module.integrators.model.IntegratorError

import java.lang.ref.WeakReference

/**
 * If the activity has been garbage collected, get() returns null and the activity is not started.
 */
class FailureLinkVisitor(
    private val activity: WeakReference<Activity>,
    private val integratorData: IntegratorData,
    private val paymentId: Long? = null,
    private val error: IntegratorError
) : BaseIntegratorVisitor() {

    private fun handleLink(data: CommonIntegratorData, paymentId: Long?) {
        // urlFail is parsed as is.
        val uri = Uri.parse(data.urlFail).buildUpon()

        uri.appendQueryParameter(
            "result_status", "FAILED"
        )
        uri.appendQueryParameter(
            "error", error.title
        )
        uri.appendQueryParameter(
            "error_detail", error.details
        )
        // Added only when an id exists; for example, 123 yields payment_id=123.
        paymentId?.let { payment ->
            uri.appendQueryParameter("payment_id", payment.toString())
        }
        Intent(
            Intent.ACTION_VIEW, uri.build()
        ).takeIf {
            // Checking resolution first avoids the ActivityNotFoundException that startActivity
            // throws when no app handles the URL.
            IntentHelper.canResolveIntent(activity.get()?.applicationContext, it)
        }?.let { secondIntent ->
            activity.get()?.startActivity(secondIntent)
        }
    }

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        // Any other source, or a null urlFail, makes this visit do nothing.
        if (visitable.source == IntegratorSource.APP_DEEPLINK && visitable.urlFail != null) {
            handleLink(
                visitable, paymentId
            )
        }
    }
}
