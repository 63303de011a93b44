/*
 * Draws a rounded, bordered tag with one text label that the user toggles on and off, plus a
 * preview that stacks several such tags. The tag keeps no selection state of its own: the caller
 * passes `selected` and gets the flipped value through `onValueChange`, so the look changes only
 * once the caller feeds that value back in. Selection changes the border width and colour and the
 * label colour, and adds a trailing accent icon.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.preset

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * With the default no-op onValueChange, a tap reports a change that nothing stores, so the tag
 * stays as it was drawn.
 */
@Composable
fun AmountScreenTagChoice(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onValueChange: (Boolean) -> Unit = {}
) {
    // Modifier order matters here: toggleable comes before background, border and padding, so the
    // whole chip, border included, reacts to taps, and padding comes last so it insets only the
    // content and leaves the border at the outer edge. IntrinsicSize.Max sizes the row to its
    // widest intrinsic content, and the minimum height keeps short labels at least spacing800
    // tall. Indication is null, so taps show no ripple and the border change is the only visible
    // feedback.
    Row(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .defaultMinSize(minHeight = FujiTheme.spacing.spacing800)
            .then(
                Modifier.toggleable(
                    value = selected,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    role = Role.Checkbox,
                    onValueChange = onValueChange
                )
            )
            .background(
                color = FujiTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(FujiTheme.borders.radius300)
            )
            .border(
                width = if (selected) FujiTheme.borders.width200 else FujiTheme.borders.width100,
                color = if (selected) FujiTheme.colors.fillAccent else FujiTheme.colors.textSecondary,
                shape = RoundedCornerShape(FujiTheme.borders.radius300)
            )
            .padding(
                horizontal = FujiTheme.spacing.spacing200,
                vertical = FujiTheme.spacing.spacing050
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When selected, weight(1f) lets the label take the width left over after the spacer and
        // icon; when not selected, Arrangement.Center simply centres the text.
        FujiText(
            modifier = if (selected) Modifier.weight(1f) else Modifier,
            properties = FujiTextProperties(
                text = text,
                typography = FujiTypographyToken.BODY_SMALL_EMPHASIS,
                color = if (selected) {
                    FujiColorToken.TEXT_ACCENT
                } else {
                    FujiColorToken.TEXT_PRIMARY
                }

            )
        )
        // The spacer and icon are added only in the selected state, so with intrinsic sizing a
        // selected tag is wider than the same tag unselected.
        if (selected) {
            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
            Icon(
                modifier = Modifier
                    .size(FujiTheme.spacing.spacing400),
                imageVector = com.quanerex.android.amountscreen.presentation.compose.commons.feedbackIcon,
                contentDescription = "Check",
                tint = FujiTheme.colors.fillAccent
            )
        }
    }
}

/**
 * The preview stacks three unselected and three selected tags in a column inside FujiView, with no
 * handlers, so tapping them changes nothing.
 */
@Preview(showBackground = true)
@Composable
private fun AmountScreenTagChoicePreview() {
    FujiView {
        Column(
            modifier = Modifier.padding(FujiTheme.spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
        ) {
            AmountScreenTagChoice(
                text = "$10.000",
            )
            AmountScreenTagChoice(
                text = "$25.000",
            )
            AmountScreenTagChoice(
                text = "$50.000",
            )
            AmountScreenTagChoice(
                text = "$75.000",
                selected = true
            )
            AmountScreenTagChoice(
                text = "$100.000",
                selected = true
            )
            AmountScreenTagChoice(
                text = "$150.000",
                selected = true
            )
        }
    }
}
