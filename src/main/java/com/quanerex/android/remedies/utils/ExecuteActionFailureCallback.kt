/*
 * A function object bound to an ActionDispatcher that accepts a Throwable and a request id. It
 * forwards them to the dispatcher's presenter.handleApiError with the argument order reversed.
 */
package com.quanerex.android.remedies.utils

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The super arguments give the arity (2), the bound receiver, the owning class, the name
 * "onFailureApiCall" and its JVM signature.
 */
private class ExecuteActionFailureCallback(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    ActionDispatcher::class.java,
    "onFailureApiCall",
    "onFailureApiCall(Ljava/lang/Throwable;I)V",
    0
), Function2<Throwable, Int, Unit> {
    /**
     * If the receiver is not an ActionDispatcher, the cast throws ClassCastException.
     */
    override fun invoke(throwable: Throwable, requestId: Int) {
        (receiver as ActionDispatcher).presenter.handleApiError(requestId, throwable)
    }
}
