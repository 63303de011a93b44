/*
 * Wraps a one-argument function as a LiveData Observer, so each value delivered to onChanged is
 * passed straight to that function.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashes the delegate so the hash stays consistent with equals, which also compares delegates.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(response: Any?) {
        function(response)
    }
}
