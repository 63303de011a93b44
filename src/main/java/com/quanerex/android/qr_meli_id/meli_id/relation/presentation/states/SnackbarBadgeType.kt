/*
 * Enumerates positive, negative and neutral badge kinds, plus an empty companion object.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states

internal enum class SnackbarBadgeType {
    POSITIVE, NEGATIVE, NEUTRAL;

    companion object
}
