/*
 * Success always carries a payload; Failure may carry one and defaults to retryable.
 */
package com.quanerex.android.mp.network.domain.retrycomponent

sealed class RetryResult {
    data class Failure(val payload: Map<String, Any?>? = null, val retryable: Boolean = true) : RetryResult()
    data class Success(val payload: Map<String, Any?>) : RetryResult()
}
