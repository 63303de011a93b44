package com.quanerex.android.remedy.widgetsx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.checkbox.AndesCheckBox
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A composable checkbox with a [text] and an optional [subtitle] next to it.
 * While enabled, clicking either text toggles the check state; links inside
 * the texts are reported through [onLinkClick].
 *
 * Eg:
 *
 * RemedyCheckBoxX(
 *     isChecked = viewState.isChecked,
 *     onCheckedChange = viewModel::onCheckedChange,
 *     text = viewState.text,
 *     modifier = Modifier.padding(horizontal = 24.dp),
 *     subtitle = viewState.subtitle,
 *     onLinkClick = viewModel::onLinkClick,
 * )
 *
 * @param isChecked whether the checkbox is checked
 * @param onCheckedChange called with the new check state
 * @param text label shown next to the checkbox
 * @param modifier modifier applied to the whole row
 * @param subtitle optional second label shown below [text]
 */
@Composable
fun RemedyCheckBoxX(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isIndeterminate: Boolean = false,
    textStyle: AndesTextStyle? = AndesTheme.typography.text.paperM.regular,
    textAlign: TextAlign? = null,
    subtitle: String? = null,
    subtitleStyle: AndesTextStyle? = AndesTheme.typography.text.paperS.regular,
    subtitleAlign: TextAlign? = null,
    onLinkClick: ((String) -> Unit)? = null
) {

    // Top alignment keeps the checkbox level with the first line of a multi-line label.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.inline.gap),
        verticalAlignment = Alignment.Top
    ) {
        AndesCheckBox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            enabled = isEnabled,
            indeterminate = isIndeterminate,
            isError = isError
        )

        // Weight makes the labels take only the width left after the checkbox and gap, so long
        // text wraps instead of pushing the checkbox out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {

            LinkableLabelX(
                text = text,
                typeStyle = textStyle,
                textAlign = textAlign,
                linkColor = AndesTheme.colors.link.state,
                // clicking the text toggles the checkbox only while it is enabled
                onClickText = if (isEnabled) {
                    // Keyed on isChecked as well as the callback, so the lambda is rebuilt when
                    // the state flips. A lambda kept across that change would keep sending the
                    // same stale value.
                    remember(onCheckedChange, isChecked) { { onCheckedChange(!isChecked) } }
                } else {
                    null
                },
                onLinkClick = if (onLinkClick != null) {
                    // Keyed on onLinkClick, so a new callback from the caller replaces the cached
                    // wrapper.
                    remember(onLinkClick) { { link, _ -> onLinkClick(link) } }
                } else {
                    null
                },
                onLinkLongClick = if (onLinkClick != null) {
                    // A long press on a link is reported the same way as a click. The second
                    // lambda argument is dropped, and only the link string reaches onLinkClick.
                    remember(onLinkClick) { { link, _ -> onLinkClick(link) } }
                } else {
                    null
                }
            )

            // Only a null subtitle skips the second label. An empty string still adds one.
            subtitle?.let {
                LinkableLabelX(
                    text = it,
                    typeStyle = subtitleStyle,
                    textAlign = subtitleAlign,
                    linkColor = AndesTheme.colors.link.state,
                    onClickText = if (isEnabled) {
                        // Same toggle as the main label, so clicking either text has the same
                        // effect.
                        remember(onCheckedChange, isChecked) { { onCheckedChange(!isChecked) } }
                    } else {
                        null
                    },
                    onLinkClick = if (onLinkClick != null) {
                        remember(onLinkClick) { { link, _ -> onLinkClick(link) } }
                    } else {
                        null
                    },
                    onLinkLongClick = if (onLinkClick != null) {
                        remember(onLinkClick) { { link, _ -> onLinkClick(link) } }
                    } else {
                        null
                    }
                )
            }
        }
    }
}
