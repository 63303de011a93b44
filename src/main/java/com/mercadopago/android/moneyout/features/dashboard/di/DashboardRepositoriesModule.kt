/*
 * Registers the dashboard feature's repository singletons with the dependency module: a transfer
 * session repository and two dashboard repositories qualified as "normal" and "mep". Both
 * dashboard repositories are built from the same two response services and the same crowding and
 * config repositories from CommonRepositoryModule. Each is given a different store taken from
 * DashboardLocalStorageModule.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.local.DashboardStore
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

object DashboardRepositoriesModule : DependencyModule() {

    private val localStorageModule = DashboardLocalStorageModule
    private val commonRepositoryModule = CommonRepositoryModule

    val transferSessionRepository =
        single<TransferSessionRepository>("") { TransferSessionRepository() }

    /**
     * Delegated with lazy, so the normal store's value is read on first access, not when this
     * object initializes.
     */
    private val localStorage: DashboardStore by lazy {
        localStorageModule.normalStorage.value
    }

    /**
     * Same lazy resolution as localStorage, but it reads the module's mepStorage instead.
     */
    private val mepLocalStorage: DashboardStore by lazy {
        localStorageModule.mepStorage.value
    }

    // Both qualifiers share the same implementation; only the backing local storage differs.
    val dashboardResponseRepository =
        single<DashboardRepository>("normal") {
            // The MEP response service is passed even under the "normal" qualifier.
            DashboardResponseRepositoryImpl(
                DashboardServiceModule.dashboardResponseService.value,
                DashboardServiceModule.dashboardMepResponseService.value,
                localStorage,
                commonRepositoryModule.crowdingRepository.value,
                commonRepositoryModule.configRepository.value
            )
        }

    /**
     * Callers select this instance with the "mep" qualifier.
     */
    val dashboardMepResponseRepository =
        single<DashboardRepository>("mep") {
            DashboardResponseRepositoryImpl(
                DashboardServiceModule.dashboardResponseService.value,
                DashboardServiceModule.dashboardMepResponseService.value,
                mepLocalStorage,
                commonRepositoryModule.crowdingRepository.value,
                commonRepositoryModule.configRepository.value
            )
        }
}
