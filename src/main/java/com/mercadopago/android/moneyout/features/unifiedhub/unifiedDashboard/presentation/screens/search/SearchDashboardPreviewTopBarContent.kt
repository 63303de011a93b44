/*
 * Composable lambda body for the search dashboard's top bar. It reads the top-bar item from the
 * state, builds the search content holder and passes it through mc.d with a fixed key. It then
 * renders TopBar with that result as its content. Back and track callbacks are wrapped in
 * remembered actions tied to onBack and onTrack, so TopBar receives the same instances across
 * recompositions until those inputs change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class SearchDashboardPreviewTopBarContent(
    private val onBack: () -> Unit,
    private val dirty: Int,
    private val onTrack: (Track) -> Unit,
    private val dirty1: Int,
    private val stateDelegate: State<SearchDashboardState>,
    private val hideKeyboard: () -> Unit,
    private val context: Context,
    private val scannerLauncher: ManagedActivityResultLauncher<SafeIntent, ActivityResult>,
    private val viewModel: SearchDashboardViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // This uses the same skip rule as the search content: skip only when p1 masked by 0x0b is
        // 2 and the composer is skipping.
        if ((p1 and 0x0000000b) != 0x00000002 || !composer.skipping) {
            val topBarItem = stateDelegate.dashboardState.topBar

            // Remembered so the back action keeps its identity until onBack changes
            composer.startReplaceableGroup(1157296644)
            val onBackChanged = composer.changed(onBack)
            // Composer.Empty marks the first composition, when no back action has been stored yet.
            var backAction = composer.rememberedValue()
            if (onBackChanged || backAction === Composer.Empty) {
                backAction = TopBarBackAction(onBack)
                composer.updateRememberedValue(backAction)
            }
            composer.endReplaceableGroup()

            // The holder is built anew on each run from the state, context, launcher, viewModel,
            // hideKeyboard, onTrack and dirty1. Only what mc.d returns is handed to TopBar.
            val content = mc.d(
                composer,
                -1355860746,
                SearchDashboardPreviewSearchContent(
                    onTrack,
                    hideKeyboard,
                    dirty1,
                    stateDelegate,
                    context,
                    scannerLauncher,
                    viewModel
                )
            )

            // Remembered so the track action keeps its identity until onTrack changes
            composer.startReplaceableGroup(1157296644)
            // This group sits after the back-action group and the content call, so each remembered
            // value keeps its own slot. A new onTrack rebuilds only trackAction.
            val onTrackChanged = composer.changed(onTrack)
            var trackAction = composer.rememberedValue()
            if (onTrackChanged || trackAction === Composer.Empty) {
                trackAction = TrackForwardAction(onTrack)
                composer.updateRememberedValue(trackAction)
            }
            composer.endReplaceableGroup()

            // TopBar always receives the same constant dirty value, whatever flags this body was
            // invoked with.
            TopBar(
                topBarItem = topBarItem,
                onBack = backAction as () -> Unit,
                content = content,
                onTrack = trackAction as (Track) -> Unit,
                composer = composer,
                dirty = 100663808
            )
        } else {
            // A skipped run keeps the previously emitted top bar and its content.
            composer.skipToGroupEnd()
        }
    }
}
