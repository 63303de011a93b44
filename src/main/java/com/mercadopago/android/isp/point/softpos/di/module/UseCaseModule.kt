package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.softpos.di.module.data.LocalStorageDataSourceProvider
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.UserStatusUseCase

/**
 * The softpos use cases, each resolved through the delegate its getter returns.
 * Holds only the user-status use case that the logout cleaner resolves.
 */
object UseCaseModule : DependencyModule() {

    /**
     * A factory: each resolution builds a new use case over a new user-status repository, which
     * stores its flags in a new LocalStorageDataSource of the softpos team.
     */
    private val userStatusCleanUseCase = factory<UserStatusUseCase> {
        UserStatusUseCase(UserStatusRepositoryImpl(LocalStorageDataSourceProvider(this)))
    }

    fun getUserStatusCleanUseCase(): DependencyDelegate = userStatusCleanUseCase
}
