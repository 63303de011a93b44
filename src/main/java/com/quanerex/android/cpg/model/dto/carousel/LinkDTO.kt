/*
 * Link with url and description, both defaulting to empty strings but nullable.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LinkDTO(
    val url: String? = "",
    val description: String? = ""
) : Serializable
