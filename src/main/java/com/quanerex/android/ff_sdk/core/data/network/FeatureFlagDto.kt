package com.quanerex.android.ff_sdk.core.data.network

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * status is the evaluated value of the flag named by id.
 */
@Model
data class FeatureFlagDto(val id: String?, val status: Boolean?)
