/*
 * Bundles two no-argument callbacks so they can be handed over together as one value.
 */
package com.quanerex.android.security.security_ui.presentation.model

internal data class AppLockFallbackCallbacks(
    val finishActivityWithCancel: () -> Unit,
    val openCantUseFingerprintModal: () -> Unit
)
