/*
 * Builds a DeleteObservedFeeUseCase over the consistency-validator repository exposed by
 * ProcessingModule, and makes a new use case on every invoke.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.DeleteObservedFeeUseCase
import kotlin.jvm.functions.Function0

internal object ProviderDeleteObservedFeeUseCase : Function0<DeleteObservedFeeUseCase> {
    override fun invoke() = DeleteObservedFeeUseCase(ProcessingModule.providerConsistencyValidatorLocalRepository)
}
