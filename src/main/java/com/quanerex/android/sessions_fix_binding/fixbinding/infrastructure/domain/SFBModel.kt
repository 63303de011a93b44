/*
 * Pairs a required SFBConfig with an SFBBinding that may be null.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SFBModel(
    val config: SFBConfig,
    val binding: SFBBinding? = null
)
