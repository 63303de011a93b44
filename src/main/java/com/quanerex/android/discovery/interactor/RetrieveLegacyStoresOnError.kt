/*
 * Function object bound to a DiscoveryResultProvider that forwards a Throwable to that provider's
 * onError.
 */
package com.quanerex.android.discovery.interactor

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetrieveLegacyStoresOnError(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoveryResultProvider::class.java,
        "onError",
        "onError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Unit> {
    /**
     * Throws ClassCastException if the receiver is not a DiscoveryResultProvider.
     */
    override fun invoke(p1: Throwable) {
        (this.receiver as DiscoveryResultProvider).onError(p1)
    }
}
