/*
 * Lets a (Any?) -> Unit be registered as a lifecycle Observer, passing each onChanged value
 * straight to it. Equality and hashCode follow the wrapped function, so two adapters around the
 * same function compare equal, as LiveData's removeObserver matching needs.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
