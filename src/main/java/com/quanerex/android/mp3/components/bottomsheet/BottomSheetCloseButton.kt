/*
 * Draws the bottom sheet's close icon as a tappable button: the caller's modifier gets a click
 * handler and test semantics added, and the caller's onClick runs on each tap.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.bottomsheet.header.Icons

/**
 *  Close button for bottom sheet
 *
 * @param color color of the icon
 * @param size size of the icon
 * @param modifier modifiers for the button
 * @param onClick action on icon clicked
 */
@Suppress("FunctionNaming")
@Composable
fun BottomSheetCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    size: DpSize = DpSize.Unspecified
) {
    // The icon itself takes the click; indication = null draws no ripple or press feedback, while
    // Role.Button and the localized description let accessibility services announce it as a close
    // button.
    AndesIcon(
        icon = Icons.Close,
        contentDescription = stringResource(id = R.string.mp3_components_close),
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .semantics {
                // Exposes test tags as resource IDs, so UI Automator tests can find this node by
                // id.
                testTagsAsResourceId = true
                // Every instance gets this same tag, so two close buttons on one screen produce
                // duplicate matches in tests.
                testTag = "CloseTag"
            },
        color = color,
        size = size
    )
}
