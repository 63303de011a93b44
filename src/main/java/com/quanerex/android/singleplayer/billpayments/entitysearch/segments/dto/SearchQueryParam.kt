/*
 * Carries the nullable type, id and tracking values of a search query; trackContext and teamId
 * default to null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SearchQueryParam(
    val type: String?,
    val id: String?,
    val trackId: String?,
    val trackContext: String? = null,
    val teamId: String? = null
) : Serializable
