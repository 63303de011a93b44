/*
 * Wraps a plain function as a lifecycle Observer that forwards each value to that function.
 * Equality and hashing both go through the wrapped function, so two separate wrappers of one
 * function count as the same observer.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any adapter wrapping the same function.
class FunctionObserver<T : Any?> constructor(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the delegate keeps hashCode consistent with equals: wrappers that compare equal
     * share the same function and therefore the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
