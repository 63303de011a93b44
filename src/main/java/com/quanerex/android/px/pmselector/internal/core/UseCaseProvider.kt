/*
 * On first access of the object, builds a chain of REST client, SelectorService, repository and
 * SelectorDataUseCase, and exposes only the use case. This chain is separate from ServiceModule's,
 * so the two hold distinct repository instances.
 */
package com.quanerex.android.px.pmselector.internal.core

import com.quanerex.android.px.pmselector.internal.data.repository.PaymentMethodsRepositoryImpl
import com.quanerex.android.px.pmselector.internal.domain.usecase.SelectorDataUseCase
import com.quanerex.android.px.pmselector.internal.services.SelectorService
import com.quanerex.android.px.pmselector.internal.util.RestClientFactory

internal object UseCaseProvider {

    private val client = RestClientFactory.getClient()
    private val selectorService = client.m(SelectorService::class.java)
    private val paymentMethodRepository = PaymentMethodsRepositoryImpl(selectorService)
    val paymentMethodUseCase = SelectorDataUseCase(paymentMethodRepository)

}
