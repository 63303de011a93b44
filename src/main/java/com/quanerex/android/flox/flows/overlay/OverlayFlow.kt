package com.quanerex.android.flox.flows.overlay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OverlayFlow {

    class ObserverFunctionAdapter(private val f: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = f

        override fun onChanged(o: Any?) = f(o)

        /**
         * Equality and hash follow the wrapped function, so two adapters around the same lambda
         * count as the same observer.
         */
        override fun equals(other: Any?) =
            other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
