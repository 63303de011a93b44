/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each possibly-null value to it;
 * equality and hashing delegate to the wrapped function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers around one function count as equal, whatever wrapper class holds it.
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
