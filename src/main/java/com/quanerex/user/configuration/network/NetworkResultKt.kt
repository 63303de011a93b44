package com.quanerex.user.configuration.network

import java.io.IOException

import retrofit2.HttpException

// Runs the call and wraps its value, or an HTTP/IO failure, in a NetworkResult2.
suspend fun suspendNetwork(
    block: suspend () -> Any?
): NetworkResult2 = try {
    // Only HttpException and IOException become Failure; anything else, cancellation included,
    // propagates.
    NetworkResult2.Success2(block())
} catch (exception: HttpException) {
    NetworkResult2.Failure(exception)
} catch (exception: IOException) {
    NetworkResult2.Failure(exception)
}
