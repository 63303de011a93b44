package com.quanerex.android.discounts.payers.core.networkboundresource

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Class representing the Persistence configuration.
 *
 * @param parameters List of request parameters.
 * @param exclude List of JSON paths to be excluded from the response.
 * @param expiration Expiration of the persisted response.
 */
@Model
data class Persistence(
    val parameters: List<RequestParameter>,
    val exclude: List<String>?,
    val expiration: String
) : Serializable
