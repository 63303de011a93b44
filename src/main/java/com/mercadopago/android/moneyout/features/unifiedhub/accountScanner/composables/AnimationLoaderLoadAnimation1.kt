/*
 * Holds the suspended state of AnimationLoader.loadAnimation; when resumed, invokeSuspend stores
 * the result and calls loadAnimation again with this object instead of fresh arguments.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AnimationLoaderLoadAnimation1(
    private val targetObject: AnimationLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var first: Any? = null
    var result: Any? = null
    var second: Any? = null

    override fun invokeSuspend(p1: kotlin.Result<Any?>): Any? {
        result = p1
        // Setting the sign bit marks the label as resumed rather than a new call.
        label = label or Int.MIN_VALUE
        return targetObject.loadAnimation(null, null, this)
    }
}
