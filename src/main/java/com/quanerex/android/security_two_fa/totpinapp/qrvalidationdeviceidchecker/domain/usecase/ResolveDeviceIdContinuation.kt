/*
 * Holds the resumable state of QrValidationDeviceIdCheckerUseCase.resolveDeviceId. When resumed,
 * it records the outcome, marks the label with the sign bit and calls the use case again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Synthesized helper for QrValidationDeviceIdCheckerUseCase.resolveDeviceId.
internal class ResolveDeviceIdContinuation(
    private val useCase: QrValidationDeviceIdCheckerUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val useCase = useCase
        QrValidationDeviceIdCheckerUseCase.DEFAULT_STATE
        // Passes this object as the continuation, so resolveDeviceId can read the label and result
        // stored above.
        return useCase.resolveDeviceId(this)
    }
}
