/*
 * Adapts a one-argument Kotlin function to an AndroidX lifecycle Observer, passing each changed
 * value straight to it.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import androidx.lifecycle.Observer

import kotlin.Function

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same function are equal and share a hash code, so a fresh wrapper
     * matches one that is already registered in any equality-based lookup.
     */
    public override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
