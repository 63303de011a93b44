package com.quanerex.android.authentication.logout.domain.model

/**
 * Contains the data from a request for which access was rejected
 *
 * @param url url of the request that was rejected
 * @param time time of the request that was rejected
 */
data class RequestRejectedData(
    val url: String,
    val time: Long
)
