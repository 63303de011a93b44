/*
 * Adapts a plain function to a LiveData Observer by forwarding each value to it. The function is
 * also exposed as the FunctionAdapter delegate, so equality and hashing follow the wrapped
 * function rather than the wrapper instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they delegate to the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that is also a FunctionAdapter is compared by its delegate, not only
            // another wrapper of this class.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
