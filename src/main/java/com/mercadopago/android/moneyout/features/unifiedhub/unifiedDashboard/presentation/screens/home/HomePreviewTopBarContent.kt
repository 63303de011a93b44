/*
 * Renders the home screen top bar as a composable lambda object. It reads the items, back button,
 * header title and search settings from the state held in currentState, and passes them to
 * DashboardTopBar. The header is a nested lambda handed to mc.d. It draws the title when present
 * and a SearchInput only when a placeholder exists. It keeps a focus modifier per state holder and
 * search callbacks per goToSearch/onTrack pair in composer slots.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.onFocusChanged
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.SearchInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.DashboardTopBar

/**
 * dirty and dirty1 are used only as bit sources for the changed arguments passed to
 * DashboardTopBar and SearchInput.
 */
internal class HomePreviewTopBarContent(
    private val onBack: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val dirty: Int,
    private val dirty1: Int,
    private val currentState: State,
    private val goToSearch: (String) -> Unit,
    private val context: Context,
    private val scannerLauncher: androidx.activity.compose.j,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 0xb) == 2 holds only when bit 1 is set and bits 0 and 3 are clear: changed
        // = 2 enters, while 3 or 10 do not. If it holds and B() is true, W() runs and nothing is
        // emitted.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as o
            if (composerImpl.B()) {
                composerImpl.W()
                return
            }
        }
        val composerTrace = p.a

        // A null dashboardState, topBar or items list gives an empty list, so DashboardTopBar
        // never receives null items.
        val topBarItems =
            currentHomeState(currentState).dashboardState?.topBar?.items
                ?: emptyList()

        val backButton =
            currentHomeState(currentState).dashboardState?.topBar?.backButton

        // changed keeps bits 10–12 of dirty and bits 4–6 of dirty1. For example, dirty = 0x400 and
        // dirty1 = 0x10 give 0x6001200 or 0x400000 or 0x10000000 = 0x16401200.
        DashboardTopBar(
            items = topBarItems,
            backButton = backButton,
            onBack = onBack,
            headerContent = mc.d(
                composer,
                -831528160,
                { composer: Composer, changed: Int ->
                    if ((changed and 0xb) == 2) {
                        // This is the same check as in invoke, applied to the header lambda's own
                        // changed value.
                        val composerImpl = composer as o
                        if (composerImpl.B()) {
                            composerImpl.W()
                            // return@d leaves only the header lambda, not invoke.
                            return@d
                        }
                    }
                    val composerTrace = p.a
                    val composerImpl = composer as o
                    // The title is read inside the lambda, so it comes from the state at the time
                    // the header runs.
                    val title = currentHomeState(currentState).dashboardState?.header?.title
                    // c0 and its matching u(false) both run whether or not title is null, so the
                    // pair stays balanced.
                    composerImpl.c0(-1263631061)
                    if (title != null) {
                        DashboardComposables.DashboardTitle(title = title, composer = composerImpl, changed = 0)
                    }
                    composerImpl.u(false)
                    val searchInputPlaceholder =
                        currentHomeState(currentState).dashboardState?.header?.search?.placeholder
                    if (searchInputPlaceholder != null) {
                        val currentState = currentState
                        // isFocused is true exactly when the search header carries a non-null id.
                        val isFocused = currentHomeState(currentState).dashboardState?.header?.search?.id != null
                        // remembered per state holder
                        composerImpl.c0(1157296644)
                        val stateChanged = composerImpl.f(currentState)
                        var modifierBlock = composerImpl.E()
                        // A new SearchInputModifier is made only when f reports a change or E()
                        // returns Composer.Empty. Otherwise the stored block is reused.
                        if (stateChanged || modifierBlock == Composer.Empty) {
                            modifierBlock = SearchInputModifier(currentState)
                            composerImpl.n0(modifierBlock)
                        }
                        composerImpl.u(false)
                        @Suppress("UNCHECKED_CAST")
                        val searchModifier = Modifier.onFocusChanged(isFocused, modifierBlock as (Modifier) -> Modifier)
                        // remembered per callback pair
                        composerImpl.c0(511388516)
                        // The non-short-circuit or calls f for both callbacks each time; with ||
                        // the second f would be skipped whenever the first returned true.
                        val callbacksChanged = composerImpl.f(goToSearch) or composerImpl.f(onTrack)
                        var searchCallbacks = composerImpl.E()
                        if (callbacksChanged || searchCallbacks == Composer.Empty) {
                            searchCallbacks = SearchCallbacks(goToSearch, onTrack)
                            composerImpl.n0(searchCallbacks)
                        }
                        composerImpl.u(false)
                        @Suppress("UNCHECKED_CAST")
                        val function: Function0<Unit> = searchCallbacks as Function0<Unit>
                        // Unlike the search callbacks, ScannerCallbacks is built anew on every run
                        // of this lambda.
                        val onScanCallback: Function0<Unit> = ScannerCallbacks(currentState, context, scannerLauncher, onTrack)
                        // The OCR fields read currentState.value cast straight to HomeState, and
                        // ocrAria takes the search description rather than the OCR one. changed
                        // keeps bits 4–6 of dirty1, so dirty1 = 0x20 gives 0x1020000.
                        SearchInput(
                            modifier = searchModifier,
                            placeholder = searchInputPlaceholder,
                            onSearchInput = function,
                            ocrIcon = (currentState.value as HomeState).dashboardState?.header?.search?.ocr?.icon,
                            onScanCallback = onScanCallback,
                            onScanTrack = onTrack,
                            ocrDescription = (currentState.value as HomeState).dashboardState?.header?.search?.ocr?.description,
                            ocrAria = (currentState.value as HomeState).dashboardState?.header?.search?.description,
                            composer = composerImpl,
                            changed = 0x1000000 or (0x70000 and (dirty1 shl 12)),
                            defaults = 0,
                        )
                    }
                },
            ),
            onTrack = onTrack,
            composer = composer,
            changed = 0x6001200 or (0x1c00000 and (dirty shl 12)) or (0x70000000 and (dirty1 shl 24)),
            defaults = 115,
        )
    }
}
