package com.quanerex.android.cart.manager.a2c.data.repository

/**
 * Wrapper around the [FeedbackRepository] to add the capability to cache the same response for some delay defined with [cacheTimeoutSec].
 *
 */
data class FeedbackCachingRepository(
    private val feedbackRepository: FeedbackRepository,
    private val timer: Timer,
    private val cacheTimeoutSec: Int
) : FeedbackRepository
