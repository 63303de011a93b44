/*
 * Enumerates three emphasis levels, loud, quiet and transparent, plus an empty companion object.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states

internal enum class ButtonHierarchy {
    LOUD,
    QUIET,
    TRANSPARENT,
    ;

    companion object
}
