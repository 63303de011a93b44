/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value directly to
 * it.
 */
package com.quanerex.android.amountscreen.presentation.section.body.advance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AdvanceFieldObserver(private val function: Function1<@ParameterName("t")Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality depends only on the wrapped function, and hashCode comes from that same function so
     * both agree.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
