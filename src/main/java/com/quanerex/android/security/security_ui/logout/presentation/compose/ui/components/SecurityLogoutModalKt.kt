/*
 * Shows a logout confirmation dialog driven entirely by LogoutUiState, with its title, subtitle
 * and button labels taken from the string resources of the state's ModalType. The public
 * composable decides whether to show anything and builds the subtitle text. The private content
 * composable lays out the dialog and reports button taps to the caller through onEvent as
 * LogoutUiEvent values.
 */
package com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState
import com.quanerex.android.security.security_ui.logout.presentation.state.ModalType
import java.util.Locale

/**
 * Renders nothing unless modalVisible is true and email has non-whitespace content, so a visible
 * state with a blank e-mail shows no dialog.
 */
@Composable
fun SecurityLogoutModal(
    logoutUiState: LogoutUiState,
    onEvent: (LogoutUiEvent) -> Unit
) {
    if (logoutUiState.modalVisible && logoutUiState.email.isNotBlank()) {
        val modalType = logoutUiState.modalType
        // Some modal types show the e-mail on a second line below the subtitle
        val subtitle = if (modalType.dismissible) {
            val subtitleRes = stringResource(modalType.subtitleResId)
            String.format(
                Locale.ROOT,
                "%s\n%s",
                subtitleRes,
                logoutUiState.email
            )
        } else {
            stringResource(modalType.subtitleResId)
        }
        SecurityLogoutModalContent(
            modalType = modalType,
            subtitle = subtitle,
            onEvent = onEvent
        )
    }
}

/**
 * Stateless: the dialog stays on screen only while the caller keeps passing a state that satisfies
 * the check in SecurityLogoutModal.
 */
@Composable
private fun SecurityLogoutModalContent(
    modalType: ModalType,
    subtitle: String,
    onEvent: (LogoutUiEvent) -> Unit
) {

    AndesConfirmationModal(
        title = {
            AndesText(
                text = stringResource(id = modalType.titleResId)
            )
        },
        buttons = {
            AndesButton(
                onClick = { onEvent(LogoutUiEvent.CancelLogout) },
                modifier = Modifier.weight(0.5f),
                text = {
                    AndesText(text = stringResource(id = modalType.cancelButtonResId))
                },
            )
            Spacer(modifier = Modifier.width(AndesTheme.spacing.horizontal.medium))
            AndesButton(
                onClick = { onEvent(LogoutUiEvent.ConfirmLogout) },
                modifier = Modifier.weight(0.5f),
                hierarchy = AndesButtonHierarchy2.quiet(),
                text = {
                    AndesText(text = stringResource(id = modalType.confirmButtonResId))
                },
            )
        },
        onDismiss = {},
        subtitle = {
            AndesText(text = subtitle)
        },
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
    )
}
