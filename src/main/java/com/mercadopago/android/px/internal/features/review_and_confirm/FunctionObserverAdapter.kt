/*
 * Adapts a plain Kotlin function to a lifecycle Observer. Equality and hashing go through the
 * wrapped function, so two adapters around the same function compare equal and hash alike.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * This only matches objects that are both an Observer and a FunctionAdapter, so a bare
     * Observer never equals an adapter, even one wrapping the same function.
     */
    final override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    final override fun hashCode(): Int = getFunctionDelegate().hashCode()
    final override fun onChanged(value: T) = function(value)
}
