/*
 * Supplies the DomainRepository binding as a UserStatusRepositoryImpl over the local storage data
 * source from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository

internal object UserStatusRepositoryProvider : (DependencyResolver) -> DomainRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): DomainRepository {
        // Unlike the other data-source providers here, this reads localStorageDataSource from
        // CommonsRepositoryModule, not dataSource from CommonsDataModule. A type mismatch throws
        // ClassCastException.
        return UserStatusRepositoryImpl(
            CommonsRepositoryModule.localStorageDataSource.get() as LocalStorageDataSource
        )
    }
}
