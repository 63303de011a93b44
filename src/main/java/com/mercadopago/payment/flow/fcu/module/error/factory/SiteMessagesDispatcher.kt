/*
 * Selects the card-payment error messages class for a site and has the service locator build it
 * with the payment response and card type. MLB, MLM, MLA and MLC each get their own class. Any
 * other site, or a null one, gets the base PaymentResponseMessages.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlbPaymentErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlcErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlmErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseVariantMessages

object SiteMessagesDispatcher : CardPaymentMessagesFactory {

    override fun createMessages(siteId: String?, type: CardType?, response: PaymentPostResponse?): ErrorMessages {
        return if (siteId == SiteId.MLB.toString()) {
            // The scope list holds the response first and the card type second, the same order as
            // the response and type parameters of the site classes' constructors.
            ServiceLocator.resolveWithParams(MlbPaymentErrorMessages::class.java, DiScope(listOf(response, type)))
        } else if (siteId == SiteId.MLM.toString()) {
            ServiceLocator.resolveWithParams(MlmErrorMessages::class.java, DiScope(listOf(response, type)))
        } else if (siteId == SiteId.MLA.toString()) {
            // MLA gets a variant of the base class rather than a class that registers extra
            // handlers.
            ServiceLocator.resolveWithParams(PaymentResponseVariantMessages::class.java, DiScope(listOf(response, type)))
        } else if (siteId == SiteId.MLC.toString()) {
            ServiceLocator.resolveWithParams(MlcErrorMessages::class.java, DiScope(listOf(response, type)))
        } else {
            // This branch is reached for a null site id and for any site not matched above, so no
            // site-specific handlers are added.
            ServiceLocator.resolveWithParams(PaymentResponseMessages::class.java, DiScope(listOf(response, type)))
        } as ErrorMessages
    }
}
