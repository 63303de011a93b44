/*
 * Response model wrapping the ordered list of policy entries, which may be null.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ExperiencePolicyResponse(
    val order: List<ExperiencePolicyEntryResponse>?
)
