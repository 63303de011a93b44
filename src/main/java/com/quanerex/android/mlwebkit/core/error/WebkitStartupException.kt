/*
 * Defines an exception type that carries only an error message.
 */
package com.quanerex.android.mlwebkit.core.error

class WebkitStartupException(errorMessage: String) : Exception(errorMessage)
