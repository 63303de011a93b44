package com.quanerex.android.credit_card.statements.components.flox_builders

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData observer; two instances are equal when they wrap the same function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality by wrapped function lets a fresh wrapper of an already registered function match
     * that registration.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && this.function == other.function
    }

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
