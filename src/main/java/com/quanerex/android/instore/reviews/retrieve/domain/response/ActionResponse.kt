/*
 * Carries an action's label, link, type and event as nullable strings, and implements
 * java.io.Serializable.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActionResponse(
    val label: String?,
    val link: String?,
    val type: String?,
    val event: String?
): Serializable
