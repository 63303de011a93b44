/*
 * Adapts a Kotlin function into a LiveData observer of QrWidgetViewState: onChanged calls the
 * function. Equality and hash code go through the wrapped function, so two adapters around the
 * same function count as equal.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.view

import androidx.lifecycle.Observer
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewstate.QrWidgetViewState
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class UiStateObserver(
    val function: Function1<QrWidgetViewState, Unit>
) : Observer<QrWidgetViewState>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: QrWidgetViewState) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must also be an Observer and a FunctionAdapter.
        return other is Observer<*> &&
            other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
