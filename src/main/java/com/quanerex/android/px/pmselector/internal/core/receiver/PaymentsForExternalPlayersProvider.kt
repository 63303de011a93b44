/*
 * Builds, on construction, everything GetPaymentMethodsForExternalPlayersUseCase needs. A selector
 * service from the REST client feeds a payment-methods repository, a context-backed source feeds
 * the tokenization repository, and the tracker wraps SelectorTracker.instance. Each provider
 * builds its own chain. As a data class, its equality comes from context alone, so two providers
 * with one context are equal despite holding different use cases.
 */
package com.quanerex.android.px.pmselector.internal.core.receiver

import android.content.Context
import com.quanerex.android.px.pmselector.internal.data.repository.PaymentMethodsRepositoryImpl
import com.quanerex.android.px.pmselector.internal.data.repository.SmartTokenizationRepositoryImpl
import com.quanerex.android.px.pmselector.internal.domain.usecase.GetPaymentMethodsForExternalPlayersUseCase
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider
import com.quanerex.android.px.pmselector.internal.services.SelectorService
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker
import com.quanerex.android.px.pmselector.internal.tracking.extplayers.ExternalPlayersTracker
import com.quanerex.android.px.pmselector.internal.util.RestClientFactory

data class PaymentsForExternalPlayersProvider(val context: Context){

    private val client = RestClientFactory.getClient()
    private val selectorService = client.m(SelectorService::class.java)
    private val paymentMethodsRepository = PaymentMethodsRepositoryImpl(selectorService)
    /**
     * The given context reaches only this tokenization source.
     */
    private val tokenizationSource = TokenizationProvider(context)
    private val tokenizationRepository = SmartTokenizationRepositoryImpl(tokenizationSource)

    val paymentsUseCase =
        GetPaymentMethodsForExternalPlayersUseCase(paymentMethodsRepository, tokenizationRepository,
            ExternalPlayersTracker(SelectorTracker.instance))

}
