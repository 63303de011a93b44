package com.mercadopago.android.prepaid.mvvm.contacts

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Passes each change to the wrapped function; two observers are equal when they wrap the same function.
 */
class ContactsActivityObserver(function: Function1<Any, Unit>)
    : FunctionAdapter, Observer<Any> {

    val function: Function1<Any, Unit>

    override fun onChanged(change: Any) {
        function.invoke(change)
    }

    /**
     * Equal to any observer that is also a FunctionAdapter wrapping the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * The hash follows the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    init {
        this.function = function

    }
}
