/*
 * Exception for navigation deemed unsafe, whose message may be null.
 */
package com.quanerex.android.mlwebkit.core.navigation

class UnsafeNavigationException(
    message: String? = null,
) : Exception(message)
