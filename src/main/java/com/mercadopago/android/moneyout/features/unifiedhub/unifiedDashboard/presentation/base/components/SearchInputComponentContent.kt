/*
 * Holds the arguments of one UnifiedDashboardSearchInputComponent call as a (Composer, Int) ->
 * Unit function object, so the same call can be replayed later with whatever Composer is handed
 * in.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.updateChangedFlags

internal class SearchInputComponentContent(
    private val modifier: Modifier,
    private val dashboardHomeState: UnifiedDashboardState,
    private val search: String,
    private val onClick: (String?) -> Unit,
    private val onTrailingIconClick: (String) -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the composable with its captured arguments on recomposition
    override fun invoke(composer: Composer, int: Int) {
        // The incoming int argument is ignored; the stored changed flags get their lowest bit set
        // and pass through updateChangedFlags, while defaultBits is forwarded exactly as captured.
        UnifiedDashboardSearchInputComponent(
            modifier,
            dashboardHomeState,
            search,
            onClick,
            onTrailingIconClick,
            onTrack,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultBits
        )
    }
}
