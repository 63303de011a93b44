package com.quanerex.android.ccapcommons.extensions

/**
 * Whether this text is present and not empty (null and "" have no value).
 */
fun String?.hasValue(): Boolean = !isNullOrEmpty()
