/*
 * A private composable that passes its modal and both callbacks, unchanged, to LogoutConfirmDialog
 * and adds nothing of its own.
 */
package com.quanerex.android.mp3.drawer.logout.presentation.component

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.drawer.logout.domain.LogoutModal

@Composable
private fun LogoutConfirmDialogUpdate(modal: LogoutModal, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    LogoutConfirmDialog(modal = modal, onConfirm = onConfirm, onDismiss = onDismiss)
}
