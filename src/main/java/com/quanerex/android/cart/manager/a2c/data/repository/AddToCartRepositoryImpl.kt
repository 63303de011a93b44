package com.quanerex.android.cart.manager.a2c.data.repository

/**
 * Wrapper around the [AddToCartInternalRepository] to add the capability to cache the a2cAttempt result for some delay defined with [cacheTimeoutSec].
 *
 */
data class AddToCartRepositoryImpl(
    private val internalRepository: AddToCartInternalRepository,
    private val timer: Timer,
    private val cacheTimeoutSec: Int
) : AddToCartRepository
