/*
 * Lazily builds the selector's service graph on top of ApplicationModule. A REST client produces
 * SelectorService, which backs one PaymentMethodsRepositoryImpl. The selector-data, flow and
 * tracking use cases all share that repository. Each dependency is created on first access and
 * then reused.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.content.Context
import com.quanerex.android.px.pmselector.internal.data.repository.PaymentMethodsRepositoryImpl
import com.quanerex.android.px.pmselector.internal.domain.usecase.GetFlowUseCase
import com.quanerex.android.px.pmselector.internal.domain.usecase.SelectorDataUseCase
import com.quanerex.android.px.pmselector.internal.domain.usecase.TrackSelectorUseCase
import com.quanerex.android.px.pmselector.internal.services.SelectorService
import com.quanerex.android.px.pmselector.internal.util.RestClientFactory

internal class ServiceModule(context: Context) : ApplicationModule(context) {

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         * ValidationProvider reads it as soon as it is constructed.
         */
        lateinit var INSTANCE: ServiceModule
    }

    private val appContext: Context = context

    val storage by lazy { ValidationProvider() }

    val selectorService by lazy { RestClientFactory.getClient().m(SelectorService::class.java) }

    /**
     * This single instance feeds all three use cases below.
     */
    val paymentMethodRepository by lazy { PaymentMethodsRepositoryImpl(selectorService) }

    val paymentMethodUseCase by lazy {
        SelectorDataUseCase(
            paymentMethodRepository
        )
    }

    val flowUseCase by lazy { GetFlowUseCase(paymentMethodRepository) }

    val trackingUseCase by lazy {
        TrackSelectorUseCase(paymentMethodRepository)
    }
}
