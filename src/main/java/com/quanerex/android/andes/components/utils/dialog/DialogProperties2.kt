/*
 * Bundles a dialog's secure-flag policy with its back-press and outside-tap dismissal switches.
 */
package com.quanerex.android.andes.components.utils.dialog

import androidx.compose.ui.window.SecureFlagPolicy

internal data class DialogProperties2(
    val securePolicy: SecureFlagPolicy,
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
)
