/*
 * Defines a module-internal exception type that carries only a message.
 */
package com.quanerex.android.da_management.commons.error.exception.data

internal class ControlledException(message: String) : Exception(message)
