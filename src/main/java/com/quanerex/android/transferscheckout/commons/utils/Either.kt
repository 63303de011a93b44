/*
 * Sealed two-case type; Left and Right each wrap one nullable Any value.
 */
package com.quanerex.android.transferscheckout.commons.utils

public sealed class Either {
    public data class Left(val left: Any?) : Either()
    public data class Right(val right: Any?) : Either()
}
