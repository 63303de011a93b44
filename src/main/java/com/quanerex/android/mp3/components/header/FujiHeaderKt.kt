/*
 * Draws a page header in one of two layouts, chosen by the hierarchy in BaseFujiHeaderProperties.
 * L0 is a single row: the title takes the free width and the action buttons sit at the end. L1
 * stacks a top row (left action plus actions, with a small centred title drawn over them) above a
 * large expanded title. In L1, scrollProgress moves the two titles in opposite directions: the
 * expanded title fades out over the first half and slides up under the top row, and the small
 * title fades in over the second half as it settles into the centre. The top row reports its
 * layout coordinates into state that both slide offsets read, so the offsets apply from the frame
 * after the first layout, and ActionButtonRow, shared by both layouts, decides which actions stay
 * inline and which move into a modal bottom sheet.
 */
@file:JvmName("FujiHeaderKt")

package com.quanerex.android.mp3.components.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.button.action.FujiButtonActionSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.InternalFujiTitleProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import kotlinx.coroutines.launch

/**
 * Wraps the chosen layout in FujiComposePerformance.Trace, named FujiHeader and given the
 * properties, then picks the layout from the hierarchy.
 */
@Composable
fun FujiHeader(
    properties: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("FujiHeader", properties) {
        // The smart-cast L1 value is handed to L1Header so it can read leftAction and
        // scrollProgress without casting again.
        when (val hierarchy = properties.hierarchy) {
            is FujiHeaderHierarchy.L0 -> L0Header(properties, modifier)
            is FujiHeaderHierarchy.L1 -> L1Header(properties, hierarchy, modifier)
        }
    }
}

// ─────────────────────────────────────────────
// L0 Header
// Structure: Row { Title [weight] or Spacer + Actions }
// ─────────────────────────────────────────────

@Composable
private fun L0Header(
    properties: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
) {
    // The padding has no start side, so a title begins at the row's leading edge while top, end
    // and bottom keep spacing400; children are spaced by spacing200.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(properties.background.modifier())
            .pointerInput(Unit) {}
            .padding(
                top = FujiTheme.spacing.spacing400,
                end = FujiTheme.spacing.spacing400,
                bottom = FujiTheme.spacing.spacing400,
            ),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val title = properties.title
        // With a title, the weight of 1 makes FujiTitle fill all width left over after the action
        // buttons, pushing them to the end.
        if (title != null) {
            FujiTitle(
                properties = InternalFujiTitleProperties(
                    text = title,
                    hierarchy = getExpandedTitleHierarchy(),
                    backgroundType = properties.background.titleBackground,
                ),
                modifier = Modifier.Companion.weight(1f),
            )
        } else {
            // Without a title, a 24dp spacer takes the same weight, so the actions still sit at
            // the end of the row.
            Spacer(
                modifier = Modifier.Companion
                    .height(24.dp)
                    .weight(1f),
            )
        }

        // For L0, showActionsInRow is always true, so the inline action is never hidden here.
        ActionButtonRow(properties = properties)
    }
}

// ─────────────────────────────────────────────
// L1 Header
// A top row with the left action and the actions, plus an expanded title below it.
// As scrollProgress goes from 0 to 1 the expanded title fades out and moves up,
// while a small centred title fades in over the top row.
// ─────────────────────────────────────────────

private const val ALPHA_LIMIT = 0.5f
/**
 * Both fades compute (x - ALPHA_FRACTION) clamped at 0 and divided by ALPHA_LIMIT. With both at
 * 0.5, the expanded title runs from alpha 1 at progress 0 to 0 at progress 0.5, and the collapsed
 * title runs from 0 at 0.5 to 1 at 1, so at exactly 0.5 neither title is visible.
 */
private const val ALPHA_FRACTION = 0.5f

/**
 * The top box gets zIndex 1 and the expanded title zIndex 0, so while the expanded title slides
 * upward it is drawn beneath the top row instead of over it.
 */
@Composable
private fun L1Header(
    properties: BaseFujiHeaderProperties,
    hierarchy: FujiHeaderHierarchy.L1,
    modifier: Modifier = Modifier,
) {
    // The same value is the top box's vertical padding and part of the slide distance, so the
    // slide covers exactly the box's bottom padding.
    val headerBottomSpacing = FujiTheme.spacing.spacing400
    // Converted to pixels here because the derivedStateOf block below reads it outside any density
    // scope.
    val headerBottomSpacingPx = with(LocalDensity.current) { FujiTheme.spacing.spacing400.toPx() }
    // Set by onGloballyPositioned, which comes after the padding, so it describes the padded inner
    // area of the top box; it stays null until the first layout pass.
    var headerCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Vertical centre of the top row in root coordinates, plus the bottom spacing.
    val headerTranslation by remember {
        // Recomputed when the headerCoordinates state changes. Example: an inner area starting at
        // y = 200 with height 100 and spacing 16px gives 200 + 50 + 16 = 266.
        derivedStateOf {
            // Before the first layout there are no coordinates, so the value falls back to 0f.
            val headerCoordinates = headerCoordinates ?: return@derivedStateOf 0f
            (headerCoordinates.positionInRoot().y + headerCoordinates.size.height / 2.0f) + headerBottomSpacingPx
        }
    }
    // There is no spacing between children, so the expanded title starts right under the top box's
    // bottom padding; the slide math below relies on that.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Layer 1: Action row (left action + actions)
        // Layer 2: Collapsed title (fades in via alpha, same scroll range)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(properties.background.modifier())
                .pointerInput(Unit) {}
                .padding(
                    horizontal = FujiTheme.spacing.spacing400,
                    vertical = headerBottomSpacing,
                )
                .zIndex(1f)
                .onGloballyPositioned { headerCoordinates = it },
        ) {
            // SpaceBetween keeps the left action at the start and the action row at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With displayTitle false, an AUTO left action shows only its icon;
                // ICON_WITH_TITLE still forces the title.
                ActionButton(
                    properties = properties,
                    action = hierarchy.leftAction,
                    displayTitle = false,
                )

                // For L1, the inline action hides when expanded is false and a title exists (see
                // ActionButtonRow).
                ActionButtonRow(properties = properties)
            }
            // Composed last in the Box, so it draws over the action row; it receives the same
            // coordinates to size its slide.
            L1CollapsedTitle(
                properties = properties,
                coordinates = headerCoordinates,
            )
        }

        // ── Expanded title, fades out and moves up as the header collapses ──
        val title = properties.title
        // Alpha example: progress 0 gives (1 - 0 - 0.5) / 0.5 = 1, progress 0.25 gives 0.5, and
        // from 0.5 upward the clamp holds it at 0.
        if (title != null) {
            FujiTitle(
                properties = InternalFujiTitleProperties(
                    text = title,
                    hierarchy = getExpandedTitleHierarchy(),
                    backgroundType = properties.background.titleBackground,
                ),
                modifier = Modifier
                    .zIndex(0f)
                    .alpha(((1.0f - hierarchy.scrollProgress - ALPHA_FRACTION).coerceAtLeast(0f)) / ALPHA_LIMIT)
                    .graphicsLayer {
                        // No offset is applied until the top box has been laid out.
                        val coordinates = headerCoordinates ?: return@graphicsLayer
                        // positionInRoot().y minus headerTranslation equals -(half the inner
                        // height + spacing). With height 100px and spacing 16px, progress 1 moves
                        // the title up 66px: its top, which began at inner top + 100 + 16, ends at
                        // the row's vertical centre.
                        translationY = hierarchy.scrollProgress * (coordinates.positionInRoot().y - headerTranslation)
                    },
            )
        }
    }
}

/**
 * Builds a text-and-icon button or an icon-only one from the action's displayMode. Only AUTO
 * consults displayTitle, so ICON and ICON_WITH_TITLE fix the look whatever the caller passes. The
 * title is passed in both cases, as the icon type's second argument.
 */
@Composable
private fun ActionButton(
    properties: BaseFujiHeaderProperties,
    action: FujiHeaderAction,
    displayTitle: Boolean,
    modifier: Modifier = Modifier,
) {
    val showTitle = when (action.displayMode) {
        FujiHeaderAction.DisplayMode.AUTO -> displayTitle
        FujiHeaderAction.DisplayMode.ICON -> false
        FujiHeaderAction.DisplayMode.ICON_WITH_TITLE -> true
    }
    // The button takes properties.background.buttonBackground, so every header button follows the
    // chosen background.
    FujiButton.Action(
        FujiButtonProperties.Action(
            if (showTitle) {
                FujiButtonType.TextIcon(action.title, action.icon)
            } else {
                FujiButtonType.Icon(action.icon, action.title)
            },
            properties.background.buttonBackground,
            onClick = action.onClick,
        ),
        modifier,
    )
}

/**
 * Shows at most one animated inline action, then a trailing slot holding either the last action or
 * an overflow button. The overflow button opens a modal sheet that lists every action, including
 * any also shown inline.
 */
@Composable
private fun ActionButtonRow(properties: BaseFujiHeaderProperties) {
    val hierarchy = properties.hierarchy
    // With more actions than fit, the extra ones are reached through an overflow menu.
    val showOverflowButton = when (properties.actions.size) {
        // Case table: 0 or 1 action never overflows. 2 actions overflow only for an L1 header with
        // expanded false and a title, where the inline action is hidden too. 3 or more always
        // overflow.
        0, 1 -> false
        2 -> hierarchy is FujiHeaderHierarchy.L1 && !hierarchy.expanded && properties.title != null
        else -> true
    }
    // Holds the first one or two actions; only its first element can reach the animated row.
    val actionsInRow = properties.actions.take(2)
    // L0 always shows the inline action; L1 hides it when expanded is false and a title is set.
    val showActionsInRow = when (hierarchy) {
        FujiHeaderHierarchy.L0 -> true
        is FujiHeaderHierarchy.L1 -> hierarchy.expanded || properties.title == null
    }
    // Sheet visibility is local to this composable, so each header owns its own sheet.
    var showBottomSheet by remember { mutableStateOf(false) }
    val bottomSheetState = rememberFujiBottomSheetState()
    // This scope belongs to this composable, not to the sheet, so the collapse coroutine keeps
    // running after the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The minimum height of a medium action button keeps the row height steady when inline buttons
    // animate away or none exist.
    Row(
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
        modifier = Modifier.heightIn(min = FujiButtonActionSize.MEDIUM.minSize),
    ) {
        if (actionsInRow.isNotEmpty()) {
            // The animation expands from and shrinks towards the start edge with a default tween,
            // so the trailing button moves along as the width changes.
            AnimatedVisibility(
                visible = showActionsInRow,
                enter = expandHorizontally(tween(), expandFrom = Alignment.Start),
                exit = shrinkHorizontally(tween(), shrinkTowards = Alignment.Start),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)) {
                    // dropLast(1) on at most two actions leaves nothing for one action, or just
                    // the first of two, so index is always 0 and an AUTO action shows its title.
                    // Example: [Help, Share] renders Help with text inline and Share as the
                    // trailing button.
                    actionsInRow.dropLast(1).forEachIndexed { index, action ->
                        ActionButton(properties, action, index == 0)
                    }
                }
            }
        }
        // The overflow button takes the trailing slot, so with three actions only the first
        // appears inline and the rest are reached only through the sheet.
        if (showOverflowButton) {
            FujiButton.Action(
                FujiButtonProperties.Action(
                    FujiButtonType.Icon(
                        FujiImageSource.Icon.OverflowMenuVertical(),
                        stringResource(R.string.mp3_components_more_actions),
                    ),
                    properties.background.buttonBackground,
                    onClick = { showBottomSheet = true },
                ),
            )
        } else if (actionsInRow.isNotEmpty()) {
            // Reached only with one or two actions. displayTitle is true only for a lone action,
            // so a single AUTO action shows its title while the second of two shows only its icon.
            ActionButton(
                properties,
                if (hierarchy is FujiHeaderHierarchy.L1 && !hierarchy.expanded && properties.title != null) {
                    // Happens only for a single action on an L1 header with expanded false and a
                    // title; the copy forces icon-only even over ICON_WITH_TITLE.
                    properties.actions.last().copy(displayMode = FujiHeaderAction.DisplayMode.ICON)
                } else {
                    properties.actions.last()
                },
                properties.actions.size == 1,
            )
        }
    }

    // The sheet is composed only while the flag is set, so the LaunchedEffect below runs expand()
    // again each time it reappears.
    if (showBottomSheet) {
        FujiBottomSheet(
            FujiBottomSheetProperties(
                FujiBottomSheetType.Modal(false, true),
                bottomSheetState,
                { showBottomSheet = false },
            ),
            {
                Column {
                    // Every action is listed here, not just the overflowed ones, and each row
                    // shows both icon and title regardless of displayMode.
                    for (action in properties.actions) {
                        FujiListRow.Simple(
                            FujiListRowProperties.Simple(
                                title = action.title,
                                leftColumn = FujiListRowSimpleLeftColumn.Icon(action.icon),
                                onClick = {
                                    action.onClick()
                                    coroutineScope.launch {
                                        // The action's onClick runs before this. collapse() (which
                                        // hides the sheet) is awaited before the flag is cleared, so
                                        // the sheet leaves composition only after it has finished hiding.
                                        bottomSheetState.collapse()
                                        showBottomSheet = false
                                    }
                                },
                            ),
                        )
                    }
                }
            },
        )
        // Keyed on Unit but inside the if, so it starts once per opening and is cancelled when the
        // sheet leaves composition.
        LaunchedEffect(Unit) {
            bottomSheetState.expand()
        }
    }
}

/**
 * Returns without drawing for L0 or a null title. The text is centred, inset by 40dp plus
 * spacing400 on each side, and limited to titleLineLimit lines with an ellipsis.
 */
@Composable
private fun BoxScope.L1CollapsedTitle(
    properties: BaseFujiHeaderProperties,
    coordinates: LayoutCoordinates?,
) {
    val hierarchy = properties.hierarchy as? FujiHeaderHierarchy.L1 ?: return
    val title = properties.title ?: return
    FujiText(
        FujiTextProperties(
            title,
            FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_EMPHASIS,
            properties.background.titleBackground.color,
            properties.titleLineLimit,
            TextAlign.Center,
            TextOverflow.Ellipsis,
        ),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(horizontal = FujiTheme.spacing.spacing400)
            .align(Alignment.Center)
            .graphicsLayer {
                // Alpha example: progress 0.5 gives 0, 0.75 gives 0.5 and 1 gives 1; below 0.5 the
                // clamp keeps it at 0.
                alpha = ((hierarchy.scrollProgress - ALPHA_FRACTION).coerceAtLeast(0f)) / ALPHA_LIMIT
                // Before layout, the text stays at its centred spot with no offset.
                val layoutCoordinates = coordinates ?: return@graphicsLayer
                // Starts half the inner height below centre and rises to it. With height 100px,
                // progress 0.5 leaves it 25px low and progress 1 puts it exactly at centre.
                translationY = (1f - hierarchy.scrollProgress) * layoutCoordinates.size.height / 2f
            },
    )
}

/** Extra height in pixels that the expanded L1 title adds below the top row. */
@Composable
fun getL1ExpandedExtraHeight(header: BaseFujiHeaderProperties): Float =
    if (header.title != null) {
        // Counts one line height of the PAGE_TITLE typography plus spacing400, both in pixels.
        // Example: a 64px line height and 32px spacing give 96px.
        with(LocalDensity.current) {
            val spacingPx = FujiTheme.spacing.spacing400.toPx()
            getExpandedTitleHierarchy().typography.value(FujiTheme.typography).lineHeight.toPx() + spacingPx
        }
    } else {
        // Without a title there is no expanded title, so nothing is added.
        0f
    }

/**
 * The single source of the expanded title style, used by both layouts and by
 * getL1ExpandedExtraHeight, so the composed title and the reported height stay in step.
 */
private fun getExpandedTitleHierarchy(): FujiTitleHierarchy = FujiTitleHierarchy.PAGE_TITLE

@Preview(name = "L1 - Default Background")
@Composable
private fun L1DefaultPreview() {
    // L1 with only a left action; no actions list is passed, so the default from
    // FujiHeaderProperties applies.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                title = "Título da página",
                hierarchy = FujiHeaderHierarchy.L1(
                    leftAction = FujiHeaderAction(
                        title = "Voltar",
                        icon = FujiImageSource.Icon.ArrowLeftLine(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L1 - Default Background - Multiple Actions")
@Composable
private fun L1DefaultMultipleActionsPreview() {
    // Two actions on L1: depending on expanded, either Ajuda inline plus Compartilhar, or only the
    // overflow button.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                title = "Título da página",
                hierarchy = FujiHeaderHierarchy.L1(
                    leftAction = FujiHeaderAction(
                        title = "Voltar",
                        icon = FujiImageSource.Icon.ArrowLeftLine(),
                        onClick = {},
                    ),
                ),
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L1 - Complex Background")
@Composable
private fun L1ComplexNotCollapsedPreview() {
    // Same as the default L1 preview, but with the COMPLEX background feeding the modifier, title
    // and button styles.
    FujiView {
        val complexBackground = FujiHeaderBackground.COMPLEX

        FujiHeader(
            properties = FujiHeaderProperties(
                title = "Título da página",
                background = complexBackground,
                hierarchy = FujiHeaderHierarchy.L1(
                    leftAction = FujiHeaderAction(
                        title = "Voltar",
                        icon = FujiImageSource.Icon.ArrowLeftLine(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L1 - Complex Background - Multiple Actions")
@Composable
private fun L1ComplexMultipleActionsPreview() {
    // The two-action L1 case on the COMPLEX background.
    FujiView {
        val complexBackground = FujiHeaderBackground.COMPLEX

        FujiHeader(
            properties = FujiHeaderProperties(
                title = "Título da página",
                background = complexBackground,
                hierarchy = FujiHeaderHierarchy.L1(
                    leftAction = FujiHeaderAction(
                        title = "Voltar",
                        icon = FujiImageSource.Icon.ArrowLeftLine(),
                        onClick = {},
                    ),
                ),
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

// ─────────────────────────────────────────────
// Previews
// ─────────────────────────────────────────────

@Preview(name = "L0 - Default Background - No Actions")
@Composable
private fun L0DefaultNoActionsPreview() {
    // L0 with no actions passed: the title takes the row and the action row adds no buttons,
    // unless the default actions supply some.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
            ),
        )
    }
}

@Preview(name = "L0 - Default Background - Single Action")
@Composable
private fun L0DefaultSingleActionPreview() {
    // A lone AUTO action shows its title, because displayTitle is true when the list has one
    // entry.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                actions = listOf(
                    FujiHeaderAction(
                        title = "Fazer uma pergunta",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L0 - Default Background - Multiple Actions")
@Composable
private fun L0DefaultMultipleActionsPreview() {
    // Ajuda appears inline with its title and Compartilhar as an icon-only trailing button.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L0 - Complex Background - No Actions")
@Composable
private fun L0ComplexNoActionsPreview() {
    // The title-only L0 case on the COMPLEX background.
    FujiView {
        val complexBackground = FujiHeaderBackground.COMPLEX

        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                background = complexBackground,
            ),
        )
    }
}

@Preview(name = "L0 - Complex Background - Single Action")
@Composable
private fun L0ComplexSingleActionPreview() {
    // The single-action L0 case on the COMPLEX background.
    FujiView {
        val complexBackground = FujiHeaderBackground.COMPLEX

        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                background = complexBackground,
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "L0 - Complex Background - Multiple Actions")
@Composable
private fun L0ComplexMultipleActionsPreview() {
    // The two-action L0 case on the COMPLEX background.
    FujiView {
        val complexBackground = FujiHeaderBackground.COMPLEX

        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                background = complexBackground,
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "Action Display Modes")
@Composable
private fun ActionDisplayModesPreview() {
    // Three actions bring in the overflow button. Only Ajuda shows inline, with its title forced
    // by ICON_WITH_TITLE; Compartilhar and Configurações appear only in the sheet, where
    // displayMode is not used.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Título da página",
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                        displayMode = FujiHeaderAction.DisplayMode.ICON_WITH_TITLE,
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                        displayMode = FujiHeaderAction.DisplayMode.AUTO,
                    ),
                    FujiHeaderAction(
                        title = "Configurações",
                        icon = FujiImageSource.Icon.OverflowMenuVertical(),
                        onClick = {},
                        displayMode = FujiHeaderAction.DisplayMode.ICON,
                    ),
                ),
            ),
        )
    }
}

@Preview(name = "Special Actions")
@Composable
private fun SpecialActionsPreview() {
    // The same two-action L0 layout as the default multiple-actions preview, with a shorter title.
    FujiView {
        FujiHeader(
            properties = FujiHeaderProperties(
                hierarchy = FujiHeaderHierarchy.L0,
                title = "Títulos",
                actions = listOf(
                    FujiHeaderAction(
                        title = "Ajuda",
                        icon = FujiImageSource.Icon.QuestionsOutlined(),
                        onClick = {},
                    ),
                    FujiHeaderAction(
                        title = "Compartilhar",
                        icon = FujiImageSource.Icon.ForwardOutlined(),
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}
