/*
 * Builds an ErrorMessagePaymentRetry from the locator's Context and from a PaymentPostResponse and
 * a CardType looked up in the scope items, each left null when absent.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.ClassMatchers
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorMessagePaymentRetry

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad15 : (DiScope) -> ErrorMessagePaymentRetry {
    /**
     * Context resolves first and throws if missing. The two item searches run after it, in the
     * order written, and do not throw, since as? returns null on a miss.
     */
    override operator fun invoke(params: DiScope): ErrorMessagePaymentRetry = ErrorMessagePaymentRetry(
        context = DiContainer.serviceLocator.resolve(Context::class.java, null) as Context,
        // First pass goes through the class matcher, the second accepts any subtype
        paymentPostResponse = (params.items.find { it != null && ClassMatchers.matchesClass(it, PaymentPostResponse::class.java) } ?: params.items.find {
            // Used only when the matcher pass returns null; it keeps the first non-null item whose
            // runtime class is PaymentPostResponse or a subclass.
            it != null && PaymentPostResponse::class.java.isAssignableFrom(it.javaClass) }) as? PaymentPostResponse,
        cardType = (params.items.find { it != null && ClassMatchers.matchesClass(it, CardType::class.java) } ?: params.items.find {
            // Independent CardType lookup: a missing CardType does not affect paymentPostResponse,
            // and the reverse also holds.
            it != null && CardType::class.java.isAssignableFrom(it.javaClass) }) as? CardType
    )
}
