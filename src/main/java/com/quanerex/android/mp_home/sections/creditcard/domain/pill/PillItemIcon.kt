/*
 * Pairs a pill icon size with a key that may be null.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

internal data class PillItemIcon(
    val size: PillIconSize,
    val key: String?,
)
