/*
 * Wraps a one-argument lambda as a LiveData Observer and forwards each changed value to it.
 * Equality and hash code come from the wrapped lambda, so adapters around the same lambda match.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

public class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : 
                    Observer<Any?>, 
                    FunctionAdapter {
    
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality is not limited to this class: any Observer that is also a FunctionAdapter with
        // an equal delegate counts as equal.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
