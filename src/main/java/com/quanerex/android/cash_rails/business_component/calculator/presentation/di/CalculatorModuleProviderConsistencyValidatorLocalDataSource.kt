package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

/**
 * The data source uses CalculatorModule's key-value store and is handed the common coroutine scope
 * from CommonsDiModule.
 */
internal object CalculatorModuleProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {

    override fun invoke(): ConsistencyValidatorLocalDataSource {
        return ConsistencyValidatorLocalDataSource(
            CalculatorModule.providerSimpleKVS,
            CommonsDiModule.coroutineScope,
        )
    }
}
