/*
 * Adapts a one-argument function into a LiveData Observer, passing each value to it unchecked.
 * Equality and hash follow the wrapped function, so two adapters of the same function count as one
 * observer.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
