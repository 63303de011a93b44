/*
 * Pairs an optional title, subtitle and link with an optional nested InputScreenModelResponse, and
 * implements java.io.Serializable.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InputResponse(
    val title: String?,
    val subtitle: String?,
    val model: InputScreenModelResponse?,
    val link: String?
): Serializable
