/*
 * Wraps the consistency validator local data source from StoreDetailPresentationModule in a
 * ConsistencyValidatorLocalRepository. This is the middle link between the data source provider
 * and the use case provider.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalRepository

internal object ProviderConsistencyValidatorLocalRepository : () -> ConsistencyValidatorLocalRepository {

    override fun invoke(): ConsistencyValidatorLocalRepository = ConsistencyValidatorLocalRepository(
        StoreDetailPresentationModule.providerConsistencyValidatorLocalDataSource
    )
}
