/*
 * Shows a logout confirmation modal built from a LogoutModal, with its confirm and cancel labels
 * on the primary and secondary buttons, which call onConfirm and onDismiss. The modal is passed
 * dismissible = false.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation.component

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal

@Composable
fun LogoutConfirmDialog(
    modal: LogoutModal,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    FujiModal(
        properties = FujiModalProperties(
            title = modal.title,
            contentType = modal.message?.let { FujiModalPageContentType.Text(text = it) },
            buttonPrimary = FujiModalButton(
                text = modal.confirm,
                onClick = onConfirm
            ),
            buttonSecondary = FujiModalButton(
                text = modal.cancel,
                onClick = onDismiss
            ),
            dismissible = false,
        )
    )
}
