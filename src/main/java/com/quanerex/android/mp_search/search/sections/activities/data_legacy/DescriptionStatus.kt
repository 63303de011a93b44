/*
 * Pairs an optional Description with an optional icon string, both null by default.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DescriptionStatus(
        val description: Description? = null,
        val icon: String? = null
) : Serializable
