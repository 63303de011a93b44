/*
 * Chooses status-message error messages for a Point API error. The variant class is used for MLB
 * and the standard class for all other sites. The service locator builds both, with the error as
 * the only scope parameter.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessageVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessages

object MlbMessagesFactory : ErrorMessagesBuilder {

    override fun createMessages(siteId: String?, error: PointApiError?): ErrorMessages {
        // A null siteId never equals this string, so it falls through to StatusMessages.
        return if (siteId == SiteId.MLB.toString()) {
            // listOf(error) still holds one element when error is null.
            ServiceLocator.resolveWithParams(StatusMessageVariantMessages::class.java, DiScope(listOf(error)))
        } else {
            ServiceLocator.resolveWithParams(StatusMessages::class.java, DiScope(listOf(error)))
        } as ErrorMessages
    }
}
