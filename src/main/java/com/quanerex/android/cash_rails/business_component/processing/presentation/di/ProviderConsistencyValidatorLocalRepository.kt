package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalRepository
import kotlin.jvm.functions.Function0

internal object ProviderConsistencyValidatorLocalRepository : Function0<ConsistencyValidatorLocalRepository> {
    /**
     * Wraps the data source taken from ProcessingModule at call time; nothing is cached here.
     */
    override fun invoke() = ConsistencyValidatorLocalRepository(ProcessingModule.providerConsistencyValidatorLocalDataSource)
}
