/*
 * Serves payment error texts from Android resources. The fixed title, message and button labels
 * are read once, when the object is built. findStringResource looks up any other string by its
 * resource name at call time.
 */
package com.mercadopago.selling.payment.errors.data.datasource

import android.content.Context
import android.content.res.Resources
import com.mercadopago.selling.payment.errors.PaymentErrorStrings

class ErrorStringsDataSource(private val context: Context) : PaymentErrorsCache {
    override val generalErrorTitle: String =
        context.getString(PaymentErrorStrings.isp_sf_payment_errors_cc_rejected_generic_error_title)
    override val generalErrorMessage: String =
        context.getString(PaymentErrorStrings.isp_sf_payment_errors_cc_rejected_generic_error_message)
    /**
     * Unlike the other members, this key is a literal constant, not a resource lookup.
     */
    override val genericErrorKey: String = "mp_error_generic"
    override val tryAgainLabel: String =
        context.getString(PaymentErrorStrings.isp_sf_payment_errors_cta_try_again)
    override val goToActivityLabel: String =
        context.getString(PaymentErrorStrings.isp_sf_payment_errors_cta_go_to_activity)

    override fun findStringResource(resourceName: String?): String? = try {
        resourceName?.let {
            // getIdentifier returns 0 when no string of that name exists in the app package.
            // getString(0) then throws Resources.NotFoundException, which the catch turns into
            // null. A null name returns null without any lookup.
            val source = context.resources.getIdentifier(it, "string", context.packageName)
            context.getString(source)
        }
    } catch (e: Resources.NotFoundException) {
        null
    }
}
