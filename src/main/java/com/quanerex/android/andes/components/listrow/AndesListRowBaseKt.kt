/*
 * Lays out a configurable list row in Compose with an optional checkbox or radio button, icon or
 * thumbnail, title and description rows with trailing slots, a bottom slot, a chevron, a divider
 * and a pick indicator. AndesListRowBase merges the row style, resolves the background color and
 * click behavior, then fills one Row with LeadingContent, MainArea and, when asked,
 * ChevronContent. Every private helper reads its spacings, sizes and colors from the single merged
 * AndesListRowStyle and its state from the same enabled flag. Slot content gets that flag again
 * through AndesCompositionLocals.primaryLocal, together with icon, text or thumbnail styles sized
 * for the row.
 */
@file:JvmName("AndesListRowBaseKt")
package com.quanerex.android.andes.components.listrow

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.checkbox.AndesCheckBox
import com.quanerex.android.andes.components.commons.AndesCompositionLocals
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.text.AndesTextStyleLocal
import com.quanerex.android.andes.components.thumbnail.ThumbnailStyleLocal.LocalAndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonLocal.LocalThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.getChevronRight
import androidx.compose.ui.unit.DpSize

@Composable
internal fun AndesListRowBase(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: AndesListRowSize = AndesListRowSize.defaultSize,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.Default,
    style: AndesListRowStyle = AndesListRowStyle(),
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = AndesCompositionLocals.primaryLocal.current,
    showDivider: Boolean = true,
    showChevron: Boolean = false,
    hasCheckbox: Boolean = false,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = { },
    hasRadioButton: Boolean = false,
    radioSelected: Boolean = false,
    onRadioClick: () -> Unit = { },
    leadingIcon: (@Composable () -> Unit)? = null,
    thumbnail: (@Composable () -> Unit)? = null,
    titleSlot: (@Composable () -> Unit)? = null,
    descriptionSlot: (@Composable () -> Unit)? = null,
    titleTrailingSlot: (@Composable () -> Unit)? = null,
    descriptionTrailingSlot: (@Composable () -> Unit)? = null,
    bottomSlot: (@Composable () -> Unit)? = null,
    pick: Boolean = false,
    selected: Boolean = false,
) {
    // defaults taken from the size and padding, overridden by the given style
    val defaultColor = AndesListRowColor(
        backgroundColor = style.color.backgroundColor,
        dividerColor = style.color.dividerColor,
    )
    // The fallback style takes its vertical padding from the chosen size, so a size change alters
    // the row height unless the given or local style sets it. Only the background and divider
    // colors are copied from the given style into this fallback.
    val defaultStyle = AndesListRowStyle(size, paddingHorizontal, size.paddingVertical, defaultColor)
    // From here on only mergedStyle is read, and it is the one object handed to every helper
    // below.
    val mergedStyle = mergeStyles(LocalAndesListRowStyle, defaultStyle, style)

    // A selected row switches to a separate color configuration. It is still resolved by state on
    // the next line, so a selected row can also have disabled and interaction variants.
    val backgroundColorConfig = if (selected) {
        mergedStyle.color.backgroundSelectedColor
    } else {
        mergedStyle.color.backgroundColor
    }
    // The same interactionSource goes to clickable below, so the background resolves against the
    // row's own interactions. Controls inside the row use their own sources and do not affect it.
    val backgroundColor = backgroundColorConfig.getColorByState(enabled, interactionSource)

    // This label is the click action label that accessibility services announce. It is read even
    // when the row has no onClick and then goes unused.
    val labelForClick = stringResource(R.string.andes_components_string_select)
    // With no onClick the row gets no clickable modifier at all, so indication and role are
    // ignored and the row is neither clickable nor focusable.
    val clickableModifier = when (onClick != null) {
        true -> Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = labelForClick,
            role = Role.Button,
            onClick = onClick
        )
        else -> Modifier
    }

    // The outer Box holds the clipped, clickable row and the divider as siblings. The divider is
    // therefore outside the background clip, the click area and the merged semantics node.
    Box(
        modifier = Modifier
    ) {
        // The caller's modifier goes here, not on the outer Box. Clipping comes after the
        // clickable modifier in the chain, and mergeDescendants folds all child semantics into a
        // single accessibility node for the row.
        Box(
            modifier = componentName(modifier, true, "AndesListRow").then(clickableModifier)
                .clip(shape = mergedStyle.size.backgroundShape)
                .semantics(mergeDescendants = true) {}
        ) {
            // Background comes before padding in the chain, so the color also fills the padded
            // area around the content.
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .padding(
                        start = mergedStyle.paddingHorizontal.start,
                        top = mergedStyle.paddingVertical.top,
                        end = mergedStyle.paddingHorizontal.end,
                        bottom = mergedStyle.paddingVertical.bottom
                    ),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The RowScope is passed in so the helper can align its boxes inside this Row.
                LeadingContent(
                    this,
                    leadingIcon,
                    thumbnail,
                    hasCheckbox,
                    checked,
                    onCheckedChange,
                    hasRadioButton,
                    radioSelected,
                    onRadioClick,
                    mergedStyle,
                    enabled,
                )

                // MainArea takes a weight of 1f, so it absorbs the remaining width and pushes the
                // chevron to the end.
                MainArea(
                    this,
                    titleSlot,
                    titleTrailingSlot,
                    thumbnail,
                    mergedStyle,
                    descriptionSlot,
                    enabled,
                    descriptionTrailingSlot,
                    bottomSlot,
                    hasRadioButton,
                    hasCheckbox,
                )

                // The third argument is true only when there is a thumbnail and no description,
                // and in that case the chevron is moved down by bottomPadding.
                if (showChevron) {
                    ChevronContent(
                        mergedStyle,
                        enabled,
                        descriptionSlot == null && thumbnail != null,
                    )
                }
            }
        }
        if (showDivider) {
            Divider(mergedStyle.size.borderWidth, mergedStyle.color.dividerColor)
        }
    }
    // Pick is emitted after the outer Box as a sibling, not inside the Row. Where it lands
    // therefore depends on the layout that calls AndesListRowBase.
    Pick(pick, mergedStyle, selected, enabled)
}

/**
 * Draws the leading part of the row in one of two layouts. When a control and an icon or thumbnail
 * are both present, they are grouped in one top-aligned Box: first the control, then a spacer,
 * then the thumbnail, or the icon if there is no thumbnail, then a trailing spacer. Otherwise each
 * present item gets its own top-aligned Box and a following spacer. In that branch both controls
 * can appear together, but only when there is no icon or thumbnail, and the icon wins over the
 * thumbnail. Every control, icon and thumbnail has its semantics cleared, so none of them adds
 * anything to the row's merged accessibility node. Each control gets its own remembered
 * interaction source.
 */
@Composable
private fun LeadingContent(
    scope: RowScope,
    leading: (@Composable () -> Unit)?,
    thumbnail: (@Composable () -> Unit)?,
    hasCheckbox: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    hasRadioButton: Boolean,
    radioSelected: Boolean,
    onRadioChange: () -> Unit,
    style: AndesListRowStyle,
    enabled: Boolean,
) {
    val hasControl = hasCheckbox || hasRadioButton
    val leadingContent = leading != null || thumbnail != null

    val currentThumbnailStyle = LocalAndesThumbnailStyle.current
    // Thumbnails are forced to the row size's thumbnailSize while keeping every other field of the
    // surrounding thumbnail style.
    val newStyle = currentThumbnailStyle.copy(size = style.size.thumbnailSize)

    if (hasControl && leadingContent) {
        // checkbox or radio button followed by the thumbnail or the icon
        val yAlignment = if (thumbnail != null) Alignment.CenterVertically else Alignment.Top
        Box(
            modifier = with(scope) { Modifier.align(Alignment.Top) }
        ) {
            Row(verticalAlignment = yAlignment) {
                Box(modifier = Modifier.clearAndSetSemantics {}) {
                    // The checkbox takes priority here: if both flags are set in this branch, only
                    // the checkbox is drawn.
                    if (hasCheckbox) {
                        AndesCheckBox(
                            checked = checked,
                            onCheckedChange = onCheckedChange,
                            enabled = enabled,
                            style = style.checkBoxStyle,
                            source = remember { MutableInteractionSource() },
                        )
                    } else {
                        AndesRadioButton(
                            onClick = onRadioChange,
                            checked = radioSelected,
                            style = style.radioButtonStyle,
                            enabled = enabled,
                            interactionSource = remember { MutableInteractionSource() },
                        )
                    }
                }
                // This spacer separates the control from the thumbnail or icon. The one at the end
                // of the branch separates the whole group from the main area.
                Spacer(Modifier.width(style.size.contentStartSpacing))
                if (thumbnail != null) {
                    Box(modifier = Modifier.clearAndSetSemantics {}) {
                        CompositionLocalProvider(
                            LocalAndesThumbnailStyle provides newStyle,
                            AndesCompositionLocals.primaryLocal provides enabled,
                            LocalThumbnailAddonStyle provides (LocalThumbnailAddonStyle.current?.copy(thumbnailStyle = newStyle) ?: AndesThumbnailAddonStyle(newStyle)),
                        ) {
                            thumbnail()
                        }
                    }
                } else if (leading != null) {
                    Box(
                        modifier = Modifier
                            .padding(top = style.size.iconTopSpacing)
                            .clearAndSetSemantics {}
                    ) {
                        CompositionLocalProvider(
                            AndesIconStyleLocal provides AndesIconStyleLocal.current.copy(
                                size = DpSize(style.size.iconSize, style.size.iconSize),
                                color = if (enabled) style.color.iconColor else style.color.subtitleColor
                            ),
                            AndesCompositionLocals.primaryLocal provides enabled,
                        ) {
                            leading()
                        }
                    }
                }
            }
        }
        // In this branch a single trailing spacer follows the group, so no spacer is added per
        // item.
        Spacer(Modifier.width(style.size.contentStartSpacing))
    } else {
        if (hasCheckbox) {
            Box(modifier = with(scope) { Modifier.clearAndSetSemantics {}.align(Alignment.Top) }) {
                AndesCheckBox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    enabled = enabled,
                    style = style.checkBoxStyle,
                    source = remember { MutableInteractionSource() },
                )
            }
            Spacer(Modifier.width(style.size.contentStartSpacing))
        }
        if (hasRadioButton) {
            Box(modifier = with(scope) { Modifier.clearAndSetSemantics {}.align(Alignment.Top) }) {
                AndesRadioButton(
                    onClick = onRadioChange,
                    checked = radioSelected,
                    style = style.radioButtonStyle,
                    enabled = enabled,
                    interactionSource = remember { MutableInteractionSource() },
                )
            }
            Spacer(Modifier.width(style.size.contentStartSpacing))
        }
        // Here leadingContent can only be true when neither control is shown, because the grouped
        // case is handled above.
        if (leadingContent) {
            Box(modifier = with(scope) { Modifier.clearAndSetSemantics {}.align(Alignment.Top) }) {
                CompositionLocalProvider(
                    AndesIconStyleLocal provides AndesIconStyleLocal.current.copy(
                        size = DpSize(style.size.iconSize, style.size.iconSize),
                        color = if (enabled) style.color.iconColor else style.color.subtitleColor
                    ),
                    LocalAndesThumbnailStyle provides newStyle,
                    AndesCompositionLocals.primaryLocal provides enabled,
                    LocalThumbnailAddonStyle provides (LocalThumbnailAddonStyle.current?.copy(thumbnailStyle = newStyle) ?: AndesThumbnailAddonStyle(newStyle)),
                ) {
                    // Unlike the grouped branch, the icon is preferred when both an icon and a
                    // thumbnail are given, and only one of them is drawn.
                    if (leading != null) {
                        leading()
                    } else if (thumbnail != null) {
                        thumbnail()
                    }
                }
            }
            Spacer(Modifier.width(style.size.contentStartSpacing))
        }
    }
}

/**
 * Stacks the title row, the description row and the bottom slot in a column weighted to fill the
 * width left between the leading content and the chevron. With a thumbnail the column is centered
 * vertically in the row, so short text lines up with the thumbnail. Without one it sticks to the
 * top, in line with the top-aligned controls and icons.
 */
@Composable
private fun MainArea(
    scope: RowScope,
    title: (@Composable () -> Unit)?,
    titleTrailing: (@Composable () -> Unit)?,
    thumbnail: (@Composable () -> Unit)?,
    style: AndesListRowStyle,
    description: (@Composable () -> Unit)?,
    enabled: Boolean,
    descriptionTrailing: (@Composable () -> Unit)?,
    bottomSlot: (@Composable () -> Unit)?,
    hasRadioButton: Boolean,
    hasCheckbox: Boolean,
) {
    val yAlignment = if (thumbnail != null) Alignment.CenterVertically else Alignment.Top
    Column(
        modifier = with(scope) { Modifier.weight(1f).align(yAlignment) },
        verticalArrangement = Arrangement.Top
    ) {
        TitleArea(
            title,
            titleTrailing,
            thumbnail,
            style,
            description,
            enabled,
            hasRadioButton,
            hasCheckbox,
        )
        DescriptionArea(
            description = description,
            trailing = descriptionTrailing,
            style = style,
            enabled = enabled,
        )
        BottomSlot(
            bottomSlot,
            style,
        )
    }
}

/**
 * Draws a vertical bar of pickWidth that fills the available height, with corners shaped by
 * cornerPick. A selected, enabled row colors it with pickColor, and a selected, disabled row uses
 * titleSelectedColor. An unselected row makes it transparent, so the bar still takes up space and
 * the layout does not shift when the selection changes.
 */
@Composable
private fun Pick(
    hasPicker: Boolean,
    style: AndesListRowStyle,
    selected: Boolean,
    enabled: Boolean,
) {
    if (hasPicker) {
        val chevronBackground = if (selected) {
            if (enabled) {
                style.color.pickColor
            } else {
                style.color.titleSelectedColor
            }
        } else {
            Color.Transparent
        }
        Spacer(
            Modifier
                .padding(
                    style.size.pickStartSpacing,
                    style.size.contentTopSpacing,
                    style.size.contentEndSpacing,
                    style.size.contentBottomSpacing
                )
                .width(style.size.pickWidth)
                .fillMaxHeight()
                .background(chevronBackground, style.size.cornerPick)
        )
    }
}

/**
 * Draws the title and its trailing slot in one top-aligned row, and nothing at all when both are
 * null. Its top padding depends on which leading items and description are present, and its text
 * style on whether a description follows.
 */
@Composable
private fun TitleArea(
    title: (@Composable () -> Unit)?,
    titleTrailing: (@Composable () -> Unit)?,
    thumbnail: (@Composable () -> Unit)?,
    style: AndesListRowStyle,
    description: (@Composable () -> Unit)?,
    enabled: Boolean,
    hasRadioButton: Boolean,
    hasCheckbox: Boolean,
) {
    if (title != null || titleTrailing != null) {
        // Because && binds tighter than ||, the first branch runs when there is no control or
        // there is a thumbnail. A thumbnail with a description gets titleTopSpacing, and every
        // other case there gets 0.dp. For example, a row with a checkbox and an icon but no
        // thumbnail takes the else branch and gets titleBottomSpacing.
        val topPadding = if (!hasCheckbox && !hasRadioButton || thumbnail != null) {
            if ((thumbnail != null && description != null)) {
                style.size.titleTopSpacing
            } else {
                0.dp
            }
        } else {
            style.size.titleBottomSpacing
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                top = topPadding,
            ),
            verticalAlignment = Alignment.Top
        ) {
            if (title != null) {
                // The title's text style depends on the size and on whether a description is
                // absent. It is then recolored: titleColor when enabled, subtitleColor when
                // disabled.
                val currentTextStyle = style.size.getTitleTextStyle(style.size, description == null)
                CompositionLocalProvider(
                    AndesTextStyleLocal provides currentTextStyle.copy(
                        color = if (enabled) {
                            style.color.titleColor
                        } else {
                            style.color.subtitleColor
                        }
                    ),
                ) {
                    // The weighted title box takes all free width, so the trailing slot sits at
                    // the end. When there is no title, a weighted spacer keeps the trailing slot
                    // there.
                    Box(modifier = Modifier.weight(1f)) {
                        title()
                    }
                }
            } else {
                Spacer(Modifier.weight(1f))
            }
            if (titleTrailing != null) {
                // The gap keeps the trailing slot apart from a long title, which the weight lets
                // run up to it.
                Box(modifier = Modifier.padding(start = style.size.titleSpacing)) {
                    titleTrailing()
                }
            }
        }
    }
}

/**
 * Draws the description and its trailing slot, with the same end-pinned layout as the title row.
 * descriptionTopSpacing is applied even when no title is shown above it. The description is
 * colored with subtitleColor when enabled and captionColor when disabled.
 */
@Composable
private fun DescriptionArea(
    description: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    style: AndesListRowStyle,
    enabled: Boolean,
) {
    if (description != null || trailing != null) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = style.size.descriptionTopSpacing),
            verticalAlignment = Alignment.Top
        ) {
            if (description != null) {
                val currentTextStyle = style.size.descriptionTextStyle
                CompositionLocalProvider(
                    AndesTextStyleLocal provides currentTextStyle.copy(
                        color = if (enabled) {
                            style.color.subtitleColor
                        } else {
                            style.color.captionColor
                        }
                    ),
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        description()
                    }
                }
            } else {
                Spacer(Modifier.weight(1f))
            }
            if (trailing != null) {
                // The description's trailing gap reuses titleSpacing, so both trailing slots line
                // up at the same distance from their text.
                Box(modifier = Modifier.padding(start = style.size.titleSpacing)) {
                    trailing()
                }
            }
        }
    }
}

/**
 * Renders the bottom slot below the description and nothing when it is null. Its top gap reuses
 * the size's iconTopSpacing value.
 */
@Composable
private fun BottomSlot(
    bottomSlot: (@Composable () -> Unit)?,
    style: AndesListRowStyle,
) {
    bottomSlot?.let {
        Box(modifier = Modifier.padding(top = style.size.iconTopSpacing)) {
            it()
        }
    }
}

/**
 * Draws the trailing chevron after a spacer of iconStartSpacing, using the row's icon size and the
 * idle or disabled chevron color. When show is true, the icon is shifted down by bottomPadding.
 * The shift only moves where it is drawn and does not change the row's measured height.
 */
@Composable
private fun ChevronContent(
    style: AndesListRowStyle,
    enabled: Boolean,
    show: Boolean
) {
    val cellOffset = if (show) Modifier.offset(
        y = style.size.bottomPadding
    ) else Modifier

    Spacer(Modifier.width(style.size.iconStartSpacing))

    val currentAndesIconStyle = AndesIconStyleLocal.current
    val newIconStyle = currentAndesIconStyle.copy(
        size = DpSize(style.size.iconSize, style.size.iconSize),
        color = style.color.chevronColor.let {
            if (enabled) it.idle else it.disabled
        }
    )

    CompositionLocalProvider(
        AndesIconStyleLocal provides newIconStyle,
        AndesCompositionLocals.primaryLocal provides enabled
    ) {
        // The icon gets both the row-sized icon style from the surrounding local and the row's
        // chevronIconStyle, together with the enabled flag through primaryLocal.
        AndesIcon(
            AndesAssetIds.getChevronRight(),
            null,
            Modifier.then(cellOffset),
            style = style.chevronIconStyle
        )
    }
}
