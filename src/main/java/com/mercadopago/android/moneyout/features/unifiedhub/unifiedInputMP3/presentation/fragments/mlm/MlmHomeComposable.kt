/*
 * Renders the home screen for this flow as a composable and decides, on each composition, whether
 * to open a one-time modal deeplink. It collects the home view model's UI and body state, the
 * shared QR animation flag and the optional clipboard state, all tied to the lifecycle. The modal
 * check reads a per-identifier flag from key-value storage, requires both this fragment and the
 * dashboard fragment to be visible and resumed, then stores the flag and navigates. The screen is
 * then built with callbacks that point back at fragment methods, and several different event slots
 * share dispatchEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreen

class MlmHomeComposable(private val fragment: UDMP3TransferFragment) {

    @Composable
    operator fun invoke() {
        val currentView = LocalView.current
        val viewTreeObserver = currentView.viewTreeObserver

        viewTreeObserver.addOnWindowFocusChangeListener(fragment.windowFocusListener)
        val state = fragment.homeViewModel.viewUiState.collectAsStateWithLifecycle()
        // Remembered across recompositions and starting empty; it is handed to fujiClickActionMLM
        // so that click handler can read or change the search text.
        val searchText = remember { mutableStateOf("") }

        val hasToLaunchQrAnimation = fragment.sharedViewModel.hasToLaunchQrAnimation.collectAsStateWithLifecycle()
        val homeViewBodyUiState = fragment.homeViewModel.viewBodyUiState.collectAsStateWithLifecycle()
        // Stays null when the fragment has no clipboard view model, for example after it has been
        // set to null, and the screen then receives no clipboard state.
        val clipboardState =
            fragment.clipboardViewModel?.state?.collectAsStateWithLifecycle()?.value as ClipboardStates?

        val dashboardFragment = fragment.dashboardFragment
        // A missing dashboard fragment counts as not in the foreground, which blocks the modal
        // deeplink below.
        val isDashboardInForeground =
            (dashboardFragment?.isVisible == true && dashboardFragment.isResumed)

        val storage = StorageProvider.getSimpleKvs(
            StorageDefinitions.DEFAULT_TEAM_ID, true
        )

        // Opens the modal deeplink only once per modal identifier, remembering it in local storage.
        fragment.homeViewModel.viewUiState.value.getOrNull()
            ?.modalIdentifier
            ?.let { modalIdentifier ->
                val identifierKey = PropertyId(modalIdentifier)
                val persistedModalState = storage.getAndMigrateOrNull(
                    identifierKey,
                    DataType.BOOLEAN,
                    modalIdentifier,
                    fragment.requireContext()
                ).let {
                    // When storage holds nothing usable as a Pair, the modal defaults to not yet
                    // shown (identifier to false).
                    it as? Pair<String, Boolean> ?: (modalIdentifier to false)
                }

                // All five checks must pass. For example, an identifier already stored as true, or
                // equal to pendingInput, is skipped even when both fragments are resumed.
                if (fragment.isVisible &&
                    fragment.isResumed &&
                    isDashboardInForeground &&
                    fragment.pendingInput != modalIdentifier &&
                    persistedModalState.second != true
                ) {
                    val deepLink = fragment.homeViewModel.viewUiState.value.getOrNull()
                        ?.modalDeeplink

                    // The && short-circuits, so the shared view model's first-show marker is only
                    // consulted when a deeplink exists.
                    if (deepLink != null && fragment.sharedViewModel.markModalDeeplinkShownIfFirst()) {
                        // The shown flag and pendingInput are set before navigating, so a
                        // recomposition triggered by the navigation fails the checks above and
                        // does not reopen the modal.
                        storage.put(identifierKey, modalIdentifier to true)
                        fragment.pendingInput = modalIdentifier
                        fragment.sharedViewModel.navigateToDeeplink(deepLink)
                    }
                }
            }

        // homeWithStickyCardEventUi, onHomeEvent and onEvent all route to the same
        // fragment::dispatchEvent, so the screen's distinct event sources converge on one handler.
        UDMP3MLMHomeScreen(
            state = state.value,
            homeViewBodyState = homeViewBodyUiState.value,
            clipboardBlockState = clipboardState,
            isClipboardFlagEnabled = fragment.optionalLazy.value,
            animationState = hasToLaunchQrAnimation.value,
            homeWithStickyCardEventUi = fragment::dispatchEvent,
            returnCallback = fragment::returnCallback,
            fujiIconClick = { text, action -> fragment.fujiClickActionMLM(text, action, searchText) },
            onHomeEvent = fragment::dispatchEvent,
            onAmbiguityBottomSheetDataChange = fragment::createAmbiguityBottomSheetModel,
            onSendTrack = fragment::sendTrack,
            setFitType = fragment::setFitType,
            onEvent = fragment::dispatchEvent,
            onAmbiguityViewTrack = fragment::onAmbiguityViewTrack,
            getCrowdingByKey = fragment::getCrowdingBahvior,
            setPermissionCard = fragment::checkPermissionTheme,
            onClipboardDismiss = fragment::onClipboardDismissed,
        )
    }
}
