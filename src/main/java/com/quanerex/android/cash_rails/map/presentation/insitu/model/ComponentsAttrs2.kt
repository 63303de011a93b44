package com.quanerex.android.cash_rails.map.presentation.insitu.model

/**
 * The tracks may be null; the details list may be empty.
 */
internal data class ComponentsAttrs2(
    val tracks: TracksAttrs?,
    val details: List<DetailAttrs2>
) {
    // Reports itself as "ComponentsAttrs", without the class name's suffix.
    override fun toString(): String = "ComponentsAttrs(tracks=$tracks, details=$details)"
}
