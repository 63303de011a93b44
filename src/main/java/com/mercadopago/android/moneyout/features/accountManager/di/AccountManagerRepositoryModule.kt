/*
 * Wires the account manager repository for dependency injection. Its one public binding takes the
 * service from AccountManagerServiceModule and the local cache from
 * LocalAccountManagerDataSourceModule, reading both inside its block, and builds
 * AccountManagerRepositoryImp from them.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.accountManager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.local.AccountManagerLocalCache
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.service.AccountManagerServiceImpl
import com.mercadopago.android.moneyout.features.accountManager.domain.repositories.AccountManagerRepository

object AccountManagerRepositoryModule : DependencyModule() {

    private val localAccountManagerDataSource = LocalAccountManagerDataSourceModule

    private val accountManagerServiceModule = AccountManagerServiceModule

    /**
     * Each get() result is cast to a concrete class, so a binding that supplies some other
     * implementation would throw ClassCastException here.
     */
    val accountManagerRepository = single<AccountManagerRepository>("normal") {
        AccountManagerRepositoryImp(
            accountManagerServiceModule.accountManagerService.get() as AccountManagerServiceImpl,
            localAccountManagerDataSource.localStorage.get() as AccountManagerLocalCache
        )
    }
}
