/*
 * Wraps a Kotlin function as an androidx Observer that hands each changed value to that function.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(currentValue: T) {
        function.invoke(currentValue)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both expose equal function delegates, so separate wrappers of
     * the same lambda compare equal and hash alike.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
