/*
 * Declares three repository providers through the module's single builder. The crowding and config
 * providers are typed by their interfaces, so consumers see only the abstraction. The transfer
 * session provider exposes its concrete class.
 */
package com.mercadopago.android.moneyout.features.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import com.mercadopago.android.moneyout.features.dashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Configure the following dependencies at the module scope:
 * [crowdingRepository]
 * [transferSessionRepository]
 * [configRepository]
 */
internal object CommonRepositoryModule : DependencyModule() {

    /**
     * Typed as CommonsRepository so that use-case modules depend only on the interface;
     * CommonUseCasesModule reads this provider.
     */
    val crowdingRepository = single<CommonsRepository> { CrowdingRepositoryImpl() }

    val transferSessionRepository = single { TransferSessionRepository() }

    val configRepository = single<DashboardDataSource> { ConfigRepositoryImpl() }
}
