/*
 * Holds the resumable state of QRWebviewConformityFeatureFlag.isEnabled. When resumed, it stores
 * the outcome and calls flag.evaluate again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.security_two_fa.totpinapp.qrtoken.infrastructure.featureflag

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Synthesized helper for QRWebviewConformityFeatureFlag.isEnabled.
internal class QRWebviewConformityIsEnabledContinuation(
    private val flag: QRWebviewConformityFeatureFlag,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the suspension index in the low bits. For example, label 0
        // becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return flag.evaluate(this)
    }
}
