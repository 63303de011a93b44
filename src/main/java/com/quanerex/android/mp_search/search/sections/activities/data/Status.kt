/*
 * Holds status and text strings, both nullable and null by default.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Status(
    val status: String? = null,
    val text: String? = null
) : Serializable
