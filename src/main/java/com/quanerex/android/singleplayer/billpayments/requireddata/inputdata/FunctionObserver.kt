/*
 * Adapts a plain Kotlin function into a LiveData Observer that calls the function with each new
 * value. The function is also exposed as the delegate, and equality and hash code follow that
 * delegate, so two adapters around the same function instance compare equal.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(currentValue: T) {
        function.invoke(currentValue)
    }

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
