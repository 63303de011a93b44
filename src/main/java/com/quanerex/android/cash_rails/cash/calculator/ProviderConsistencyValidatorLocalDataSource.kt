package com.quanerex.android.cash_rails.cash.calculator

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {
    override fun invoke(): ConsistencyValidatorLocalDataSource {
        // The store is shared; the IO dispatcher is asked for on every call.
        return ConsistencyValidatorLocalDataSource(
            simpleKVS = CommonsDiModule.simpleKeyValueStore,
            ioCoroutineDispatcher = CommonsDiModule.provideDispatcher()
        )
    }
}
