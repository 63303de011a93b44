package com.quanerex.android.nfcpayments.core.utils

/**
 * Puts [value] under [key] in [map] only when it is not null: tracking properties leave out a missing
 * message or cause instead of sending null. A null value leaves an existing entry untouched.
 */
internal fun <V : Any> putIfNotNull(key: String, value: V?, map: MutableMap<String, in V>) {
    value?.let { map[key] = it }
}
