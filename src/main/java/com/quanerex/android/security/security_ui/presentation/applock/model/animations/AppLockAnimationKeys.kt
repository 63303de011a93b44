/*
 * Groups four string keys, an entry and exit key each for iso and vp, into one value.
 */
package com.quanerex.android.security.security_ui.presentation.applock.model.animations

internal data class AppLockAnimationKeys(
    val isoEntryKey: String,
    val isoExitKey: String,
    val vpEntryKey: String,
    val vpExitKey: String
)
