/*
 * Maps a site to one of three error-string message classes for a Point API error. The variant
 * class is used for MLA, the fallback for MLB, and the base class for any other site, including a
 * null one. The service locator builds each one with a scope that holds just the error.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringFallbackMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringVariantMessages

object MultiSiteMessagesFactory : ErrorMessageFactory {

    override fun createMessages(siteId: String?, error: PointApiError?): ErrorMessages {
        // The checks run in order, so a site id matches the first branch whose SiteId string
        // equals it.
        return if (siteId == SiteId.MLA.toString()) {
            ServiceLocator.resolveWithParams(ErrorStringVariantMessages::class.java, DiScope(listOf(error)))
        } else if (siteId == SiteId.MLB.toString()) {
            ServiceLocator.resolveWithParams(ErrorStringFallbackMessages::class.java, DiScope(listOf(error)))
        } else {
            ServiceLocator.resolveWithParams(ErrorStringMessages::class.java, DiScope(listOf(error)))
        } as ErrorMessages
    }
}
