/*
 * Draws a rounded button from two stacked layers inside one clipped box. A background layer sets
 * the colour, press ripple, accessibility label and click handling. A row above it lays out an
 * optional icon, which may carry a badge, and optional text. The disabled flag switches the
 * background, icon and text colours to their disabled variants and turns the click off. Icon and
 * text are built as a list of composable lambdas so that iconPosition can flip their order before
 * each one is invoked.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme/LocalRippleTheme are kept; Compose 1.7+ marks them deprecated with level ERROR.

package com.quanerex.android.mp3.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.utils.ClickRipple
import com.quanerex.android.mp3.components.utils.ContentWithBadge
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Both text and icon may be null; with neither, the row is empty but the background layer still
 * sizes to the padding and stays clickable. The badge is only drawn when an icon is present.
 */
@Composable
fun Button(
    text: String?,
    accessibilityText: String,
    icon: FujiImageSource?,
    iconSize: Dp,
    spacing: Dp,
    cornerRadius: Dp,
    buttonColors: ButtonColors,
    textStyle: FujiTypographyToken,
    disabled: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    fullWidth: Boolean = false,
    iconPosition: FujiButtonIconPosition = FujiButtonIconPosition.LEFT,
    badge: FujiButtonBadgeStyle? = null,
    onClick: () -> Unit
) {
    // One shape serves the skeleton placeholder and the clip, so the placeholder, background and
    // ripple all share the same rounded corners.
    val buttonShape = RoundedCornerShape(cornerRadius)

    // The box takes its size from the row, because the background layer uses matchParentSize,
    // which does not add to the box's measured size.
    Box(
        modifier = modifier.fujiSkeletonable(buttonShape).clip(buttonShape),
        contentAlignment = Alignment.Center
    ) {
        // The ripple theme is provided only around the background layer, so the press feedback
        // comes from pressedBackgroundColor resolved against the current theme colours.
        CompositionLocalProvider(
            LocalRippleTheme provides ClickRipple(
                buttonColors.pressedBackgroundColor.value(FujiTheme.colors)
            )
        ) {
            // This layer is declared first, so the row is drawn on top of it. It alone carries the
            // content description, the Button role and the click, which is enabled only when the
            // button is not disabled.
            Box(
                modifier = Modifier.matchParentSize().background(
                    if (disabled) {
                        buttonColors.disabledBackgroundColor.value(FujiTheme.colors)
                    } else {
                        buttonColors.backgroundColor.value(FujiTheme.colors)
                    }
                ).semantics { contentDescription = accessibilityText }.clickableWhenReady(
                    enabled = !disabled,
                    role = Role.Button,
                    onClick = onClick
                )
            )
        }
        // The padding sets the inner spacing around the content. When fullWidth is set, the row
        // fills the width and so widens the outer box, while spacedBy keeps the icon and text
        // centred with the given gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(padding).then(
                if (fullWidth) {
                    Modifier.fillMaxWidth()
                } else Modifier
            )
        ) {
            // A local helper keeps the badged and plain paths drawing the same icon. Its
            // accessibility text is null because the background layer already announces the
            // button.
            @Composable
            fun RenderIcon(icon: FujiImageSource?, disabled: Boolean, buttonColors: ButtonColors, iconSize: Dp) {
                if (icon != null) {
                    FujiImage(
                        properties = FujiImageProperties(
                            source = icon,
                            accessibilityText = null,
                            colorFilter = ColorFilter.tint(
                                if (disabled) {
                                    buttonColors.disabledIconColor.value(FujiTheme.colors)
                                } else {
                                    buttonColors.iconColor.value(FujiTheme.colors)
                                }
                            )
                        ),
                        modifier = Modifier.size(iconSize)
                    )
                }
            }

            // listOfNotNull drops whichever part is missing. For example, a text-only button
            // yields a one-element list, so reversing it later changes nothing.
            listOfNotNull(
                icon?.let {
                    @Composable {
                        // When a badge style is given, the icon is wrapped with a small loud icon
                        // badge in that feedback style; otherwise the elvis branch draws the bare
                        // icon.
                        badge?.let {
                            val iconBadgeProperties = FujiBadgeProperties.Icon(
                                size = FujiBadgeIconSize.SMALL,
                                style = it.badgeFeedbackStyle,
                                hierarchy = FujiBadgeHierarchy.LOUD
                            )
                            ContentWithBadge(
                                content = {
                                    RenderIcon(
                                        icon = icon,
                                        disabled = disabled,
                                        buttonColors = buttonColors,
                                        iconSize = iconSize
                                    )
                                }
                            ) {
                                FujiBadge.Icon(iconBadgeProperties)
                            }
                        } ?: RenderIcon(
                            icon = icon,
                            disabled = disabled,
                            buttonColors = buttonColors,
                            iconSize = iconSize
                        )
                    }
                },
                text?.let {
                    // The text is given the colour token rather than a resolved colour. It is held
                    // to one line and ends in an ellipsis when it is too long.
                    @Composable {
                        FujiText(
                            properties = FujiTextProperties(
                                text = text,
                                style = textStyle,
                                color = if (disabled) {
                                    buttonColors.disabledTextColor
                                } else {
                                    buttonColors.textColor
                                },
                                lineLimit = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true
                            ),
                            modifier = Modifier.clearAndSetSemantics { }
                        )
                    }
                }
            ).let {
                // Icon and text are drawn in reverse order unless the icon goes on the left
                if (iconPosition == FujiButtonIconPosition.LEFT) {
                    it
                } else {
                    // With iconPosition other than LEFT and both parts present, the list becomes
                    // text then icon.
                    it.reversed()
                }
            }.forEach {
                // Each lambda is invoked inside the row's scope, so the elements become row
                // children in the chosen order.
                it()
            }
        }
    }
}
