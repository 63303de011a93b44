/*
 * Turns a one-argument lambda into a LiveData Observer for the NFC bottom sheet, passing each
 * value through unchanged. Because equals and hashCode use the wrapped function, removing an
 * observer built from the same lambda finds a match.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class NFCBottomSheetObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate)

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
