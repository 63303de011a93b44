package com.quanerex.android.mp3.common.cache.model

/**
 * Class result that encapsulates all possible types
 * of response for a network request.
 */
sealed class FujiResult<out S> {

    /**
     * Result data was fetched from the network.
     */
    data class Fetched<S>(val value: S) : FujiResult<S>()

    /**
     * Result data was fetched from the cache.
     */
    data class Cached<S>(val value: S) : FujiResult<S>()

    /**
     * Result data is a failure exception.
     */
    data class Failure<S>(val value: Throwable) : FujiResult<S>()
}
