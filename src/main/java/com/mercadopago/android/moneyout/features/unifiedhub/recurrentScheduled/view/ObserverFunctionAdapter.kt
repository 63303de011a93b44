/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each value reaching onChanged
 * goes straight to the function, and equality and hashing follow the wrapped function, so two
 * adapters around one function instance compare equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
