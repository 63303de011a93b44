/*
 * Stores every argument of one UnifiedDashboardSearchContactPermissionCardComponent call and
 * replays that call when invoked with a Composer, as a (Composer, Int) -> Unit function object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.runtime.Composer
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.selling.utils.extensions.updateChangedFlags

/**
 * This class never calls any of its callbacks itself; it only forwards them, along with the texts
 * and the two flags, to the component.
 */
internal class PermissionCardContent(
    private val isQueryEmpty: Boolean,
    private val showPermissionCard: Boolean,
    private val contactsPermissionText: String,
    private val actionText: String,
    private val onSetPermissionCard: (Boolean) -> Unit,
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val onPermissionDeniedForever: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the composable with its captured arguments on recomposition
    override fun invoke(composer: Composer, int: Int) {
        // The int argument is unused; changed gets its lowest bit set before updateChangedFlags,
        // and defaultBits passes through exactly as captured.
        UnifiedDashboardSearchContactPermissionCardComponent(
            isQueryEmpty,
            showPermissionCard,
            contactsPermissionText,
            actionText,
            onSetPermissionCard,
            onPermissionGranted,
            onPermissionDenied,
            onPermissionDeniedForever,
            onTrack,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultBits
        )
    }
}
