package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsModule

/**
 * The data source uses CalculatorModule's key-value store and is handed
 * the IO dispatcher from CommonsModule.
 */
internal object CalculatorModuleProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {

    override fun invoke(): ConsistencyValidatorLocalDataSource {
        return ConsistencyValidatorLocalDataSource(
            CalculatorModule.providerSimpleKVS,
            CommonsModule.dispatcher,
        )
    }
}
