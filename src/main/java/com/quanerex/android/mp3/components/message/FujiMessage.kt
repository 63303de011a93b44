/*
 * Renders a message banner in one of two layouts, a single-line inline row or a multiline column
 * with an optional title, a dismiss icon and an action. The public entry point wraps its type and
 * content into internal properties. The internal renderer then picks the background, shape and
 * border, and hands a fully padded modifier to the layout that matches the content variant. Every
 * layout puts a badge icon first, styled by the message type unless an override is given. The
 * loading state read from FujiViewState swaps the background to a neutral color, disables and
 * hides the dismiss icon, and lets the text show as skeletons.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiMessageSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * This component is deprecated. Please migrate to AndesMessage from AndesX Design System.
 */
@Deprecated(message = "This component is deprecated. Please migrate to AndesMessage from AndesX Design System.")
@Composable
fun FujiMessage(
    properties: FujiMessageProperties,
    modifier: Modifier = Modifier
) {
    // Passes only the type and content through, so any pending style stays at whatever the
    // internal properties default to.
    InternalFujiMessage(
        InternalFujiMessageProperties(properties.color, properties.content),
        modifier
    )
}

/**
 * Shared renderer: it resolves the container look once and dispatches on the content variant, so
 * both layouts get the same background, border, semantics and inner padding.
 */
@Composable
fun InternalFujiMessage(
    properties: InternalFujiMessageProperties,
    modifier: Modifier = Modifier
) {
    // FujiViewState.get() is compared against the Loading class itself, so this is true only for
    // that exact state.
    val isLoading = FujiViewState.get() == FujiViewState.Loading::class
    // While loading, the container uses the secondary background, ignoring both the type color and
    // any pending-style override, so it matches the skeleton look.
    val backgroundColor = if (isLoading) {
        FujiTheme.colors.backgroundSecondary
    } else {
        // Precedence: the pending-style background wins; otherwise the color comes from the
        // message type resolved against the current theme colors.
        properties.pendingStyle?.backgroundColor ?: properties.color.backgroundColor(FujiTheme.colors)
    }
    // The same shape is used for the background and the border, so their corners always line up.
    val shape = properties.pendingStyle?.shape ?: RoundedCornerShape(FujiTheme.borders.radius600)

    // Order matters: the background is drawn before padding so the color fills the whole width,
    // and merging descendants lets accessibility read icon, title, text and buttons as one node.
    var modifierBorder = modifier.fillMaxWidth().background(backgroundColor, shape).semantics(mergeDescendants = true) {}
    // A border is added only when a pending style exists and asks for an outline; without a
    // pending style the message has no border.
    properties.pendingStyle?.let {
        if (it.outline) modifierBorder = modifierBorder.border(FujiTheme.borders.width100, FujiTheme.colors.borderPrimary, shape)
    }
    // Padding goes last, so the content is inset inside both the background and the border.
    val finalModifier = modifierBorder.padding(FujiTheme.spacing.spacing400)

    // Only the multiline layout receives the whole pending style, because it also needs the title
    // color; the inline layout needs just the badge override.
    when (val content = properties.content) {
        is FujiMessageContent.Inline -> InlineMessage(content, properties.color, properties.pendingStyle?.badgeStyleOverride, finalModifier)
        is FujiMessageContent.Multiline -> MultilineMessage(content, properties.color, properties.pendingStyle, finalModifier)
    }
}

/**
 * Lays out the icon and the text in one vertically centered row with a fixed gap between them.
 */
@Composable
private fun InlineMessage(content: FujiMessageContent.Inline, type: FujiMessageType, iconBadgeStyleOverride: FujiBadgeFeedbackStyle?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing150),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MessageIcon(type, iconBadgeStyleOverride)

        // The text is capped at one line and ends with an ellipsis, so long inline text never
        // wraps; the long-text preview shows this.
        FujiText(
            properties = FujiTextProperties (
                text = content.text,
                style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                lineLimit = 1,
                overflow = TextOverflow.Ellipsis
            ),
            modifier = Modifier.fujiSkeletonable()
        )
    }
}

/**
 * Stacks a header row (icon, optional title, optional dismiss icon), the body text, and an
 * optional action at the bottom.
 */
@Composable
private fun MultilineMessage(content: FujiMessageContent.Multiline, type: FujiMessageType, pendingStyle: FujiMessagePendingStyle?, modifier: Modifier = Modifier) {
    val viewState = FujiViewState.get()
    // enabled is false when the view state read above is the Loading class; it gates clicks on the
    // dismiss icon.
    val enabled by remember { derivedStateOf { viewState != FujiViewState.Loading::class } }

    // The intrinsic minimum height bounds the column, so the weighted spacer before the action
    // fills only the height that is left.
    Column(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 20dp minimum height equals the dismiss icon size, so the header keeps the same
        // height whether or not the icon is shown.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MessageIcon(type, pendingStyle?.badgeStyleOverride)

            // The gap after the icon is added only when a title exists, so a message without a
            // title has no stray space.
            content.title?.let {
                Spacer(Modifier.width(FujiTheme.spacing.spacing200))
                // The title color is taken from the pending style when it is set, and is the
                // primary text color otherwise.
                FujiText(
                    properties = FujiTextProperties(
                        text = it,
                        style = FujiTypographyToken.BODY_LARGE_STRONG,
                        color = pendingStyle?.titleColor ?: FujiColorToken.TEXT_PRIMARY
                    ),
                    modifier = Modifier.fujiSkeletonable()
                )
            }

            // The weighted spacer takes the row's free width, which pushes the dismiss icon to the
            // trailing edge.
            Spacer(Modifier.weight(1f))
            // The dismiss icon depends only on isDismissible, not on whether a callback is set.
            if (content.isDismissible) {
                // While loading, the icon is hidden. Clipping to a circle before clickable keeps
                // the touch feedback round, and a missing onDismissRequest falls back to a no-op
                // lambda, so clicking never fails.
                FujiImage(
                    properties = FujiImageProperties(
                        source = FujiImageSource.Icon.Close(),
                        accessibilityText = stringResource(R.string.mp3_components_close)
                    ),
                    modifier = Modifier
                        .fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                        .size(20.dp)
                        .clip(CircleShape)
                        .clickableWhenReady(
                            enabled = enabled,
                            role = Role.Button,
                            onClick = content.onDismissRequest ?: {}
                        )
                        .printableSubcomponent(FujiMessageSubcomponent.DismissButton)
                )
            }
        }

        // Fixed gap between the header row and the body text.
        Spacer(Modifier.height(FujiTheme.spacing.spacing150))
        // A null lineLimit becomes Int.MAX_VALUE, meaning no limit. For example, lineLimit = 1
        // cuts the body to one line ending in an ellipsis, as one preview shows.
        FujiText(
            properties = FujiTextProperties(
                text = content.text,
                style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                lineLimit = content.lineLimit ?: Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis
            ),
            modifier = Modifier.fujiSkeletonable()
        )

        // The spacer has a minimum height of spacing400 and absorbs any extra height, so the
        // action sits at the bottom with at least that gap above it.
        content.action?.let {
            Spacer(Modifier.weight(1f).heightIn(min = FujiTheme.spacing.spacing400))
            MessageAction(it)
        }
    }
}

/**
 * Renders the action variant: one or two small buttons in a row, or a small text link. Each
 * element is tagged with its own subcomponent for tracking.
 */
@Composable
private fun MessageAction(action: FujiMessageAction) {
    when (action) {
        is FujiMessageAction.Button -> {
            // The primary button is always shown and uses the loud hierarchy. The secondary button
            // is shown only when it is present, uses the mute hierarchy, and sits after the
            // primary one at a fixed gap.
            Row(horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100)) {
                FujiButton.Simple(
                    properties = FujiButtonProperties.Simple(
                        text = action.primary.text,
                        hierarchy = FujiButtonSimpleHierarchy.LOUD,
                        size = FujiButtonSimpleSize.SMALL,
                        onClick = action.primary.onClick
                    ),
                    modifier = Modifier.printableSubcomponent(FujiMessageSubcomponent.PrimaryButton)
                )
                action.secondary?.let {
                    FujiButton.Simple(
                        properties = FujiButtonProperties.Simple(
                            text = it.text,
                            hierarchy = FujiButtonSimpleHierarchy.MUTE,
                            size = FujiButtonSimpleSize.SMALL,
                            onClick = it.onClick
                        ),
                        modifier = Modifier.printableSubcomponent(FujiMessageSubcomponent.SecondaryButton)
                    )
                }
            }
        }
        is FujiMessageAction.TextLink -> FujiTextLink(
            properties = FujiTextLinkProperties(
                text = action.text,
                size = FujiTextLinkSize.SMALL,
                onClick = action.onClick
            ),
            modifier = Modifier.printableSubcomponent(FujiMessageSubcomponent.TextLink)
        )
    }
}

/**
 * Small feedback badge; an explicit style override wins over the style derived from the message
 * type.
 */
@Composable
private fun MessageIcon(type: FujiMessageType, iconBadgeStyleOverride: FujiBadgeFeedbackStyle?) {
    FujiBadge.Icon(
        FujiBadgeProperties.Icon(
            size = FujiBadgeIconSize.SMALL,
            style = iconBadgeStyleOverride ?: type.badgeStyle
        )
    )
}

/**
 * Each preview wraps the message in FujiView and calls the deprecated entry point, which is why
 * the deprecation warning is suppressed inside it.
 */
@Preview(name = "Multiline Informative Simple")
@Composable
private fun MultilineInformativeSimplePreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.INFORMATIVE,
                onDismissRequest = {}
            )
        )
    }
}

/**
 * Title plus dismiss: the header row shows the title, then the close icon pushed to the trailing
 * edge.
 */
@Preview(name = "Multiline Informative with Title and Dismiss")
@Composable
private fun MultilineInformativeWithTitleAndDismissPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                title = "Read our terms and conditions",
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.INFORMATIVE,
                onDismissRequest = {}
            )
        )
    }
}

/**
 * With no onDismissRequest given, this preview lets you check the layout with a button action at
 * the bottom.
 */
@Preview(name = "Multiline Positive with Title and Button")
@Composable
private fun MultilinePositiveWithTitleAndButtonPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                title = "Read our terms and conditions",
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.POSITIVE,
                action = FujiMessageAction.Button(
                    FujiMessageAction.Button.Data(text = "Read terms and conditions", onClick = {})
                )
            )
        )
    }
}

/**
 * Same content as the previous preview, but lineLimit = 1 truncates the body to a single
 * ellipsized line.
 */
@Preview(name = "Multiline Positive with Title, Button and maxLines")
@Composable
private fun MultilinePositiveWithTitleButtonAndMaxlinesPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                title = "Read our terms and conditions",
                text = "These terms and conditions regulate access and use of this site/application.",
                lineLimit = 1,
                color = FujiMessageType.POSITIVE,
                action = FujiMessageAction.Button(
                    FujiMessageAction.Button.Data(text = "Read terms and conditions", onClick = {})
                )
            )
        )
    }
}

/**
 * Shows the text-link action variant instead of buttons.
 */
@Preview(name = "Multiline Caution with Title and TextLink")
@Composable
private fun MultilineCautionWithTitleAndTextLinkPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                title = "Read our terms and conditions",
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.CAUTION,
                action = FujiMessageAction.TextLink(
                    text = "Read terms link and conditions",
                    onClick = {}
                )
            )
        )
    }
}

/**
 * Combines every multiline option: title, dismiss icon and a single primary button.
 */
@Preview(name = "Multiline Negative with Title, Dismiss and Button")
@Composable
private fun MultilineNegativeWithTitleDismissAndButtonPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Multiline(
                title = "Read our terms and conditions",
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.NEGATIVE,
                action = FujiMessageAction.Button(
                    FujiMessageAction.Button.Data(text = "Read terms and conditions", onClick = {})
                ),
                onDismissRequest = {}
            )
        )
    }
}

/**
 * The inline previews cover each message type, so you can compare the type-derived background and
 * badge styles.
 */
@Preview(name = "Inline Informative")
@Composable
private fun InlineInformativePreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Inline(
                text = "These terms and conditions regulate access.",
                color = FujiMessageType.INFORMATIVE
            )
        )
    }
}

@Preview(name = "Inline Positive")
@Composable
private fun InlinePositivePreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Inline(
                text = "These terms and conditions regulate access.",
                color = FujiMessageType.POSITIVE
            )
        )
    }
}

@Preview(name = "Inline Caution")
@Composable
private fun InlineCautionPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Inline(
                text = "These terms and conditions regulate access.",
                color = FujiMessageType.CAUTION
            )
        )
    }
}

@Preview(name = "Inline Negative")
@Composable
private fun InlineNegativePreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Inline(
                text = "These terms and conditions regulate access.",
                color = FujiMessageType.NEGATIVE
            )
        )
    }
}

/**
 * The long text overflows the single inline line and ends with an ellipsis.
 */
@Preview(name = "Inline Long Text")
@Composable
private fun InlineLongTextPreview() {
    @Suppress("DEPRECATION")
    FujiView {
        FujiMessage(
            properties = FujiMessageProperties.Inline(
                text = "These terms and conditions regulate access and use of this site/application.",
                color = FujiMessageType.NEGATIVE
            )
        )
    }
}
