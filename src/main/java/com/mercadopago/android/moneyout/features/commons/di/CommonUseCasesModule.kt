/*
 * Builds two use cases on top of the crowding repository provider from CommonRepositoryModule,
 * calling get() inside each lambda, so the repository is resolved when that lambda runs.
 */
package com.mercadopago.android.moneyout.features.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.domain.usecases.ConfigRepositoryHolder
import com.mercadopago.android.moneyout.features.commons.domain.usecases.GetConfigTextUseCase

/**
 * Configure the following dependencies at the module scope:
 * [getCrowdingTextsUseCase]
 * [getCrowdingTextByKeyUseCase]
 */
internal object CommonUseCasesModule : DependencyModule() {

    private val commonsModule = CommonRepositoryModule

    /**
     * Both use cases take the repository from the same crowdingRepository provider.
     */
    val getCrowdingTextByKeyUseCase = single { GetConfigTextUseCase(commonsModule.crowdingRepository.get()) }

    val getCrowdingTextsUseCase = single { ConfigRepositoryHolder(commonsModule.crowdingRepository.get()) }
}
