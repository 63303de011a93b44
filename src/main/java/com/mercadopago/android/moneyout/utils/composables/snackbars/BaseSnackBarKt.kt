/*
 * Renders a snackbar from a SnackBarType. IconType adds a negative badge icon. ActionType uses the
 * loud style and can show a text link action. The other variant is quiet with no icon. The type's
 * text is both the message and the accessibility text. When the action is shown and a snackbar is
 * current, a keyed effect later moves focus to the link through the shared focus requester.
 */
package com.mercadopago.android.moneyout.utils.composables.snackbars

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.AndesSnackbarType
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes.components.theme.AndesTheme

import kotlinx.coroutines.delay

@Composable
internal fun BaseSnackBar(
    modifier: Modifier = Modifier,
    state: AndesSnackBarHostState,
    type: SnackBarType,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    actionFocusRequester: FocusRequester = FocusRequester()
) {
    // The icon lambda is remembered per type, so it is rebuilt only when the type changes;
    // non-icon types pass null and show no icon.
    val icon: (@Composable RowScope.() -> Unit)? = remember(type) {
        if (type is SnackBarType.IconType) {
            {
                AndesBadgeIcon(
                    color = AndesBadgeColor.negative()
                )
            }
        } else {
            null
        }
    }

    AndesSnackBar(
        state = state,
        modifier = modifier.padding(AndesTheme.spacing.scale.medium),
        message = {
            AndesText(type.text)
        },
        style = if (type is SnackBarType.ActionType) {
            // Only ActionType gets the loud style; PlainType and IconType both take the quiet
            // branch.
            AndesSnackbarType.LOUD
        } else {
            AndesSnackbarType.QUIET
        },
        icon = icon,
        accessibilityText = type.text,
        action = {
            if (!actionText.isNullOrEmpty() && type is SnackBarType.ActionType) {
                // The link appears only for ActionType with a non-empty actionText, so an
                // ActionType without text shows as loud with no action.
                AndesTextlink(
                    modifier = Modifier
                        .focusRequester(actionFocusRequester)
                        .focusable()
                        .semantics {
                            // The Button role lets accessibility services announce the link as a
                            // button.
                            role = Role.Button
                        },
                    size = TextlinkSize.medium(),
                    isUnderlined = false,
                    backgroundColors = TextlinkBackgroundColors.onFillInverse(),
                    onClick = { onActionClick?.invoke() }
                ) {
                    AndesText(actionText)
                }
            }
        }
    )
    // Any change to type, action text or current snackbar restarts the effect, cancelling a
    // pending delay and starting the wait again.
    LaunchedEffect(key1 = type, key2 = actionText, key3 = state.currentSnackBar) {
        if (type is SnackBarType.ActionType) {
            if (!actionText.isNullOrEmpty() && state.currentSnackBar != null) {
                // Wait for the snackbar to be shown before moving focus to its action
                delay(4000L)
                actionFocusRequester.requestFocus()
            }
        }
    }
}
