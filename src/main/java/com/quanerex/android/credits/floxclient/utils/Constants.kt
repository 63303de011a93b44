/*
 * Groups shared compile-time constants, which are inlined at each place they are used.
 */
package com.quanerex.android.credits.floxclient.utils

object Constants {
    const val EMPTY_STRING = ""

    const val DEFAULT_TIMEOUT = 5000L
}
