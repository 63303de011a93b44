/*
 * Adapts a nullable-value lambda into a lifecycle Observer whose equality and hash follow the
 * wrapped function.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.textlink

import androidx.lifecycle.Observer

class ChangeObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(t: T?) = function(t)

    /**
     * Two adapters around equal functions compare equal, whatever their type argument.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is ChangeObserverAdapter<*> -> function == other.function
            else -> false
        }

    override fun hashCode(): Int = function.hashCode()
}
