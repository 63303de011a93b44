package com.quanerex.android.startupinitializer.application.track

/**
 * How long one configurable took to configure at start.
 */
data class ConfigurableTiming(
    override val name: Lazy<String>,
    override val start: Long,
    override val end: Long,
    override val async: Boolean,
) : TrackEvent
