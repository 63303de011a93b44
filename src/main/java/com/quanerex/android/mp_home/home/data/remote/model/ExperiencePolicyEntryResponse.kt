/*
 * Response model for one policy entry, with a nullable key and rewind flag.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ExperiencePolicyEntryResponse(
    val key: String?,
    val rewind: Boolean?
)
