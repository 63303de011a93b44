/*
 * Body for creating a review, with the star count, an optional comment and tags, and the id, type
 * and payment id it refers to.
 */
package com.quanerex.android.instore.reviews.create.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CreateRequest(
        val comment: String?,
        val stars: Int,
        val id: String,
        val type: String,
        val paymentId: String,
        val tags: List<Tag>?
) : Serializable
