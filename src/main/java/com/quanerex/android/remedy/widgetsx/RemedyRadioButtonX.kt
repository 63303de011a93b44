/*
 * Draws a full-width, top-aligned row with a radio button followed by a primary label and an
 * optional secondary label. When enabled, tapping either label runs the same onClick as the radio
 * button, and links in either label report the link string to onLinkClick.
 */
package com.quanerex.android.remedy.widgetsx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
public fun RemedyRadioButtonX(
    checked: Boolean,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: AndesTextStyle = AndesTheme.typography.textStyles.primary.style,
    subtext: String? = null,
    subtextStyle: AndesTextStyle = AndesTheme.typography.textStyles.secondary.style,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Top alignment keeps the radio button level with the first line of a label that wraps onto
    // several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            AndesTheme.spacing.horizontal.itemGap
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // The radio button's selection is wired straight to onClick, so it and the labels share
        // one callback.
        AndesRadioButton(
            checked = checked,
            enabled = enabled,
            onSelected = onClick
        )
        // weight(1f) gives the label column all the width left after the radio button and item
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Link callbacks forward the clicked link to onLinkClick.
            LinkableLabelX(
                text = text,
                styleText = textStyle,
                colorText = AndesTheme.colors.text.state,
                onClickText = onClick.takeIf { enabled },
                onLinkClick = if (onLinkClick != null) {
                    // remember keyed on onLinkClick keeps the same adapter lambda across
                    // recompositions until the callback changes; the adapter drops its second
                    // argument.
                    remember(onLinkClick) { { link: String, _: Any? -> onLinkClick(link) } }
                } else {
                    // Without onLinkClick, no link handler is passed.
                    null
                },
                onSpanClick = if (onLinkClick != null) {
                    remember(onLinkClick) { { link: String, _: Any? -> onLinkClick(link) } }
                } else {
                    null
                }
            )
            // The check is only for null, so an empty subtext still draws a second label.
            if (subtext != null) {
                // takeIf gives null when disabled, so tapping the label does nothing; when
                // enabled, a tap here selects just as the primary label does.
                LinkableLabelX(
                    text = subtext,
                    styleText = subtextStyle,
                    colorText = AndesTheme.colors.text.state,
                    onClickText = onClick.takeIf { enabled },
                    onLinkClick = if (onLinkClick != null) {
                        remember(onLinkClick) { { link: String, _: Any? -> onLinkClick(link) } }
                    } else {
                        null
                    },
                    onSpanClick = if (onLinkClick != null) {
                        remember(onLinkClick) { { link: String, _: Any? -> onLinkClick(link) } }
                    } else {
                        null
                    }
                )
            }
        }
    }
}
