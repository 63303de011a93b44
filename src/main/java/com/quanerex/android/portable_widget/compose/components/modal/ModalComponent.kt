/*
 * Shows a compact logout confirmation modal built from a Logout DTO and records a view-displayed
 * event for it. The confirm button hands the caller's ActionData to onAction, while the other
 * button, back press and dismiss all go through onDismissRequest.
 */
package com.quanerex.android.portable_widget.compose.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker

@Composable
fun ModalLogout(
    data: Logout,
    actionData: ActionData?,
    onAction: (ActionData?) -> Unit,
    onDismissRequest: () -> Unit,
    presenter: String?,
) {

    // Tracks the modal display once per presenter value
    LaunchedEffect(presenter) {
        // A null presenter is sent to the tracker as an empty string, so the event is still
        // recorded under the fixed "logout_modal" name.
        PortableWidgetTracker.getTracker().trackViewDisplayed(presenter.orEmpty(), "logout_modal")
    }

    // The modal cannot be closed with a close icon because isClosable is false. It can still be
    // dismissed by back press, by the top button or by onDismissRequest, and each of these only
    // calls the caller's dismiss callback. The subtitle section is left out when subtitle is null.
    FujiModal(
        properties = FujiModalProperties(
            type = FujiModalType.Compact(),
            title = data.title.orEmpty(),
            pageContent = data.subtitle?.let { FujiModalPageContentType.Text(it) },
            bottomButton = FujiModalButton(
                text = data.primaryButtonTitle,
                onClick = { onAction(actionData) }
            ),
            topButton = FujiModalButton(
                text = data.secondaryButtonTitle,
                onClick = { onDismissRequest() }
            ),
            isClosable = false,
            isOutSideBackPressed = true,
            onDismissRequest = { onDismissRequest() }
        )
    )
}

/**
 * The preview renders only an empty FujiView and does not call ModalLogout.
 */
@Composable
@Preview
private fun ModalLogoutPreview() {
    val accountAction = AccountAction("caution", "Configurar métodos de verificación")
    FujiView {
    }
}
