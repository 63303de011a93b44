/*
 * Wraps a nested ExtraInfoContent under a type string; both fields are nullable and default to
 * null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExtraInfo(
    val type: String? = null,
    val content: ExtraInfoContent? = null
) : Serializable
