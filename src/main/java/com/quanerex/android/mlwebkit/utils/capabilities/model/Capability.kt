package com.quanerex.android.mlwebkit.utils.capabilities.model

/**
 * One device capability: a key and its value, within a [CapabilitiesGroup].
 */
data class Capability(
    val group: CapabilitiesGroup,
    val key: String,
    val value: Any?,
)
