/*
 * Provides the account selector repository, built from the two services of a service module this
 * class creates and the crowding repository of a shared common module.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.AccountSelectorRepositoryImpl
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorRepository
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule

class AccountSelectorRepositoryModule : DependencyModule() {

    /**
     * Referenced without a constructor call, so every instance of this module uses the same common
     * module, while the service module below is created per instance.
     */
    private val commonRepositoryModule = CommonRepositoryModule
    private val accountSelectorServiceModule = AccountSelectorServiceModule()

    // Registered under the repository interface, backed by the data source implementation.
    val accountSelectorRepository = factory<AccountSelectorRepository> {
        AccountSelectorRepositoryImpl(
            accountSelectorServiceModule.accountSelectorService.get(),
            accountSelectorServiceModule.accountSelectorMepService.get(),
            commonRepositoryModule.crowdingRepository.get()
        )
    }
}
