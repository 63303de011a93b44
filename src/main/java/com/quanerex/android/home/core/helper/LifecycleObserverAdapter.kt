/*
 * Adapts a Kotlin function to a LiveData Observer: each change is passed to the wrapped function
 * and its result dropped, while equality and hashing follow that function, not the adapter
 * instance.
 */
package com.quanerex.android.home.core.helper

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to a Kotlin function.
 */
class LifecycleObserverAdapter<T>(
    @JvmField val function: Function1<T, Any?>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(p0: T) {
        this.function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters around the same function compare equal, so a fresh adapter can match an already
     * registered one in lookups that use equals.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        this.getFunctionDelegate() == other.functionDelegate
    } else false
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
