/*
 * Shows an optional caption message as a colored list item and announces its text to accessibility
 * services when it appears. A null messageText renders nothing and announces nothing.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

internal class ContentMessageItem(
    private val messageText: String?,
    private val messageType: AndesMessageColor
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // LocalView is read here during composition because the LaunchedEffect block is not
        // composable; the captured view is then used for the announcement.
        messageText?.let { text ->
            val view = LocalView.current

            // With Unit as the LaunchedEffect key, the text is announced once each time the item
            // enters composition. A change of text while the item stays composed is not announced
            // again.
            AndesMessage(
                modifier = Modifier
                    .testTag("account_selector_message")
                    .padding(bottom = AndesTheme.spacing.atto),
                color = messageType,
            ) {
                AndesText(
                    text = text,
                    modifier = Modifier.testTag("account_selector_message_text"),
                    style = AndesTheme.typography.textCaption
                )
            }

            // Announce the message to accessibility services once it is shown.
            LaunchedEffect(Unit) { view.announceForAccessibility(text) }
        }
    }
}
