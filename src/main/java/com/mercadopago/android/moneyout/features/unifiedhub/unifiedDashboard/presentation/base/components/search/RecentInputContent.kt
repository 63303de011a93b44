/*
 * Holds the recent input component's arguments so the composer can call it again with the same
 * values, passing its composer straight through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.runtime.Composer
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restart block that re-runs the recent input component on recomposition.
internal class RecentInputContent(
    private val state: SearchState,
    private val onSetAndSearch: (String) -> Unit,
    private val onTrailingIconClick: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int,
    ) {
        // The forwarded flags are built from the captured changed value, not from recomposeFlags.
        // Its lowest bit is set with or 1 before updateChangedFlags, so for example 6 is sent as
        // 7.
        SearchInputField.UnifiedDashboardSearchRecentInputComponent(
            state,
            onSetAndSearch,
            onTrailingIconClick,
            onDone,
            onTrack,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}
