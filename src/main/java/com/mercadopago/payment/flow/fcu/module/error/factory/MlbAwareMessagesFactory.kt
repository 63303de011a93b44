/*
 * Picks cause-based error messages for a Point API error: the fallback class for the MLB site and
 * the plain class for every other site.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseFallbackErrorMessages

object MlbAwareMessagesFactory : PointApiErrorMessagesFactory {

    override fun createMessages(siteId: String?, error: PointApiError?): ErrorMessages {
        // This compares against the literal "MLB", so a null site or any other string takes the
        // else branch.
        return if (siteId == "MLB") {
            // The Context is resolved with null params, and the cast throws if the locator returns
            // anything other than a Context.
            CauseFallbackErrorMessages(ServiceLocator.resolveWithParams(Context::class.java, null) as Context, error)
        } else {
            CauseErrorMessages(ServiceLocator.resolveWithParams(Context::class.java, null) as Context, error)
        }
    }
}
