/*
 * Assembles a ConsistencyValidatorLocalDataSource from the commons key-value store and a scope
 * supplied by CommonsDiModule.
 */
package com.quanerex.android.cash_rails.cash.calculator

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {
    override fun invoke(): ConsistencyValidatorLocalDataSource {
        // The store is read through simpleKeyValueStore.value, while createScope() runs on every
        // invocation, so each data source gets its own newly created scope.
        return ConsistencyValidatorLocalDataSource(
            store = CommonsDiModule.simpleKeyValueStore.value,
            scope = CommonsDiModule.createScope()
        )
    }
}
