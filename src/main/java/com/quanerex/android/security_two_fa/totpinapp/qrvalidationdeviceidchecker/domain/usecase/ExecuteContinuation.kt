/*
 * Carries QrValidationDeviceIdCheckerUseCase.execute across suspensions. It keeps two slots for
 * values held over a suspension, the latest result and a label for the point to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Synthesized helper for QrValidationDeviceIdCheckerUseCase.execute; the saved-state slots
// keep locals across suspensions.
internal class ExecuteContinuation(
    private val useCase: QrValidationDeviceIdCheckerUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedState0: Any? = null

    var savedState1: Any? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Calls execute again with null as its first argument, so on resumption the data comes
        // from the slots stored here.
        return useCase.execute(null, this)
    }
}
