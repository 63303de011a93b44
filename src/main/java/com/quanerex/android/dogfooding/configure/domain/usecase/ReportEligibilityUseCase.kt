/*
 * Bundles a DogfoodingProviderHolder and a SyncDogfoodingStateUseCase as public properties, with
 * no behavior of its own.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

internal class ReportEligibilityUseCase(
    val checkReportPreconditions: DogfoodingProviderHolder,
    val evaluateSamplingDecision: SyncDogfoodingStateUseCase,
)
