package com.quanerex.android.flox.flows.overlay

import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Shows the overlay of a flox flow over the flow's screen.
 */
class OverlayFlow {

    /**
     * Puts the overlay view in the screen's overlay placeholder; a null view clears and hides it.
     */
    fun renderOverlayForFlow(overlayView: View?, screenView: View) {
        OverlayViewAttacher(this, screenView).invoke(overlayView)
    }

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
