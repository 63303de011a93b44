/*
 * Bundles a title with a nested DescriptionStatus and ExtraInfo; each field is nullable and
 * defaults to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActivityContent(
    val title: String? = null,
    val description: DescriptionStatus? = null,
    val extraInfo: ExtraInfo? = null
) : Serializable
