/*
 * Holds a TrackMapper, a new instance by default, and declares no methods.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class MessageUiMapper(
    private val trackMapper: TrackMapper = TrackMapper()
)
