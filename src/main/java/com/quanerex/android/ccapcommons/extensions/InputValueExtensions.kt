package com.quanerex.android.ccapcommons.extensions

/**
 * True for a typed numeric code (a security code, a PIN): not empty and digits only.
 */
fun String.isValidValue(): Boolean = isNotEmpty() && all { it.isDigit() }
