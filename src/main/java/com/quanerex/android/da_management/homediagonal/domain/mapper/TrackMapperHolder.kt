/*
 * Exposes a TrackMapper as a public property, a new instance by default.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class TrackMapperHolder(
    val trackMapper: TrackMapper = TrackMapper()
)
