/*
 * Turns a function into a LiveData Observer; each onChanged call passes the value straight to that
 * function.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExperimentalFunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Another Observer compares equal only if it is a FunctionAdapter with an equal delegate, and
     * hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return this.functionDelegate == (other as FunctionAdapter).functionDelegate
            }
        }
        return false
    }


    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
