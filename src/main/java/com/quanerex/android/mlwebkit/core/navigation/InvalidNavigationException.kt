/*
 * Exception signalling an invalid navigation request, always carrying a message.
 */
package com.quanerex.android.mlwebkit.core.navigation

class InvalidNavigationException(message: String) : Exception(message)
