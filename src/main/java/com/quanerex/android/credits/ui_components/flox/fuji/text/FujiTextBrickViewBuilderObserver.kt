package com.quanerex.android.credits.ui_components.flox.fuji.text

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each value, null included,
 * straight to it.
 */
class FujiTextBrickViewBuilderObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Returns true for any Observer that is also a FunctionAdapter wrapping the same function,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
