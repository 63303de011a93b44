/*
 * Shows a caution-coloured message box whose text uses the body-large style, and places it with
 * the caller's modifier. The preview takes its strings from MessagePreviewProvider and draws each
 * one inside GlobalTheme.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.MessagePreviewProvider

@Composable
fun MessageSection(
    message: String,
    modifier: Modifier = Modifier
) {
    // The zero horizontal and vertical padding added to the caller's modifier adds no space, so
    // any spacing around the message comes only from the modifier passed in.
    AndesMessage(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        color = AndesMessageColor.caution(),
        description = {
            AndesText(
                text = message,
                style = AndesTheme.typography.body.large.style
            )
        },
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewMessageSection(
    @PreviewParameter(MessagePreviewProvider::class) message: String,
) {
    GlobalTheme {
        MessageSection(message = message)
    }
}
