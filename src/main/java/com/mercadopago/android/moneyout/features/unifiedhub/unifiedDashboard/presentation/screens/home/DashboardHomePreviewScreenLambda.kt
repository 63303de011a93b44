/*
 * Captures a full set of DashboardHomeContent arguments together with two change-flag words, so
 * the runtime can replay that call on a new composition pass with only a Composer supplied.
 * Nothing is recomputed between runs, so each replay sees the same state holder and callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

import kotlin.jvm.functions.Function4

// Restarts the dashboard content with the captured arguments on recomposition.
internal class DashboardHomePreviewScreenLambda(
    private val viewModel: DashboardHomeViewModel,
    private val state: State<HomeState>,
    private val goToSearch: (String?) -> Unit,
    private val onBack: () -> Unit,
    private val onActions: Function4,
    private val onSnackBarError: (String) -> Unit,
    private val onSnackBarSuccess: (String) -> Unit,
    private val onDeeplink: (String) -> Unit,
    private val setPermissionCard: (Boolean) -> Unit,
    private val syncContacts: () -> Unit,
    private val showClipboard: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val reloadData: () -> Unit,
    private val onItemClick: (String, String) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is never read; the flag words captured at construction are used
     * on every replay.
     */
    public override operator fun invoke(composer: Composer, flags: Int) {
        // The first flag word gets its lowest bit set before updateChangedFlags, forcing the
        // content to run, while the second word is only passed through updateChangedFlags.
        DashboardHomeContent(
            viewModel,
            state,
            goToSearch,
            onBack,
            onActions,
            onSnackBarError,
            onSnackBarSuccess,
            onDeeplink,
            setPermissionCard,
            syncContacts,
            showClipboard,
            onTrack,
            reloadData,
            onItemClick,
            composer,
            updateChangedFlags((changed or 1)),
            updateChangedFlags(changed1)
        )
    }
}
