/*
 * Renders an informative message card with a close icon and one action button. A tap on the button
 * goes to onAction and a tap on the close icon goes to onDismiss. A null message or button text
 * becomes an empty string, so the card always gets non-null text. The preview draws content held
 * by ContactsPermissionCardComposables.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.quanerex.android.mp3.components.view.FujiView

@Composable
fun ContactsPermissionCard(
    modifier: Modifier = Modifier,
    message: String? = null,
    buttonText: String? = null,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    description: String? = null
) {
    val safeMessage = message ?: ""
    val safeButtonText = buttonText ?: ""

    // The button label is the fallback text, so a null buttonText still produces a button, with an
    // empty label.
    val button = FujiMessageAction.Button(
        FujiMessageAction.Button.Data(safeButtonText) { onAction() }
    )

    // showCloseButton is fixed to true, so every card can be dismissed through onDismiss.
    FujiMessage(
        properties = FujiMessageProperties(
            type = FujiMessageType.INFORMATIVE,
            content = FujiMessageContent.Multiline(
                showCloseButton = true,
                onCloseAction = { onDismiss() },
                text = safeMessage,
                button = button,
            )
        ),
        modifier = modifier
    )
}

@Composable
@Preview(showBackground = true)
fun ContactsPermissionCardPreview() {
    // The preview wraps a lambda from ContactsPermissionCardComposables in FujiView.
    FujiView(ContactsPermissionCardComposables.contactsPermissionCardLambda)
}
