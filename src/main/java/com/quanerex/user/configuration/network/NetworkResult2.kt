/*
 * Outcome of a network call: an untyped value or the caught exception.
 */
package com.quanerex.user.configuration.network

sealed class NetworkResult2 {
    class Success2(
        val value: Any?
    ) : NetworkResult2()

    class Failure(val exception: Exception) : NetworkResult2()
}
