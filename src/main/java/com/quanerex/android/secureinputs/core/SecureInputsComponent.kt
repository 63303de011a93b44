package com.quanerex.android.secureinputs.core

/**
 * A secure input (security code, card number, expiration date) that reports its events to a
 * listener of type [T]. Inputs that report nothing keep the default, which ignores the listener.
 */
interface SecureInputsComponent<T> {

    fun setEventListener(event: T) {}
}
