package com.quanerex.android.errorhandler.v2.core.model

/**
 * A tuple of (type, id) for an ODR resource.
 */
data class ResolvedResource(
    val type: String,
    val id: String
)
