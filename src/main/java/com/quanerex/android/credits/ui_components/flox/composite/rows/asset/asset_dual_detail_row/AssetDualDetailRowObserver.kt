/*
 * Wraps a function as a LiveData Observer that passes each new value straight to it. Through
 * FunctionAdapter, equality and hash code follow the wrapped function, so two observers around the
 * same function count as one.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AssetDualDetailRowObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
