/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it, with
 * equality keyed on the wrapped function.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Encapsulation for adding kotlin functions to liveData observables */
internal class LiveDataFunctionObserver<T>(
    private val function: (t: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function instance are equal and hash alike, so a newly built
     * wrapper can match one already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
