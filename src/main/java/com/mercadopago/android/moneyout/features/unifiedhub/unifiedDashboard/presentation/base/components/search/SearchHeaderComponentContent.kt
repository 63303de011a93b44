/*
 * Stores the header component's modifier, state and callbacks so the composer can restart it with
 * the same values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restart block that re-runs the header component on recomposition.
internal class SearchHeaderComponentContent(
    private val modifier: Modifier,
    private val searchState: SearchState,
    private val onBack: () -> Unit,
    private val onSetAndSearch: (String) -> Unit,
    private val onInputTrailingIconClick: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int,
    ) {
        // The changed value gets bit 0 set before updateChangedFlags, so 4 becomes 5. defaultFlags
        // follows it untouched and is never altered here.
        SearchHeaderComponent.UnifiedDashboardSearchHeaderComponent(
            modifier,
            searchState,
            onBack,
            onSetAndSearch,
            onInputTrailingIconClick,
            onDone,
            onTrack,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
