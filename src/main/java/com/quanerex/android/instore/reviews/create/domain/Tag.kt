/*
 * Serializable review tag that holds nothing but its id.
 */
package com.quanerex.android.instore.reviews.create.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tag(
        val id: String
) : Serializable
