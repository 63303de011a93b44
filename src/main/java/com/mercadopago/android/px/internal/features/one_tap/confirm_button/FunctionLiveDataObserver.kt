/*
 * Adapts a plain function into a LiveData Observer and forwards each emitted value to it
 * unchanged.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionLiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equals any Observer that is also a FunctionAdapter over an equal function, and hashCode
     * matches, so such wrappers count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return functionDelegate == (other as FunctionAdapter).functionDelegate
            }
        }
        return false
    }


    override val functionDelegate: Function<*>
        get() = function


    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }


    public override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
