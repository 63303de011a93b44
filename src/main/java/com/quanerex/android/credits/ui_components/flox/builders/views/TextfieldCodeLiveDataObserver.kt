/*
 * Turns a lambda into a LiveData Observer that calls the lambda for every change. Its equals and
 * hashCode are driven by the wrapped function.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TextfieldCodeLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches only an Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
