/*
 * Wraps the local data source held by DomainProvider in a new ConsistencyValidatorLocalRepository
 * on each call. The repository is the layer built on top of that data source.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalRepository

internal object ProviderConsistencyValidatorLocalRepository : () -> ConsistencyValidatorLocalRepository {
    override fun invoke(): ConsistencyValidatorLocalRepository = ConsistencyValidatorLocalRepository(
        localDataSource = DomainProvider.consistencyValidatorLocalDataSource
    )
}
