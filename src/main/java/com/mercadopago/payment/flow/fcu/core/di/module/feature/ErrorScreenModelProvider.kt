/*
 * Builds an ErrorScreenModel from an Android Context, the SettingsRepository and the payment and
 * titularity use cases, all resolved from the global DiContainer with a null scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.model.ErrorScreenModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.titularity.TitularityUseCase

/**
 * The Context is taken from the container, not from the scope's arguments, so a caller cannot
 * supply a different Context through the DiScope.
 */
val ErrorScreenModelProvider: (DiScope) -> ErrorScreenModel = {
    val resolver = DiContainer.resolver
    val context = resolver.resolve(Context::class.java, null) as Context
    val settingsRepository = resolver.resolve(SettingsRepository::class.java, null) as SettingsRepository
    val paymentUseCase = resolver.resolve(PaymentUseCase::class.java, null) as PaymentUseCase
    val titularityUseCase = resolver.resolve(TitularityUseCase::class.java, null) as TitularityUseCase

    ErrorScreenModel(
        context = context,
        settingsRepository = settingsRepository,
        paymentUseCase = paymentUseCase,
        titularityUseCase = titularityUseCase
    )
}
