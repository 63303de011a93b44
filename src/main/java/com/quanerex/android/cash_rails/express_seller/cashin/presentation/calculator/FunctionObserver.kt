/*
 * Adapts a Kotlin function to a LiveData Observer, basing equality and hash on the wrapped
 * function so that two adapters of the same function count as the same observer.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    public override fun onChanged(t: T) {
        function.invoke(t)
    }
}
