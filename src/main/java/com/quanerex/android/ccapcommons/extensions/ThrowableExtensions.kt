@file:JvmName("ThrowableExtensions")

package com.quanerex.android.ccapcommons.extensions

import java.io.IOException

/**
 * True for failures to reach the server (no connection, timeouts, TLS or socket errors), which a
 * retry may fix; false for errors the server answered with.
 */
fun Throwable.isNetworkError(): Boolean = this is IOException || cause?.let { it is IOException } == true
