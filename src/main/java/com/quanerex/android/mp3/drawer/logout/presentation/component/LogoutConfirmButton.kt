/*
 * Shows the logout modal's confirm action as a medium, mute-styled FujiButton, with its label
 * resolved from modal.confirmText and its click passed straight to the caller's onConfirm.
 */
package com.quanerex.android.mp3.drawer.logout.presentation.component

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonSize
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.drawer.logout.domain.LogoutModal
import com.mercadopago.selling.utils.extensions.resolveString

@Composable
internal fun LogoutConfirmButton(
    modal: LogoutModal,
    onConfirm: () -> Unit,
) = FujiButton(
    properties = FujiButtonProperties(
        type = FujiButtonType.MUTE,
        size = FujiButtonSize.MEDIUM,
        text = modal.confirmText.resolveString(),
    ),
    onClick = onConfirm,
)
