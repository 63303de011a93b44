/*
 * Adapts a Kotlin function into a lifecycle Observer that hands each changed value straight to
 * that function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<@ParameterName(name = "value") Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&

            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate: Function<*> = function
}
