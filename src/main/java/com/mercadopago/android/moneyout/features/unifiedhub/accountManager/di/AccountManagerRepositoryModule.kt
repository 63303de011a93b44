/*
 * Wires the account manager repository. The public repository binding builds an
 * AccountManagerRepositoryImpl from three sources: the service exposed by
 * AccountManagerServiceModule, the crowding repository from CommonsModule, and a private data
 * source binding backed by AccountManagerConstants. The data source is reached only through the
 * repository binding.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.AccountManagerRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerDtoContract
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework.AccountManagerConstants

object AccountManagerRepositoryModule : DependencyModule() {
    private val accountManagerServiceModule = AccountManagerServiceModule
    private val commonsModule = CommonsModule

    /**
     * Kept private, so other modules get the constants data source only through the repository
     * built below.
     */
    private val accountManagerDataSource = single<AccountManagerDtoContract> { resolveAccountManagerDataSource(this) }
    val accountManagerRepository = single<AccountManagerDomainContract> { resolveAccountManagerRepository(this) }

    private fun resolveAccountManagerDataSource(resolver: DependencyResolver): AccountManagerDtoContract =
        AccountManagerConstants()

    /**
     * Each dependency is fetched with get() when this function runs, so the other two modules'
     * bindings must be resolvable at that point. The crowding repository is handed over under the
     * name dashboardRepository.
     */
    private fun resolveAccountManagerRepository(resolver: DependencyResolver): AccountManagerDomainContract =
        AccountManagerRepositoryImpl(
            accountManagerService = accountManagerServiceModule.dynamicDataService.get(),
            dashboardRepository = commonsModule.crowdingRepository.get(),
            dataSource = accountManagerDataSource.get()
        )
}
