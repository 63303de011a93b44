/*
 * Wraps a function as a LiveData Observer that equals any object which is both an Observer and a
 * FunctionAdapter holding the same function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(data: T) {
        function(data)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Hashing the delegate gives equal wrappers the same hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
