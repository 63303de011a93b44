/*
 * Builds a ConsistencyValidatorLocalDataSource from the key-value store and dispatcher held by
 * CommonsDiModule, exposed as a no-argument function object.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {
    /**
     * Each call constructs a new data source instance.
     */
    override fun invoke(): ConsistencyValidatorLocalDataSource = ConsistencyValidatorLocalDataSource(
        simpleKVS = CommonsDiModule.simpleKeyValueStore,
        ioCoroutineDispatcher = CommonsDiModule.provideDispatcher()
    )
}
