package com.quanerex.android.mlwebkit.utils.logger

/**
 * The settings of a webkit logger: whether it logs at all ([state]) and the [tag] its lines carry.
 */
data class WebkitLoggerConfig(
    val state: Boolean,
    val tag: String,
)
