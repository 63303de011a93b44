package com.quanerex.android.mp3.common.cache.model

import java.util.Date

/**
 * Data class that models a response.
 *
 * @property endpoint url used for the request.
 * @property parameters param list.
 * @property value response value wrapped in a string.
 * @property expiration expiration date.
 * @property userId the userId.
 */
data class ResponseModel(
    val endpoint: String,
    val parameters: List<RequestParameter>,
    val value: String,
    val expiration: Date,
    val userId: String
)
