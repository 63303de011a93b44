/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding every onChanged value to that
 * function. Implementing FunctionAdapter exposes the wrapped function, so equality follows the
 * function rather than the wrapper instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so the hash code agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
