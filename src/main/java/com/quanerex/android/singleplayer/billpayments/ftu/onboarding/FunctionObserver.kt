/*
 * Adapts a plain function so it can be registered as a LiveData Observer. Equality and hashing
 * follow the wrapped function, so two wrappers around equal functions count as the same observer.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every value to the wrapped function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) = function(it)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate() = function
}
