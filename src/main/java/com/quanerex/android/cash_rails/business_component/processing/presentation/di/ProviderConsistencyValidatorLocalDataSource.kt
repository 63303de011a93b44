/*
 * Builds a consistency-validator local data source from the processing module's key-value store
 * and the dispatcher shared through CommonsModule.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import kotlin.jvm.functions.Function0

internal object ProviderConsistencyValidatorLocalDataSource : Function0<ConsistencyValidatorLocalDataSource> {
    /**
     * A new data source is built on every invoke, with both arguments read from the modules at
     * call time.
     */
    override fun invoke() =
        ConsistencyValidatorLocalDataSource(ProcessingModule.providerSimpleKVS, CommonsModule.dispatcher)
}
