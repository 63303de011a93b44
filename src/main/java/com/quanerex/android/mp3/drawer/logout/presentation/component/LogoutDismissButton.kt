/*
 * Shows the logout modal's dismiss action as a medium, mute-styled FujiButton, with its label
 * resolved from modal.dismissText and its click passed straight to the caller's onDismiss.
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
internal fun LogoutDismissButton(
    modal: LogoutModal,
    onDismiss: () -> Unit,
) = FujiButton(
    properties = FujiButtonProperties(
        type = FujiButtonType.MUTE,
        size = FujiButtonSize.MEDIUM,
        text = modal.dismissText.resolveString(),
    ),
    onClick = onDismiss,
)
