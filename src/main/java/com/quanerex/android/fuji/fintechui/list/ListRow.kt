/*
 * Renders one configurable list row in Compose on top of the Andes list-row slots. ListRow
 * remembers one MutableInteractionSource. It hands that source to Container, which picks a radio,
 * checkbox or plain slot from the marker. It also hands it to FullContent, which places the
 * optional left content, the main text column, badge, right content and trailing control in a
 * single horizontal ConstraintLayout chain. Each slot helper receives the ConstraintLayoutScope
 * and references created in FullContent, then constrains its own spacer and content to them. The
 * enabled flag reaches every piece and swaps colors for disabled variants, and the shared
 * interaction source lets the chevrons react to presses on the whole row.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSlot
import com.quanerex.android.andes.components.listrow.AndesListRowSlotCheckBox
import com.quanerex.android.andes.components.listrow.AndesListRowSlotRadioButton
import com.quanerex.android.andes.components.switch_.AndesSwitch
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronDown
import com.quanerex.android.andes.icons.outlined.ChevronRight
import com.quanerex.android.andes.icons.outlined.ChevronUp
import com.quanerex.android.andes.icons.outlined.OverflowMenuVertical
import com.quanerex.android.fuji.fintechui.tracking.ListRowButtonSubcomponent
import com.quanerex.android.fuji.fintechui.tracking.ListRowOverflowMenuSubcomponent
import com.quanerex.android.fuji.fintechui.tracking.ListRowTextlinkSubcomponent
import com.quanerex.android.fuji.fintechui.utils.amount.Amount
import com.quanerex.android.fuji.fintechui.utils.amount.withSize
import com.quanerex.android.fuji.fintechui.utils.thumbnail.Thumbnail
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps
import com.quanerex.android.fuji.printer.printableSubcomponent

/**
 * Public entry point that wraps the row content in the slot chosen by Container. Layout-related
 * values go to both Container and FullContent. Selection, click handling and marker state stay
 * with Container. Text and slot content stay with FullContent.
 */
@Composable
fun ListRow(
    size: FintechListRowSize,
    marker: ListRowMarker?,
    trailingContent: FintechListRowTrailingContent?,
    leftContent: FintechListRowLeftContent?,
    rightContent: FintechListRowRightContent?,
    badge: FintechListRowBadge?,
    title: FintechListRowTitle,
    onClick: (() -> Unit)?,
    header: String?,
    selected: Boolean,
    paddingHorizontal: AndesListRowPaddingHorizontal,
    paddingVertical: AndesListRowPaddingVertical,
    description: FintechListRowStyle?,
    extraContent: ListRowSubtitle?,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered so that one source survives recomposition and is shared by the slot and by
    // TrailingContent, which collects its pressed state. A source created without remember would
    // be a new object on every recomposition, so the chevron could miss presses registered on the
    // slot.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the row asks for
    // the full available width even when the caller passes a bare Modifier.
    Container(
        marker = marker,
        interactionSource = interactionSource,
        selected = selected,
        enabled = enabled,
        onClick = onClick,
        paddingHorizontal = paddingHorizontal,
        paddingVertical = paddingVertical,
        modifier = modifier.fillMaxWidth()
    ) {
        // The row content is rebuilt whenever one of its side slots changes
        key(leftContent, rightContent, badge, trailingContent) {
            // The title, header, description and extraContent are not keys, so a change to them
            // recomposes the existing content in place rather than rebuilding it.
            FullContent(
                size = size,
                trailingContent = trailingContent,
                leftContent = leftContent,
                rightContent = rightContent,
                badge = badge,
                title = title,
                extraContent = extraContent,
                header = header,
                description = description,
                interactionSource = interactionSource,
                enabled = enabled
            )
        }
    }
}

/**
 * Picks the slot from the runtime type of the marker. A RadioButtonItem or CheckBoxItem brings its
 * own state and callback. The row-level onClick is passed only in the else branch, so it is not
 * used when the marker is a radio button or checkbox. A null marker, or any other marker type,
 * falls through to the plain AndesListRowSlot.
 */
@Composable
private fun Container(
    marker: ListRowMarker?,
    interactionSource: MutableInteractionSource,
    selected: Boolean,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    paddingHorizontal: AndesListRowPaddingHorizontal,
    paddingVertical: AndesListRowPaddingVertical,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // For the radio and checkbox branches, marker.selected or marker.checked drives the control,
    // while the separate selected flag is forwarded as the row's selected state. The two can
    // therefore differ.
    when (marker) {
        is RadioButtonItem -> AndesListRowSlotRadioButton(
            marker.selected,
            marker.onClick,
            modifier,
            paddingHorizontal = paddingHorizontal,
            paddingVertical = paddingVertical,
            interactionSource = interactionSource,
            enabled = enabled,
            selected = selected
        ) {
            content()
        }
        is CheckBoxItem -> AndesListRowSlotCheckBox(
            marker.checked,
            marker.onCheckedChange,
            modifier,
            paddingHorizontal = paddingHorizontal,
            paddingVertical = paddingVertical,
            interactionSource = interactionSource,
            enabled = enabled,
            selected = selected
        ) {
            content()
        }
        else -> AndesListRowSlot(
            modifier,
            onClick,
            paddingHorizontal,
            paddingVertical,
            interactionSource = interactionSource,
            enabled = enabled,
            selected = selected
        ) {
            content()
        }
    }
}

/**
 * Places every horizontal slot of the row inside one ConstraintLayout. The side helpers compose
 * their content only when their argument is non-null. MainContent is always composed and, on top
 * of this horizontal chain, builds a vertical chain around the same mainRef.
 */
@Composable
private fun FullContent(
    size: FintechListRowSize,
    trailingContent: FintechListRowTrailingContent?,
    leftContent: FintechListRowLeftContent?,
    rightContent: FintechListRowRightContent?,
    badge: FintechListRowBadge?,
    title: FintechListRowTitle,
    extraContent: ListRowSubtitle?,
    header: String?,
    description: FintechListRowStyle?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // All references are created up front, whether or not their content is present, so the
        // chain below can always name every slot in a fixed order.
        val (leftRef, rightRef, mainRef, trailingRef, badgeRef) = createRefs()
        // Each slot has its own spacer reference because the helpers compose the spacer together
        // with their content. A null slot therefore contributes neither content nor spacing.
        val (leftSpacerRef, badgeSpacerRef, rightSpacerRef, trailingSpacerRef) = createRefs()

        // Every slot of the row, each followed by its spacer, laid out in one horizontal chain
        createHorizontalChain(
            leftRef,
            leftSpacerRef,
            mainRef,
            badgeSpacerRef,
            badgeRef,
            rightSpacerRef,
            rightRef,
            trailingSpacerRef,
            trailingRef,
            chainStyle = ChainStyle.SpreadInside
        )

        // Left content is centered on the parent, that is the full row height. Right and trailing
        // content are mostly centered on mainRef instead. With a header or description present,
        // the left icon or thumbnail therefore sits in the middle of the whole row rather than
        // beside the title.
        if (leftContent != null) {
            LeftContent(
                scope = this@ConstraintLayout,
                size = size,
                leftContent = leftContent,
                spacerRef = leftSpacerRef,
                enabled = enabled,
                modifier = Modifier.constrainAs(leftRef) {
                    centerVerticallyTo(parent)
                }
            )
        }

        // Receives mainRef rather than a modifier, because MainContent both constrains the title
        // box to it and puts it in the middle of its own vertical chain.
        MainContent(
            scope = this@ConstraintLayout,
            title = title,
            header = header,
            description = description,
            subtitle = extraContent,
            size = size,
            enabled = enabled,
            mainContentRef = mainRef
        )

        // The badge is skipped entirely on a disabled row. Its spacer is skipped too, so no gap is
        // left between the title and the right content.
        if (badge != null && enabled) {
            Badge(
                scope = this@ConstraintLayout,
                badge = badge,
                size = size,
                spacerRef = badgeSpacerRef,
                badgeRef = badgeRef,
                mainRef = mainRef
            )
        }

        // The modifier given here carries the constraint for rightRef. RightContent applies it to
        // its Box, which vertically aligns the right content with the title box rather than with
        // the whole row.
        if (rightContent != null) {
            RightContent(
                scope = this@ConstraintLayout,
                size = size,
                right = rightContent,
                spacerRef = rightSpacerRef,
                enabled = enabled,
                modifier = Modifier.constrainAs(rightRef) {
                    centerVerticallyTo(mainRef)
                }
            )
        }

        // TrailingContent receives the row's interaction source so the chevron variants can show a
        // pressed color while the row itself is pressed.
        if (trailingContent != null) {
            TrailingContent(
                scope = this@ConstraintLayout,
                size = size,
                trailing = trailingContent,
                interactionSource = interactionSource,
                spacerRef = trailingSpacerRef,
                enabled = enabled,
                mainRef = mainRef,
                trailingRef = trailingRef
            )
        }
    }
}

/**
 * Composes the spacer that precedes the right content in the chain, then a Box that holds one of
 * three right-content variants. The Box has a minimum height of size.iconSize, so text and amounts
 * occupy at least the same height as an icon.
 */
@Composable
private fun RightContent(
    scope: ConstraintLayoutScope,
    size: FintechListRowSize,
    right: FintechListRowRightContent,
    spacerRef: ConstrainedLayoutReference,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Running inside the scope makes constrainAs available on modifiers built here, because that
    // extension belongs to ConstraintLayoutScope.
    with(scope) {
        Spacer(
            modifier = Modifier
                .width(AndesTheme.spacing.spacing.medium)
                .constrainAs(spacerRef) {
                    centerVerticallyTo(parent)
                }
        )
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = modifier.sizeIn(minHeight = size.iconSize)
        ) {
            when (right) {
                is FintechListRowRightContent.RightIcon -> {
                    // A custom right.color applies only while enabled. A disabled row always uses
                    // the disabled icon color, even when a custom color is set.
                    val iconColor = if (enabled) {
                        right.color ?: AndesTheme.colors.icon.primary
                    } else {
                        AndesTheme.colors.icon.disabled
                    }

                    // The icon becomes clickable only when right.onClick is non-null. Otherwise
                    // the bare Modifier adds no click handling or semantics.
                    AndesIcon(
                        right.icon,
                        right.accessibilityText,
                        Modifier
                            .then(
                                right.onClick?.let {
                                    // Clipping before clickable bounds the press indication to a
                                    // circle. The enabled flag passed to clickable turns off
                                    // clicks on a disabled row.
                                    Modifier
                                        .clip(CircleShape)
                                        .clickable(enabled, role = Role.Button, onClick = it)
                                } ?: Modifier
                            ),
                        color = iconColor
                    )
                }
                is FintechListRowRightContent.TextContent -> {
                    // The text style comes from the row size, so the same right text renders
                    // differently at each FintechListRowSize.
                    AndesText(
                        text = right.text,
                        style = size.rightContentTextStyle,
                        color = if (enabled) AndesTheme.colors.text.primary else AndesTheme.colors.text.disabled,
                        textAlign = TextAlign.Center
                    )
                }
                is FintechListRowRightContent.AmountContent -> {
                    // withSize combines the caller's amountType with the size-dependent
                    // amountSize, so amounts scale with the row size.
                    Amount(withSize(right.amountType, size.amountSize))
                }
            }
        }
    }
}

/**
 * Composes the left icon or thumbnail, then the spacer that separates it from the main content.
 * The caller's modifier, which holds the constraint for leftRef, goes on the content, while the
 * spacer gets its own constraint to spacerRef.
 */
@Composable
private fun LeftContent(
    scope: ConstraintLayoutScope,
    size: FintechListRowSize,
    leftContent: FintechListRowLeftContent,
    spacerRef: ConstrainedLayoutReference,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    with(scope) {
        when (leftContent) {
            is FintechListRowLeftContent.Icon -> {
                // Left icons have no per-item color. They use the primary icon color, or the
                // disabled color when the row is disabled.
                val iconColor = if (enabled) {
                    AndesTheme.colors.icon.primary
                } else {
                    AndesTheme.colors.icon.disabled
                }
                // The content description is null, so the left icon is treated as decorative. Its
                // size is fixed to size.iconSize.
                AndesIcon(
                    leftContent.icon,
                    null,
                    modifier.size(size.iconSize),
                    color = iconColor
                )
            }
            is FintechListRowLeftContent.Thumbnail -> {
                // The thumbnail's main and add-on sizes both come from the row size. Only the
                // content and the add-on color come from the left content itself.
                Thumbnail(
                    props = ThumbnailProps(
                        content = leftContent.thumbnail.content,
                        size = size.thumbnailSize,
                        additionalContentSize = size.thumbnailAddonSize,
                        additionalContentColor = leftContent.thumbnailAddonColor,
                        enabled = enabled
                    ),
                    // The thumbnail is decorative and hidden from accessibility services
                    modifier = modifier.clearAndSetSemantics { }
                )
            }
        }
        // The spacer is composed after the content, but the horizontal chain, not composition
        // order, decides that it sits between leftRef and mainRef.
        Spacer(
            modifier = Modifier
                .width(AndesTheme.spacing.spacing.medium)
                .constrainAs(spacerRef) {
                    centerVerticallyTo(parent)
                }
        )
    }
}

/**
 * Builds a vertical chain of header, title box, description and subtitle within the same
 * ConstraintLayout scope. mainContentRef belongs to both this chain and FullContent's horizontal
 * chain. The optional parts are composed only when non-null. A null part leaves its references
 * without content.
 */
@Composable
private fun MainContent(
    scope: ConstraintLayoutScope,
    title: FintechListRowTitle,
    header: String?,
    description: FintechListRowStyle?,
    subtitle: ListRowSubtitle?,
    size: FintechListRowSize,
    enabled: Boolean,
    mainContentRef: ConstrainedLayoutReference
) {
    with(scope) {
        // One color is shared by header, title and description, so all three switch to the
        // disabled text color together.
        val color = if (enabled) AndesTheme.colors.text.primary else AndesTheme.colors.text.disabled

        // These references come from the same scope as FullContent's, so they live in the same
        // constraint set as the horizontal slots.
        val (headerRef, headerSpacerRef, descriptionSpacerRef, descriptionRef, subtitleSpacerRef, subtitleRef) =
            createRefs()

        // Header, title, description and subtitle stacked in one vertical chain
        createVerticalChain(
            headerRef,
            headerSpacerRef,
            mainContentRef,
            descriptionSpacerRef,
            descriptionRef,
            subtitleSpacerRef,
            subtitleRef,
            chainStyle = ChainStyle.SpreadInside
        )

        if (header != null) {
            AndesText(
                text = header,
                modifier = Modifier.constrainAs(headerRef) {
                    // The header's start is tied to the title box's start, so it aligns with the
                    // title even when left content pushes the title away from the row edge.
                    start.linkTo(mainContentRef.start)
                },
                style = size.headerTextStyle,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The spacers have only a height. Their start link gives them a horizontal anchor, and
            // the chain sets their vertical position.
            Spacer(
                modifier = Modifier
                    .height(AndesTheme.spacing.spacing.xxsmall)
                    .constrainAs(headerSpacerRef) {
                        start.linkTo(parent.start)
                    }
            )
        }
        // fillToConstraints makes the title box as wide as the space between its horizontal chain
        // neighbors. The ellipsis on a long title therefore falls before the badge or right
        // content rather than overlapping them. The minimum height of iconSize keeps a one-line
        // title as tall as an icon, which lines up the items centered on mainRef.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .sizeIn(minHeight = size.iconSize)
                .constrainAs(mainContentRef) {
                    width = Dimension.fillToConstraints
                }
        ) {
            // A text title gets its style from title.style for the current size, and its line
            // count from title.lineLimit. Past that count the text ends in an ellipsis.
            when (title) {
                is FintechListRowTextTitle -> {
                    AndesText(
                        text = title.text,
                        modifier = Modifier.fillMaxWidth(),
                        style = title.style.textStyle(size),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = title.lineLimit
                    )
                }
                is FintechListRowTitle.Amount -> {
                    // An amount title fills the width of the title box, sized the same way as
                    // amounts in the right content.
                    Amount(withSize(title.amountType, size.amountSize), Modifier.fillMaxWidth())
                }
            }
        }

        // The gap above the description is xxsmall, the same as below the header.
        if (description != null) {
            Spacer(
                modifier = Modifier
                    .height(AndesTheme.spacing.spacing.xxsmall)
                    .constrainAs(descriptionSpacerRef) {
                        start.linkTo(parent.start)
                    }
            )
            // The description is start-aligned with the title box and clipped to
            // description.maxLines with an ellipsis.
            AndesText(
                text = description.text,
                modifier = Modifier.constrainAs(descriptionRef) {
                    start.linkTo(mainContentRef.start)
                },
                style = size.descriptionTextStyle,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = description.maxLines
            )
        }

        // The gap above the subtitle is xsmall, one step larger than the xxsmall gaps around the
        // title.
        if (subtitle != null) {
            Spacer(
                modifier = Modifier
                    .height(AndesTheme.spacing.spacing.xsmall)
                    .constrainAs(subtitleSpacerRef) {
                        start.linkTo(parent.start)
                    }
            )
            ExtraContent(
                enabled = enabled,
                subtitle = subtitle,
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(mainContentRef.start)
                }
            )
        }
    }
}

/**
 * Renders the subtitle slot as either rows of tiny thumbnails with captions or a helper message.
 * The caller's modifier, holding the subtitleRef constraint, goes on the outer Column or on the
 * AndesHelper.
 */
@Composable
private fun ExtraContent(
    enabled: Boolean,
    subtitle: ListRowSubtitle,
    modifier: Modifier = Modifier
) {
    when (subtitle) {
        is ListRowSubtitle.Thumbnails -> {
            // run exposes the subtitle's items directly. Each item becomes one Row, and the rows
            // are stacked with small spacing.
            subtitle.run {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.spacing.small),
                    modifier = modifier
                ) {
                    items.forEach {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.spacing.xsmall)
                        ) {
                            // An item may lack thumbnails, text or both. An item with neither
                            // still produces an empty Row in the column.
                            it.thumbnails?.forEach { thumbnails ->
                                Thumbnail(
                                    props = ThumbnailProps(
                                        content = thumbnails.content,
                                        size = AndesThumbnailSize.xTiny(),
                                        enabled = enabled
                                    )
                                )
                            }

                            // The caption is limited to one line with an ellipsis, and uses the
                            // secondary text color while enabled.
                            it.text?.let { text ->
                                AndesText(
                                    text = text,
                                    style = AndesTheme.typography.text.caption.regular,
                                    color = if (enabled) {
                                        AndesTheme.colors.text.secondary
                                    } else {
                                        AndesTheme.colors.text.disabled
                                    },
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
        }
        is ListRowSubtitle.Helper -> {
            // The helper's color, badge and text come straight from helper. This branch passes no
            // enabled flag to AndesHelper.
            subtitle.run {
                AndesHelper(
                    modifier,
                    color = helper.color,
                    badge = helper.badge
                ) {
                    AndesText(text = helper.text)
                }
            }
        }
    }
}

/**
 * Composes the trailing spacer and one trailing control. Switch, chevrons and overflow menu are
 * centered on the title box. Button and text link are centered on the whole row.
 */
@Composable
private fun TrailingContent(
    scope: ConstraintLayoutScope,
    size: FintechListRowSize,
    trailing: FintechListRowTrailingContent,
    interactionSource: MutableInteractionSource,
    spacerRef: ConstrainedLayoutReference,
    enabled: Boolean,
    mainRef: ConstrainedLayoutReference,
    trailingRef: ConstrainedLayoutReference
) {
    with(scope) {
        // Read from the row's shared interaction source, so pressing anywhere on the row marks it
        // as pressed. Only the two chevron branches use this value.
        val isPressed by interactionSource.collectIsPressedAsState()
        Spacer(
            modifier = Modifier
                .width(AndesTheme.spacing.spacing.medium)
                .constrainAs(spacerRef) {
                    centerVerticallyTo(parent)
                }
        )

        when (trailing) {
            is FintechListRowTrailingContent.Switch -> {
                // The switch takes its state and change callback from the trailing content. The
                // row's enabled flag decides whether it can be toggled.
                AndesSwitch(
                    trailing.onSelectedChange,
                    Modifier.constrainAs(trailingRef) {
                        centerVerticallyTo(mainRef)
                    },
                    trailing.selected,
                    enabled = enabled
                )
            }
            is FintechListRowTrailingContent.Button -> {
                // Built once and shared by both button forms. printableSubcomponent tags the
                // button with ListRowButtonSubcomponent.
                val buttonModifier = Modifier
                    .constrainAs(trailingRef) {
                        centerVerticallyTo(parent)
                    }
                    .printableSubcomponent(ListRowButtonSubcomponent)
                // Copied to a local so the null check below smart-casts it for the icon lambda.
                val icon = trailing.icon
                val iconContent: (@Composable () -> Unit)? = if (icon != null) {
                    { AndesIcon(icon, null) }
                } else {
                    null
                }
                // A non-null label produces a text button, with the icon, if any, as its left
                // content. Without a label, an icon button is shown instead, using the icon-button
                // size rather than the text-button size.
                if (trailing.label != null) {
                    AndesButton(
                        trailing.onClick,
                        buttonModifier,
                        size = size.buttonSize,
                        hierarchy = trailing.hierarchy,
                        enabled = enabled,
                        leftContent = iconContent
                    ) {
                        AndesText(trailing.label)
                    }
                } else {
                    AndesIconButton(
                        trailing.onClick,
                        trailing.contentDescription ?: "",
                        buttonModifier,
                        size.iconButtonSize,
                        trailing.hierarchy,
                        enabled = enabled
                    ) {
                        // When both label and icon are null, the icon button is composed with no
                        // content inside it.
                        iconContent?.invoke()
                    }
                }
            }
            is FintechListRowTrailingContent.Chevron -> {
                // Disabled takes priority over pressed. For example, a disabled row being pressed
                // still shows the disabled color, while an enabled row shows the pressed color
                // only while the row is held.
                val chevronColor = when {
                    !enabled -> AndesTheme.colors.icon.disabled
                    isPressed -> AndesTheme.colors.action.neutral.pressed
                    else -> AndesTheme.colors.action.neutral.idle
                }
                AndesIcon(
                    AndesIcons.Outlined.ChevronRight,
                    null,
                    Modifier
                        .size(size.iconSize)
                        .constrainAs(trailingRef) {
                            centerVerticallyTo(mainRef)
                        },
                    color = chevronColor
                )
            }
            is FintechListRowTrailingContent.AccordionChevron -> {
                // The icon reflects the state passed in: an expanded section shows the up chevron
                // and a collapsed one shows the down chevron. This code does not toggle
                // trailing.expanded itself.
                val chevronIcon = if (trailing.expanded) {
                    AndesIcons.Outlined.ChevronUp
                } else {
                    AndesIcons.Outlined.ChevronDown
                }
                // This uses the same priority as the plain chevron, so both chevron kinds behave
                // alike under press and disabled states.
                val chevronColor = when {
                    !enabled -> AndesTheme.colors.icon.disabled
                    isPressed -> AndesTheme.colors.action.neutral.pressed
                    else -> AndesTheme.colors.action.neutral.idle
                }
                AndesIcon(
                    chevronIcon,
                    null,
                    Modifier
                        .size(size.iconSize)
                        .constrainAs(trailingRef) {
                            centerVerticallyTo(mainRef)
                        },
                    color = chevronColor
                )
            }
            is FintechListRowTrailingContent.OverflowMenu -> {
                // An enabled menu icon uses the strong accent fill color instead of an icon color.
                val menuColor = if (enabled) {
                    AndesTheme.colors.fill.accent.strong
                } else {
                    AndesTheme.colors.icon.disabled
                }
                // Unlike the chevrons, this icon has its own clickable with a circular press area.
                // The enabled flag disables its clicks on a disabled row.
                AndesIcon(
                    AndesIcons.Outlined.OverflowMenuVertical,
                    null,
                    Modifier
                        .size(size.iconSize)
                        .clip(CircleShape)
                        .clickable(enabled, role = Role.Button, onClick = trailing.onClick)
                        .constrainAs(trailingRef) {
                            centerVerticallyTo(mainRef)
                        }
                        .printableSubcomponent(ListRowOverflowMenuSubcomponent),
                    color = menuColor
                )
            }
            is FintechListRowTrailingContent.TextLink -> {
                // The text link is placed like the button: centered on the whole row and tagged
                // for printableSubcomponent with its own subcomponent marker.
                AndesTextlink(
                    trailing.onClick,
                    Modifier
                        .constrainAs(trailingRef) {
                            centerVerticallyTo(parent)
                        }
                        .printableSubcomponent(ListRowTextlinkSubcomponent),
                    enabled,
                    arrow = trailing.arrow
                ) {
                    AndesText(trailing.text)
                }
            }
        }
    }
}

/**
 * Composes the spacer between the title and the badge, then a badge Box centered on the title box.
 * A pill badge or an icon badge is chosen from the badge type, and its badge size comes from the
 * row size.
 */
@Composable
private fun Badge(
    scope: ConstraintLayoutScope,
    badge: FintechListRowBadge,
    size: FintechListRowSize,
    spacerRef: ConstrainedLayoutReference,
    badgeRef: ConstrainedLayoutReference,
    mainRef: ConstrainedLayoutReference
) {
    with(scope) {
        Spacer(
            modifier = Modifier
                .width(AndesTheme.spacing.spacing.medium)
                .constrainAs(spacerRef) {
                    centerVerticallyTo(parent)
                }
        )
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .sizeIn(minHeight = size.iconSize)
                .constrainAs(badgeRef) {
                    centerVerticallyTo(mainRef)
                }
        ) {
            when (badge) {
                is FintechListRowPillBadge -> {
                    // Copied to a local so the lambda below sees a smart-cast non-null icon. The
                    // lambda is built once and then placed on the left or the right.
                    val icon = badge.icon
                    val iconContent: (@Composable () -> Unit)? = if (icon != null) {
                        { AndesIcon(icon.icon, null) }
                    } else {
                        null
                    }
                    // The position subtype decides which side gets iconContent. For example, a
                    // Left position fills leftContent and leaves rightContent null.
                    AndesBadgePill(
                        hierarchy = badge.hierarchy,
                        type = badge.type,
                        size = size.badgePillSize,
                        leftContent = if (badge.icon?.position is FintechListRowBadgeIconPosition.Left) {
                            iconContent
                        } else {
                            null
                        },
                        rightContent = if (badge.icon?.position is FintechListRowBadgeIconPosition.Right) {
                            iconContent
                        } else {
                            null
                        }
                    ) {
                        AndesText(badge.text)
                    }
                }
                is FintechListRowBadge.Icon -> {
                    // With an icon, the content description goes on the inner AndesIcon. Without
                    // one, the badge is drawn with no child and takes the content description
                    // itself.
                    if (badge.icon != null) {
                        AndesBadgeIcon(
                            type = badge.type,
                            hierarchy = badge.hierarchy,
                            size = size.badgeIconSize
                        ) {
                            AndesIcon(badge.icon, badge.contentDescription)
                        }
                    } else {
                        AndesBadgeIcon(
                            type = badge.type,
                            hierarchy = badge.hierarchy,
                            size = size.badgeIconSize,
                            contentDescription = badge.contentDescription
                        )
                    }
                }
            }
        }
    }
}
