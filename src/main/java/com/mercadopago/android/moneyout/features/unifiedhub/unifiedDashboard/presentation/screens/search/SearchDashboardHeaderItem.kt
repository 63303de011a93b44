/*
 * Draws the sticky header of the search dashboard: a new-account item filled from the current
 * dashboard state, followed by a divider, with the whole body skipped when the change flags and
 * the composer allow it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class SearchDashboardHeaderItem(
    private val onTrack: (Track) -> Unit,
    private val viewModel: SearchDashboardViewModel,
    private val stateDelegate: State,
    private val isActiveDelegate: State,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(stickyHeader: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A fresh NewAccountAction is built on every run; a null title is shown as an empty
        // string, while subtitle, badge and image pass through as they are, and the active
        // delegate must hold a Boolean or the cast throws.
        DashboardComposables.NewAccountItem(
            null,
            NewAccountAction(onTrack, viewModel),
            dashboardState(stateDelegate).title ?: "",
            dashboardState(stateDelegate).subtitle,
            dashboardState(stateDelegate).badge,
            isActiveDelegate.getValue() as Boolean,
            dashboardState(stateDelegate).image,
            composer,
            2097152,
            1
        )
        // Emitted after the item, so the divider sits directly below the new-account entry.
        DashboardComposables.HeaderDivider(null, composer, 0, 1)
    }
}
