package com.quanerex.android.mp3.common.cache.model

/**
 * Data class that models a request.
 *
 * @property endpoint url used for the request.
 * @property parameters param list.
 * @property userId the userId.
 */
data class RequestModel(val endpoint: String, val parameters: List<RequestParameter>, val userId: String)
