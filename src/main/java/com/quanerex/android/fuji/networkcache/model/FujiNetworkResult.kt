package com.quanerex.android.fuji.networkcache.model

/**
 * S is covariant, so EmptyCache, typed with Nothing, fits any FujiNetworkResult<S>.
 */
sealed class FujiNetworkResult<out S> {

    /**
     * Fetched from network.
     */
    data class Fetched<S>(val value: S) : FujiNetworkResult<S>()

    /**
     * Cached from memory.
     */
    data class Cached<S>(val value: S) : FujiNetworkResult<S>()

    /**
     * Network failure.
     */
    data class Failure<S>(val value: Throwable) : FujiNetworkResult<S>()

    /**
     * No Cache Found.
     */
    object EmptyCache : FujiNetworkResult<Nothing>()
}
