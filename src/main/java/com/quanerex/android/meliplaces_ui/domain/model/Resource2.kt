/*
 * Sealed wrapper: Success2 carries data, Failure carries an exception, and Empty carries neither.
 */
package com.quanerex.android.meliplaces_ui.domain.model

sealed class Resource2(
    val data: Any? = null,
    val error: Exception? = null
) {
    class Success2<T>(data: T?) : Resource2(data)

    class Failure(error: Exception) : Resource2(null, error)

    class Empty : Resource2()
}
