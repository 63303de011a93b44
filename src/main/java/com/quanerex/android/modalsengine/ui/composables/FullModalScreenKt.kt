/*
 * Shows a full-screen modal built from the view model's state, with buttons and text links that
 * navigate to deeplinks. FullModalScreen collects the state and hands it to FullModalContent.
 * FullModalContent draws nothing until a modal domain exists, then lets FujiView show either the
 * error screen or the modal. The modal's pages and buttons are built from the modal's data, and
 * each click launches router navigation in a composition-scoped coroutine. Dismissals, button
 * clicks and the Ready state are reported through ModalTracker, while the error path reports
 * through the view model.
 */
@file:JvmName("FullModalScreenKt")

package com.quanerex.android.modalsengine.ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel
import com.quanerex.android.modalsengine.ui.viewModels.uiModels.ModalUiState
import com.quanerex.android.modalsengine.utils.Constants.ErrorType
import com.quanerex.android.modalsengine.utils.ModalTracker
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalHeader
import com.quanerex.android.mp3.components.modal.FujiModalHorizontalAlignment
import com.quanerex.android.mp3.components.modal.FujiModalPage
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalTextLink
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiTextHtmlConverter
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FullModalScreen(
    viewModel: FullModalViewModel,
    onDismissModal: () -> Unit,
) {
    // Collection follows the lifecycle, so new states stop arriving while the lifecycle is below
    // STARTED, and each new state recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    FullModalContent(uiState, viewModel, onDismissModal)
}

@Composable
fun FullModalContent(
    uiState: ModalUiState,
    viewModel: FullModalViewModel,
    onDismissModal: () -> Unit,
) {
    // While modalDomain is null nothing is drawn and nothing is tracked.
    uiState.modalDomain?.let { modalDomain ->
        FujiView(modalDomain, { HandleModalError(viewModel, onDismissModal) }) { modal ->
            val router = rememberFujiRouter()
            // Coroutines launched in this scope are cancelled when this content leaves the
            // composition.
            val scope = rememberCoroutineScope()

            // The dismiss callback runs before the "close" event is tracked.
            val onDismiss = {
                onDismissModal()
                ModalTracker.trackEvent("close", null, modal.eventData, modal.experiments)
            }
            // A null deeplink reaches the router as an empty string. Navigation is launched and
            // not awaited, so dismissal and the "cta" event follow at once.
            val onPrimaryButtonClick = { deeplink: String? ->
                navigateTo(scope, router, deeplink.orEmpty())
                onDismissModal()
                ModalTracker.trackEvent("cta", null, modal.eventData, modal.experiments)
            }
            // Records the same "cta" event name as the primary button, so the event name alone
            // does not tell the two buttons apart.
            val onSecondaryButtonClick = { deeplink: String? ->
                navigateTo(scope, router, deeplink.orEmpty())
                onDismissModal()
                ModalTracker.trackEvent("cta", null, modal.eventData, modal.experiments)
            }
            // Unlike the buttons, the text link only navigates: it neither dismisses the modal nor
            // tracks an event.
            val onTextLinkClick = { deeplink: String? ->
                navigateTo(scope, router, deeplink.orEmpty())
            }

            // Every page shares the modal's text link, shown only when one is configured
            val pages = modal.pages.map { page ->
                FujiModalPage(
                    FujiTextHtmlConverter.sanitize(page.title),
                    FujiModalPageContentType.Text(FujiTextHtmlConverter.convert(page.subtitle)),
                    FujiModalHeader.Illustration(FujiImageSource.Remote(page.image)),
                    FujiModalTextLink(modal.actions?.textLink?.text.orEmpty()) {
                        onTextLinkClick(modal.actions?.textLink?.deeplink)
                    }.takeIf { modal.actions?.textLink != null },
                )
            }
            // takeIf yields null when no primary action exists. The empty-text fallback only
            // matters when the action exists but has no text.
            val primaryButton = FujiModalButton(modal.actions?.primary?.text.orEmpty()) {
                onPrimaryButtonClick(modal.actions?.primary?.deeplink)
            }.takeIf { modal.actions?.primary != null }
            val secondaryButton = FujiModalButton(modal.actions?.secondary?.text.orEmpty()) {
                onSecondaryButtonClick(modal.actions?.secondary?.deeplink)
            }.takeIf { modal.actions?.secondary != null }

            // The fourth positional argument is close-button visibility, the inverse of hideClose:
            // hideClose=true gives false.
            val modalProps = FujiModalProperties(
                FujiModalType.Full(FujiModalHorizontalAlignment.CENTER),
                primaryButton,
                secondaryButton,
                !modal.hideClose,
                pages = pages,
                onDismissRequest = { onDismiss() },
            )

            FujiModal(
                properties = modalProps,
                modifier = Modifier.fillMaxSize().fujiSkeletonable(),
            )
            // The content can be drawn for states other than Ready, so the modal event is recorded
            // only once the state is Ready.
            if (modalDomain is FujiViewState.Ready) {
                ModalTracker.trackModalsEvent(
                    modal.eventData,
                    modal.experiments,
                    null,
                )
            }
        }
    }
}

@Composable
private fun HandleModalError(
    model: FullModalViewModel,
    onDismiss: () -> Unit,
) {
    // Every error shown on this screen is reported as a generic error.
    val type = ErrorType.GENERIC
    // Showing the error sends an event with the modal id and the error type's string form; back
    // simply dismisses.
    ModalErrorScreen(
        onErrorShow = { model.sendModalErrorEvent(model.getModalId(), type.toString()) },
        onBackClick = { onDismiss() },
    )
}

/**
 * Fire-and-forget: returns right away, and the router's result is ignored.
 */
private fun navigateTo(scope: CoroutineScope, router: FujiRouter, deeplink: String) {
    scope.launch { router.execute<Any?>(deeplink) }
}
