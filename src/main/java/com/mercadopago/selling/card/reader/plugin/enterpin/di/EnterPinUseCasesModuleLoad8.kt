/*
 * Assembles EnterPinFlowUseCase from nine use cases resolved through ServiceLocator when invoke
 * runs. Six of them come from the EnterPinUseCasesModuleLoad loaders in this package: base,
 * repository, process card, validation, amount and cache. CashScreenUseCase, PtmTrackUseCase and
 * CoreAnalyticsUseCase come from other packages. Every one of the nine must be registered before
 * invoke is called.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinAmountUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinBaseUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinCacheUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinFlowUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinProcessCardUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinRepositoryUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinValidationUseCase
import com.mercadopago.selling.core.domain.usecase.CoreAnalyticsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmTrackUseCase
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad8 : Function0<EnterPinFlowUseCase> {
    /**
     * Arguments are evaluated in the order written. Through loaders 5 and 6, the amount use case
     * in turn needs the settings use case and ConfigurationRepository, while the base and process
     * card use cases need EnterPinPluginBase and ProcessCardPlugin.
     */
    override fun invoke(): EnterPinFlowUseCase = EnterPinFlowUseCase(
        enterPinBaseUseCase = ServiceLocator.get(EnterPinBaseUseCase::class.java),
        enterPinRepositoryUseCase = ServiceLocator.get(EnterPinRepositoryUseCase::class.java),
        enterPinProcessCardUseCase = ServiceLocator.get(EnterPinProcessCardUseCase::class.java),
        enterPinValidationUseCase = ServiceLocator.get(EnterPinValidationUseCase::class.java),
        enterPinAmountUseCase = ServiceLocator.get(EnterPinAmountUseCase::class.java),
        cashScreenUseCase = ServiceLocator.get(CashScreenUseCase::class.java),
        ptmTrackUseCase = ServiceLocator.get(PtmTrackUseCase::class.java),
        enterPinCacheUseCase = ServiceLocator.get(EnterPinCacheUseCase::class.java),
        coreAnalyticsUseCase = ServiceLocator.get(CoreAnalyticsUseCase::class.java),
    )
}
