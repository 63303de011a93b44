/*
 * Holds a type string and an icon string, both nullable and null by default.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Color(
    val type: String? = null,
    val icon: String? = null
) : Serializable
