/*
 * Shows a closable informative banner with an optional message line and an optional small action
 * button. The button calls onAction, and the close control calls onDismiss. Every piece carries a
 * "permission_banner" test tag so UI tests can find it.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.f
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.text.AndesText

/**
 * If text or actionText is null, that slot stays empty instead of showing a blank element. The
 * banner, its close control and its padding still render even when both are null.
 * closeContentDescription defaults to null and is passed on as the message's contentDescription.
 */
@Composable
fun ContactsPermissionCard(
    text: String?,
    actionText: String?,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    closeContentDescription: String? = null
) {
    // testTag comes before padding in the chain, so the tagged node covers the padded area. Start
    // and end share one spacing token, top uses another, and there is no bottom padding.
    AndesMessage(
        message = {
            if (text != null) AndesText(
                modifier = Modifier.testTag("permission_banner_text"),
                text = text,
                textStyle = com.quanerex.android.andes.components.theme.a.typography.a.c_4.b
            )
        },
        actionButton = {
            if (actionText != null) AndesButton(
                modifier = Modifier.testTag("permission_banner_action_button"),
                text = {
                    AndesText(
                        modifier = Modifier.testTag("permission_banner_action_text"),
                        text = actionText
                    )
                },
                size = f.small(),
                onClick = onAction
            )
        },
        color = com.quanerex.android.andes.components.message.a.informative(),
        contentDescription = closeContentDescription,
        onClose = onDismiss,
        modifier = Modifier
            .testTag("permission_banner")
            .padding(
                start = com.quanerex.android.andes.components.theme.a.spacing.a.g,
                end = com.quanerex.android.andes.components.theme.a.spacing.a.g,
                top = com.quanerex.android.andes.components.theme.a.spacing.a.i
            )
    )
}
