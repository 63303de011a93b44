/*
 * Adapts the legacy validation flow into ConfirmValidationProcessUseCase, treating every emitted
 * Unit as a completed confirmation. On emit it writes the time since startTimeMillis into the use
 * case's shared durationMs. It then has the use case build and track a success, and puts that
 * success into resultRef, which the use case reads once collection ends.
 */
package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase

import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.ValidationMethod2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Records the elapsed time and stores the success outcome of the legacy validation flow.
internal class ConfirmValidationResultCollector(
    private val useCase: ConfirmValidationProcessUseCase,
    private val startTimeMillis: Long,
    private val resultRef: Ref.ObjectRef<ValidationProcessOutcome?>,
    private val isApproved: Boolean,
    private val conformityContext: ConformityContext,
    private val validationParams: ConfirmValidationParams
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // This must come before buildSuccessResult, since that method reports the field's current
        // value.
        useCase.durationMs = (System.currentTimeMillis() - startTimeMillis).toInt()
        resultRef.element = useCase.buildSuccessResult(
            isApproved = isApproved,
            conformityContext = conformityContext,
            challengeId = validationParams.challengeId,
            isWebMobile = validationParams.isWebMobile,
            shouldSendFallback = validationParams.shouldSendFallback,
            executionMethod = ValidationMethod2.LegacyValidation.name
        )
    }
}
