package com.quanerex.android.errorhandler.v2.core.model

/**
 * Represents a suspendable action that, once executed, returns a result of any type.
 *
 * This data class wraps a suspend function without parameters,
 * allowing asynchronous execution.
 *
 * @param action A suspend function that performs an operation and returns a result of any type.
 */

data class ActionWithResult(private val action: suspend () -> Any?)
