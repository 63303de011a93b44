package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper class that implements [Observer] to observe [androidx.lifecycle.LiveData] changes and invoke a function with the new value.
 *
 * This class allows for a functional approach to observe [androidx.lifecycle.LiveData] by wrapping a function that accepts a value of type [T].
 * Two instances are equal when they wrap the same function.
 *
 * @param T The type of the value being observed.
 * @property function The function to be invoked when the [androidx.lifecycle.LiveData] value changes.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, even when it is
     * not this class. hashCode follows the same delegate, so hashed collections stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
