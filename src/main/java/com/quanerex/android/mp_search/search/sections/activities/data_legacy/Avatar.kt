/*
 * Describes an avatar image by its URL path, an optional border and a status icon, all nullable.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Avatar(
        val borderThickness : Int? = null,
        val borderColor: String? = null,
        val statusIcon: String? = null,
        val urlPath : String? = null
) : Serializable
