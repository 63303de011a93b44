/*
 * Carries the initial configuration's restriction, map-availability and GPS-required flags, plus a
 * non-null deeplink string.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class DataDomain(
    internal val withRestriction: Boolean,
    internal val mapAvailable: Boolean,
    internal val isGpsRequired: Boolean,
    internal val deeplink: String,
)
