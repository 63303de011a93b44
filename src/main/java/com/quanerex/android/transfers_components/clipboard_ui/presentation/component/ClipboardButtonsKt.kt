package com.quanerex.android.transfers_components.clipboard_ui.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ButtonItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.FooterItem

/**
 * Description: Composable that displays up to two buttons from a list of footer items using FujiButtonGroup.
 * @param footerItems List of footer items to display as buttons.
 * @param onRedirectDeeplink Lambda to handle button actions.
 * @param onDismissRequest Lambda invoked to dismiss the component.
 */
@Composable
fun ClipboardButtons(
    footerItems: List<FooterItem>?,
    onRedirectDeeplink: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // A null list renders nothing at all, not even the padded empty group.
    footerItems?.let {
        val buttons = it.map { buttonItem ->
            val itemButton = buttonItem as? ButtonItem
            // An entry that is not a ButtonItem still produces a button, with empty text and a
            // click that does nothing.
            FujiButtonGroupButton(
                text = itemButton?.properties?.title ?: "",
                onClick = { itemButton?.action?.resolve(onRedirectDeeplink, onDismissRequest) },
            )
        }

        // Only the first two entries are shown; any further ones are mapped but dropped. The list
        // must hold at least one entry, because buttons[0] is read directly.
        FujiButton.Group(
            FujiButtonProperties.Group(
                type1 = buttons[0],
                type2 = buttons.getOrNull(1), // always buttons[1] or null if only one button
                size = FujiButtonSimpleSize.LARGE,
            ),
            modifier = Modifier.Companion
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing600,
                    end = FujiTheme.spacing.spacing400,
                    bottom = FujiTheme.spacing.spacing400,
                ).semantics(mergeDescendants = true) {
                    testTag = TestTags.CLIPBOARD_PURCHASE_BUTTONS
                },
        )
    }
}
