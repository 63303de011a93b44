/*
 * Renders a feedback message card with Jetpack Compose. The public entry forwards its arguments to
 * MessageBase. MessageBase merges the passed style with a default built from color and zIndex,
 * paints the clipped background and stacks a header above a content column. The header row holds
 * the leading asset, then either the title or, when there is no title, the description, then an
 * optional dismiss button. The content column shows the description only when a title took the
 * header, and then the actions row. Child composables are styled through CompositionLocal
 * providers rather than parameters, so custom icons, titles and actions pick up the badge, text,
 * button and textlink styles set here.
 */
@file:JvmName("AndesMessageKt")
package com.quanerex.android.andes.components.message

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.badge.AndesBadgeIconLocals
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.AndesCompositionLocals
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.addon.LocalThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesButtonType
import com.quanerex.android.andes.components.button.LocalAndesButtonStyle
import com.quanerex.android.andes.components.textlink.LocalTextlinkStyle
import com.quanerex.android.andes.components.textlink.TextlinkSize

/**
 * Composable function that displays a message component.
 *
 * @param modifier ([Modifier]): The layout modifier for the message component.
 * @param color ([AndesMessageColor]): The feedback color of the message.
 * @param zIndex ([AndesMessageHierarchy], default = [AndesMessageHierarchy.DEFAULT]): The hierarchy of the message within the view.
 * @param onDismiss ((() -> Unit)?, default = null): The action to be executed when the dismiss button is clicked. If null, the dismiss button will not be shown.
 * @param accessibilityText (String?, default = null): The accessibility label for the dismiss button.
 * @param title (@Composable (() -> Unit)?, default = null): The title content of the message.
 * @param actions (@Composable (RowScope.() -> Unit)?, default = null): The action content of the message.
 * @param style ([AndesMessageStyle], optional): The style configuration for the message. By default, the style is obtained from the `LocalMessageStyle` composition local.
 * @param description (@Composable (() -> Unit)?, default = null): The description content of the message.
 * @param icon (@Composable (() -> Unit)?, default = null): The icon content of the message. If null, the default icon of the message will be shown.
 */
@Composable
fun AndesMessage(
    modifier: Modifier = Modifier,
    color: AndesMessageColor = AndesMessageColor.Default,
    zIndex: AndesMessageHierarchy = AndesMessageHierarchy.UNSPECIFIED,
    onDismiss: (() -> Unit)? = null,
    accessibilityText: String? = null,
    title: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    style: AndesMessageStyle? = LocalMessageStyle.current,
    description: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null
) {
    // Pure forwarder: every argument goes to MessageBase unchanged, so all defaulting and style
    // merging happens there.
    MessageBase(
        modifier = modifier,
        color = color,
        zIndex = zIndex,
        accessibilityText = accessibilityText,
        actions = actions,
        onDismiss = onDismiss,
        style = style,
        title = title,
        description = description,
        icon = icon
    )
}

/**
 * Draws the leading column of the message: the caller's icon if given, otherwise a badge icon.
 * Before either is drawn, it provides badge and thumbnail addon styles tinted with the color from
 * getBadgeIconColor for the given zIndex, so a custom icon built from badge or thumbnail
 * components picks up the same tint.
 */
@Composable
fun AndesMessageAssets(
    modifier: Modifier,
    style: AndesMessageStyle,
    icon: (@Composable () -> Unit)?,
    feedback: AndesMessageColor,
    zIndex: AndesMessageHierarchy
) {
    val iconColor = feedback.getBadgeIconColor(zIndex)
    val badgeSize = AndesBadgeIconSize.large()
    // Starts from the badge style already in scope and overrides only color and size, keeping its
    // other settings.
    val badgeStyle = AndesBadgeIconLocals.LocalBadgeStyle.current.copy(
        color = iconColor,
        size = badgeSize
    )
    val thumbnailStyle = LocalThumbnailAddonStyle.current
    val thumbnailSize = AndesThumbnailAddonSize.small()
    val thumbnailElevation = AndesThumbnailContentType.ValueThree
    // The thumbnail addon reuses the badge's color, so both pieces of the asset share one tint.
    val thumbnailColor = AndesThumbnailAddonColor(badgeStyle.color)

    val addonStyle = AndesThumbnailAddonStyle(
        color = thumbnailColor,
        elevation = thumbnailElevation,
        size = thumbnailSize
    )

    // When a thumbnail addon style is already provided, it is combined with addonStyle through
    // map; when that local is null, addonStyle is used on its own.
    CompositionLocalProvider(
        LocalThumbnailAddonStyle provides (thumbnailStyle?.map(addonStyle) ?: addonStyle),
        AndesCompositionLocals.tertiaryLocal provides false,
        AndesBadgeIconLocals.LocalBadgeStyle provides badgeStyle
    ) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
            // A caller icon replaces the default badge entirely, and style.badgeIconStyle is then
            // not used.
            if (icon != null) {
                icon()
            } else {
                AndesBadgeIcon(style = style.badgeIconStyle)
            }
        }
    }
}

/**
 * Renders the part below the header: the description when a title exists, and the actions row.
 * Colors and types arrive already computed from MessageBase, so this function does no zIndex
 * lookup of its own.
 */
@Composable
fun AndesMessageContent(
    modifier: Modifier,
    size: AndesMessageSize,
    textColor: Color,
    actionsBackgroundType: Int,
    textLinkBackgroundType: TextlinkBackgroundColors,
    title: (@Composable () -> Unit)?,
    description: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // When there is a title, the header shows it and the description goes here
        if (title != null) {
            CompositionLocalProvider(
                LocalAndesTextStyle provides size.descriptionTextStyle.copy(
                    color = textColor
                ).merge(size.descriptionTextStyle)
            ) {
                description?.invoke()
            }
        }
        if (actions != null) {
            // Both styles are taken from the current locals and narrowed to small size. The button
            // type is built from the Int passed in, and the textlink color comes from the given
            // background type.
            val actionStyle = LocalAndesButtonStyle.current.copy(
                type = AndesButtonType(actionsBackgroundType),
                size = AndesButtonSize.small()
            )
            val textlinkStyle = LocalTextlinkStyle.current.copy(
                color = textLinkBackgroundType,
                size = TextlinkSize.small()
            )
            CompositionLocalProvider(
                LocalAndesButtonStyle provides actionStyle,
                LocalTextlinkStyle provides textlinkStyle
            ) {
                // This top padding adds size.actionSpacing above the actions, on top of the bottom
                // padding the header may already carry from MessageBase.
                Row(
                    modifier = Modifier.padding(top = size.actionSpacing),
                    horizontalArrangement = Arrangement.Start,
                    content = actions
                )
            }
        }
    }
}

/**
 * Top row of the message, split into the asset column, a weighted middle row that takes the
 * remaining width, and the dismiss button when onDismiss is set.
 */
@Composable
private fun AndesMessageHeader(
    modifier: Modifier,
    style: AndesMessageStyle,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    description: (@Composable () -> Unit)?,
    textColor: Color,
    onDismiss: (() -> Unit)?,
    accessibilityText: String?
) {
    val size = style.size
    val feedback = style.color

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the default badge gets a top offset of size.borderWidth; a caller icon sits flush
        // at the top of the row.
        val topPadding = if (icon != null) 0.dp else size.borderWidth
        AndesMessageAssets(
            modifier = Modifier.align(Alignment.Top).padding(top = topPadding),
            style = style,
            icon = icon,
            feedback = feedback,
            zIndex = style.zIndex
        )
        // weight(1f) makes this row absorb the leftover width, so the dismiss button stays at the
        // end; the start and end paddings reuse iconSize and closeIconSize as gaps to the
        // neighbours.
        Row(
            modifier = Modifier.weight(1f).padding(start = size.iconSize, end = size.closeIconSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title wins over description: with both set, the title is shown here and the
            // description moves to AndesMessageContent. The title color comes from resolveColor
            // rather than from the textColor parameter.
            if (title != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.titleTextStyle.copy(
                        color = feedback.resolveColor(style.zIndex)
                    ).merge(size.titleTextStyle)
                ) {
                    title()
                }
            } else if (description != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.descriptionTextStyle.copy(
                        color = textColor
                    ).merge(size.descriptionTextStyle)
                ) {
                    description()
                }
            }
        }

        // When onDismiss is null the button is omitted entirely, which also removes its space from
        // the row.
        if (onDismiss != null) {
            Row {
                // Remembered so the same source goes to the button and to getColorByState, letting
                // the icon color follow the button's press state across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // SUBTLE messages use closeColor. Other hierarchies use borderColor, falling back
                // to closeColor when borderColor is Color.Unspecified. Enabled and pressed share
                // one value, so pressing does not change the icon tint.
                val closeColor = if (style.zIndex == AndesMessageHierarchy.SUBTLE) {
                    AndesColorConfig(enabled = feedback.closeColor, pressed = feedback.closeColor)
                } else {
                    val borderColor = feedback.borderColor.takeOrElse { feedback.closeColor }
                    AndesColorConfig(
                        enabled = borderColor,
                        pressed = borderColor
                    )
                }
                // A null accessibilityText becomes an empty content description. The default
                // width, height and icon color are built here first and then merged with
                // style.dismissButtonStyle.
                AndesDismissButton(
                    onClick = onDismiss,
                    contentDescription = accessibilityText.orEmpty(),
                    interactionSource = interactionSource,
                    style = DismissButtonStyle(
                        width = size.closeIconSize,
                        height = size.closeIconSize,
                        iconStyle = AndesIconStyle(
                            color = closeColor.getColorByState(
                                enabled = true,
                                interactionSource = interactionSource
                            )
                        )
                    ).merge(style.dismissButtonStyle)
                )
            }
        }
    }
}

/**
 * Resolves the final style and lays out the message. The color and zIndex arguments plus a fixed
 * default size form defaultStyle, which mergeStyles combines with LocalMessageStyle and the
 * explicit style, which may be null. The layout values below read from mergedStyle.
 */
@Composable
fun MessageBase(
    modifier: Modifier,
    color: AndesMessageColor,
    zIndex: AndesMessageHierarchy,
    style: AndesMessageStyle?,
    accessibilityText: String?,
    title: (@Composable () -> Unit)?,
    description: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    onDismiss: (() -> Unit)?,
    icon: (@Composable () -> Unit)?
) {
    val defaultStyle = AndesMessageStyle(
        zIndex = zIndex,
        color = color,
        size = AndesMessageSize.Default
    )
    // merge the styles
    val mergedStyle: AndesMessageStyle = mergeStyles(
        LocalMessageStyle,
        defaultStyle,
        style
    )

    val size = mergedStyle.size
    val feedback = mergedStyle.color
    val padding = PaddingValues(
        start = size.paddingStart,
        top = size.paddingTop,
        end = size.paddingEnd,
        bottom = size.paddingBottom
    )
    // background rule based on different types of zIndex
    val background = if (mergedStyle.zIndex == AndesMessageHierarchy.SUBTLE) {
        // For SUBTLE the background is the feedback's iconColor. For any other hierarchy it is
        // textColor, falling back to iconColor only when textColor is Color.Unspecified.
        feedback.iconColor
    } else {
        feedback.textColor.takeOrElse { feedback.iconColor }
    }

    // Order matters: clip comes first so the background is cut to size.shape, then the background,
    // then padding so the fill also covers the padded area around the content.
    val messageModifier = modifier
        .clip(size.shape)
        .background(background)
        .padding(padding)

    // Content color rule
    val textColor = feedback.resolveColor(mergedStyle.zIndex)

    // if actions or title are not null, we apply the action spacing below the header
    val actionPadding = if ((actions != null) || (title != null)) {
        // Example: a message with only a description gets 0.dp, so the header has no bottom gap.
        // Adding just a title gives the header size.actionSpacing below it, even with no actions.
        size.actionSpacing
    } else {
        0.dp
    }

    Column(
        modifier = messageModifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Header and content receive the same title and description, and each checks title != null
        // to decide which one renders the description, so only one of them shows it.
        AndesMessageHeader(
            modifier = Modifier.padding(bottom = actionPadding),
            title = title,
            description = description,
            style = mergedStyle,
            icon = icon,
            textColor = textColor,
            onDismiss = onDismiss,
            accessibilityText = accessibilityText
        )
        // The button and textlink types here are looked up with the zIndex argument, not
        // mergedStyle.zIndex.
        AndesMessageContent(
            modifier = Modifier,
            size = size,
            textColor = textColor,
            actionsBackgroundType = feedback.getActionsBackgroundType(zIndex),
            textLinkBackgroundType = feedback.getTextLinkBackgroundType(zIndex),
            title = title,
            description = description,
            actions = actions
        )
    }
}
