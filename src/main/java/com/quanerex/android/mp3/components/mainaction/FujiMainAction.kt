/*
 * Renders a tappable main-action shortcut from a FujiMainActionProperties value by filling the
 * slots of AndesShortcut: an optional pill badge, a graphic chosen by the action type, and a text
 * label. The current FujiViewState decides whether taps reach properties.onClick, and the caller's
 * modifier is given a rounded skeleton shape for the loading display. The label's line limit comes
 * from calculateLineLimit, and overflow is cut with an ellipsis. A preview shows one IMAGE-type
 * action inside FujiView.
 */
package com.quanerex.android.mp3.components.mainaction

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.shortcut.AndesShortcut
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageModel
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.isLoading
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.foundations.icons.FujiIcons

/**
 * Draws one main action from its properties. The caller's modifier goes on the outer shortcut, not
 * on the label. When accessibilityText is set, it becomes the label's content description;
 * otherwise the label gets no extra semantics. For line limits, "Cuenta" splits into one word and
 * gets 1 line, while "Mi cuenta" splits into two words and gets 2 lines.
 */
@Composable
fun FujiMainAction(
    properties: FujiMainActionProperties,
    modifier: Modifier = Modifier
) {
    // The view state is read on each composition, so a change to or from loading switches the
    // click handler without any change to the properties.
    AndesShortcut(
        // While loading, or without a click action, the shortcut gets a no-op action
        onClick = (if (FujiViewState.get().isLoading) null else properties.onClick) ?: remember { {} },
        modifier = modifier.fujiSkeletonable(RoundedCornerShape(FujiTheme.borders.radius600)),
        badge = properties.badge?.let {
            {
                // The badge slot stays null when properties.badge is null, so no badge is drawn.
                // The pill size is always SMALL, and the badge color enum is turned into a
                // FujiBadgeStyle through its internal value.
                FujiBadge.Pill(
                    properties = FujiBadgeProperties.Pill(
                        text = it.text,
                        size = FujiBadgePillSize.SMALL,
                        color = it.color.value
                    )
                )
            }
        },
        icon = {
            when(properties.type) {
                // The ICON type tints the image with the accent icon color at a fixed 24dp. Its
                // accessibility text is null, so the label carries the description.
                FujiMainActionType.ICON -> FujiImage(
                    properties = FujiImageProperties(
                        image = properties.image,
                        accessibilityText = null,
                        colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconDefaultAccent)
                    ),
                    modifier = Modifier.size(24.dp)
                )
                // The IMAGE type shows the image untinted inside a neutral SIZE_32 thumbnail.
                FujiMainActionType.IMAGE ->
                    FujiThumbnail.Simple(
                        properties = FujiThumbnailProperties.Simple(
                            hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
                            size = FujiThumbnailSize.SIZE_32,
                            content = FujiThumbnailContent.Image(properties.image)
                        )
                    )
            }
        },
        text = {
            AndesText(
                text = properties.text,
                maxLines = calculateLineLimit(properties.text),
                overflow = TextOverflow.Ellipsis,
                style = AndesTextStyle(
                    TextStyle.Default.copy(fontWeight = FontWeight.Medium, hyphens = Hyphens.Auto)
                ),
                modifier = Modifier.then(
                    properties.accessibilityText?.let { text ->
                        Modifier.semantics { contentDescription = text }
                    } ?: Modifier
                )
            )
        },
    )
}

/**
 * The number of lines the [text] may take.
 * A single word is kept on one line; any other text may wrap onto a second line.
 * @param text The [String] of text to consider.
 * @return 1 for a single word, 2 otherwise.
 */
private fun calculateLineLimit(text: String) =
    if (text.trim().split("\\s+".toRegex()).filter { it.isNotBlank() } .size == 1) 1 else 2

/**
 * Studio preview that draws the component inside FujiView, which supplies the surrounding view
 * context.
 */
@Composable
@Preview
private fun AMainActionPreview() = FujiView {
    // The badge gives only its text, so it uses the default ACCENT color. "Cuenta" is a single
    // word, so the label is limited to one line.
    FujiMainAction(
        properties = FujiMainActionProperties(
            badge = FujiMainActionBadge(
                text = "abc"
            ),
            text = "Cuenta",
            image = FujiImageModel.VectorDrawable(
                drawable = FujiIcons.Numbers,
                contentDescription = null
            ),
            accessibilityText = "Cuenta main action",
            type = FujiMainActionType.IMAGE,
            onClick = { }
        ),
        modifier = Modifier.padding(FujiTheme.spacing.spacing400)
    )
}
