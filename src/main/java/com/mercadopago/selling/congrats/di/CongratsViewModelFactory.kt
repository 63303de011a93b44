/*
 * Creates a CongratsViewModel by resolving its init params, settings, analytics tracker,
 * navigation contract and core use case from ServiceLocator.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.congrats.domain.model.CongratsInitParams
import com.mercadopago.selling.congrats.domain.model.CongratsSettings
import com.mercadopago.selling.congrats.presentation.CongratsViewModel
import com.mercadopago.selling.core.domain.usecase.CoreUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract

object CongratsViewModelFactory : () -> CongratsViewModel {
    /**
     * Every call builds a new view model and looks up its five dependencies again, so each
     * instance reflects the registrations current at that time.
     */
    override fun invoke() = CongratsViewModel(
        initParams = ServiceLocator.get(CongratsInitParams::class.java),
        congratsSettings = ServiceLocator.get(CongratsSettings::class.java),
        analyticsTracker = ServiceLocator.get(Analytics2::class.java),
        navigation = ServiceLocator.get(NavigationContract::class.java),
        coreUseCase = ServiceLocator.get(CoreUseCase::class.java)
    )
}
