package com.quanerex.android.andes.components.menu

import com.quanerex.android.andes.components.utils.componentName
import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

import com.quanerex.android.andes.components.button.LocalAndesButtonStyle
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.listrow.AndesListRowStyle
import com.quanerex.android.andes.components.listrow.LocalAndesListRowStyle
import com.quanerex.android.andes.components.progressIndicator.circular.LocalCircularStyle
import com.quanerex.android.andes.components.searchbox.CornerType
import com.quanerex.android.andes.components.searchbox.LocalSearchboxStyle
import com.quanerex.android.andes.components.searchbox.SearchboxStyle
import com.quanerex.android.andes.components.utils.dropShadow
import com.quanerex.android.andes.components.utils.verticalColumnScrollbar

/**
 * Base composable for the Andes Menu component. Handles positioning, animations, and
 * content layout.
 *
 * @param isOpen Whether the menu is currently visible.
 * @param onDismiss Callback invoked when the popup requests dismissal.
 * @param modifier Modifier to apply to the menu container.
 * @param size Size configuration of the menu.
 * @param maxLines Maximum lines per menu row.
 * @param menuProperties Popup behavior configuration.
 * @param scrollState State for the scrollable column.
 * @param shadowOffset Offset applied when positioning the popup.
 * @param progressContent Optional progress indicator, displayed in place of all other content.
 * @param topContent Optional sticky header content.
 * @param bottomContent Optional sticky footer content.
 * @param style Resolved style applied to this menu instance.
 * @param isCompact Whether the compact layout is used.
 * @param content Menu list content.
 */
@Composable
fun MenuBase(
    isOpen: Boolean,
    onDismiss: (() -> Unit)?,
    modifier: Modifier,
    size: AndesMenuSize,
    maxLines: Int,
    menuProperties: AndesMenuPopupProperties,
    scrollState: ScrollState,
    shadowOffset: DpOffset,
    progressContent: @Composable (() -> Unit)?,
    topContent: @Composable (() -> Unit)?,
    bottomContent: @Composable (() -> Unit)?,
    style: AndesMenuStyle,
    isCompact: Boolean,
    content: @Composable (ColumnScope.() -> Unit)?,
) {
    // The caller's shadowOffset overrides the one in size. The resulting default style is then
    // merged with the global local style and the explicit style.
    val andesMenuSize = size.copy(shadowOffset = shadowOffset)
    val mergedStyle = mergeStyles(
        globalStyle = LocalAndesMenuStyle,
        defaultStyle = AndesMenuStyle(
            size = andesMenuSize,
            color = AndesMenuColor.Default,
            maxLines = maxLines,
        ),
        explicitStyle = style,
    )

    // The transition starts from closed even when isOpen is already true on first composition, so
    // the first appearance also goes through the false-to-true transition.
    val transitionState = remember { MutableTransitionState(false) }
    // Assigned on every recomposition; the transition state keeps its current state and moves
    // toward this target.
    transitionState.targetState = isOpen

    val menuScreenHeight = remember { mutableStateOf<Int?>(null) }
    val density = LocalDensity.current
    val menuPostionProvider = MenuPositionProvider(
        mergedStyle.size.shadowOffset,
        density,
        mergedStyle.size.textSpacing,
        mergedStyle.maxLines,
    ) {
        // The position provider reports a height here. Writing it to state triggers recomposition
        // so the heightIn cap below picks it up.
        menuScreenHeight.value = it
    }
    // isOpen is a key because focusable falls back to it, so a closing popup stops taking focus
    // unless menuProperties sets focusable explicitly.
    val popupProperties = remember(menuProperties, isOpen) {
        PopupProperties(
            focusable = menuProperties.focusable ?: isOpen,
            dismissOnBackPress = menuProperties.dismissOnBackPress ?: true,
            dismissOnClickOutside = menuProperties.dismissOnClickOutside ?: true,
            securePolicy = menuProperties.securePolicy ?: SecureFlagPolicy.Inherit,
            excludeFromSystemGesture = menuProperties.excludeFromSystemGesture ?: true,
            clippingEnabled = menuProperties.clippingEnabled ?: true,
            usePlatformDefaultWidth = menuProperties.usePlatformDefaultWidth ?: false,
        )
    }

    // A progress indicator replaces the list entirely; content is not composed at all while
    // progressContent is non-null.
    val contentToUse: @Composable (ColumnScope.() -> Unit) = {
        if (progressContent != null) {
            CircularProgress(style = mergedStyle) {
                progressContent()
            }
        } else {
            content?.invoke(this)
        }
    }

    // The popup stays composed while either state is true, so after isOpen turns false it remains
    // until the transition reports the closed state as current. Only then is it removed.
    if (transitionState.currentState || transitionState.targetState) {
        Popup(
            popupPositionProvider = menuPostionProvider,
            onDismissRequest = onDismiss,
            properties = popupProperties,
        ) {
            val menuModifier = componentName(modifier, true, "AndesMenu")
                .heightIn(
                    max = if (menuScreenHeight.value != null) {
                        // The non-null read relies on the check just above.
                        with(density) { menuScreenHeight.value!!.toDp() }
                    } else {
                        with(density) { Int.MAX_VALUE.toDp() }
                    },
                )
                .defaultMinSize(minWidth = mergedStyle.size.maxWidth)

            MenuContent(
                openStates = transitionState,
                modifier = menuModifier,
                scrollState = scrollState,
                isCompact = isCompact,
                topContent = topContent.takeIf { progressContent == null },
                bottomContent = bottomContent.takeIf { progressContent == null },
                content = contentToUse,
                style = mergedStyle,
            )
        }
    }
}
/**
 * The visible container of the menu, including animations, shadow, and content.
 *
 * @param openStates MutableTransitionState driving entry/exit animations.
 * @param modifier Modifier applied to the popup container.
 * @param scrollState State for the inner scrollable column.
 * @param style Resolved style applied to this menu instance.
 * @param isCompact Whether the compact layout is used.
 * @param topContent Optional sticky header content.
 * @param bottomContent Optional sticky footer content.
 * @param content Menu list content.
 */
@Composable
fun MenuContent(
    openStates: MutableTransitionState<Boolean>,
    modifier: Modifier,
    scrollState: ScrollState,
    style: AndesMenuStyle,
    isCompact: Boolean = false,
    topContent: @Composable (() -> Unit)?,
    bottomContent: @Composable (() -> Unit)?,
    content: @Composable (ColumnScope.() -> Unit)?,
) {
    val transition = updateTransition(openStates, label = "MenuContentTransition")

    // Scale: expands on enter, contracts after a short delay on exit.
    transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 200, easing = LinearOutSlowInEasing)
            } else {
                tween(durationMillis = 200, delayMillis = 50, easing = FastOutLinearInEasing)
            }
        },
        label = "",
    ) {
        if (it) 1f else 0.8f
    }

    // Alpha: fades in slightly behind the scale on enter, fades out faster on exit.
    transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 200, delayMillis = 60, easing = FastOutSlowInEasing)
            } else {
                tween(durationMillis = 110, easing = FastOutSlowInEasing)
            }
        },
        label = "",
    ) {
        if (it) 1f else 0f
    }

    // Outside compact mode the outer column scrolls, so header, list and footer scroll together.
    // In compact mode only the inner list column scrolls (see contentModifer). Both paths share
    // one scrollState, and it is applied to only one column.
    val menuContentModifier = if (!isCompact) {
        modifier
            .verticalColumnScrollbar(
                state = scrollState,
                scrollbarPaddingEnd = ScreenDensity.toPx(style.size.focusSpacing),
            )
            .verticalScroll(scrollState)
    } else {
        modifier
    }

    // The shadow is drawn before clip, so it stays outside the clipped rounded shape.
    val contextualShadow = Modifier
        .dropShadow(
            shape = style.size.cornerShape,
            color = style.color.shadowColor,
            blur = style.size.indicatorSpacing,
            offsetY = style.size.iconPadding,
        )

    Box(
        modifier = contextualShadow
            .clip(style.size.cornerShape)
            .background(style.color.backgroundColor)
            .semantics(mergeDescendants = false) {}
            .pointerInput(Unit) {},
        propagateMinConstraints = true,
    ) {
        Column(
            modifier = menuContentModifier,
            verticalArrangement = Arrangement.Top,
        ) {
            TopContent(topContent, style.size)
            Column(
                modifier = contentModifer(isCompact, scrollState, ScreenDensity.toPx(style.size.focusSpacing)),
                verticalArrangement = Arrangement.Top,
            ) {
                Content(content, style.size)
            }
            BottomContent(bottomContent, style.size)
        }
    }
}

/**
 * Sticky footer content positioned after the scrollable column.
 * Wraps [content] in a button style local using the menu size's button size.
 *
 * @param content Footer content.
 * @param size Menu size used for padding and button size.
 */
@Composable
private fun BottomContent(
    content: @Composable (() -> Unit)? = null,
    size: AndesMenuSize,
) {
    // A null footer adds nothing, not even its padding.
    content?.let { content ->
        val footerTotalPadding = PaddingValues(
            top = size.sectionSpacing,
            bottom = size.endPadding,
            start = size.labelSpacing,
            end = size.itemSpacing,
        )
        CompositionLocalProvider(
            LocalAndesButtonStyle provides LocalAndesButtonStyle.current.copy(buttonSize = size.actionButtonSize),
        ) {
            Column(
                modifier = Modifier.padding(footerTotalPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                content()
            }
        }
    }
}

/**
 * Sticky header content positioned before the scrollable column.
 * Provides a searchbox style sized from the menu size.
 *
 * @param content Header content.
 * @param size Menu size used for padding and searchbox size.
 */
@Composable
private fun TopContent(
    content: @Composable (() -> Unit)? = null,
    size: AndesMenuSize,
) {
    // A null header adds nothing, not even its padding.
    content?.let { content ->
        val headerPadding = PaddingValues(
            bottom = size.bottomPadding,
            top = size.topPadding,
            start = size.startPadding,
            end = size.gapSize,
        )
        CompositionLocalProvider(
            LocalSearchboxStyle provides SearchboxStyle(
                color = LocalSearchboxStyle.current.color,
                size = size.getSearchBoxSize(),
                cornerType = CornerType.SQUARED,
                clearButtonStyle = LocalSearchboxStyle.current.clearButtonStyle,
                searchIconStyle = LocalSearchboxStyle.current.searchIconStyle,
            ),
        ) {
            Column(
                modifier = Modifier.padding(headerPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                content()
            }
        }
    }
}

/**
 * Displays the central spinner that replaces the menu content while a loading
 * indicator is being shown. Wraps [content] in a Box that fills the available size.
 *
 * @param style Resolved style whose [AndesMenuSize] controls the spinner size and padding.
 * @param content Spinner composable to display.
 */
@Composable
private fun CircularProgress(
    style: AndesMenuStyle,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit),
) {
    val menuSize = style.size
    // Padding is applied before fillMaxSize, so the spinner is centered in the space left after
    // the top and bottom padding.
    val contentModifier = modifier
        .padding(
            top = menuSize.dividerHeight,
            bottom = menuSize.selectionHeight,
        )
        .fillMaxSize()
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(
            LocalCircularStyle provides LocalCircularStyle.current.withSize(circularSize = menuSize.circularProgressSize),
        ) {
            content()
        }
    }
}

/**
 * The menu list content. The local [AndesListRowStyle] is overridden with values
 * derived from the menu's [AndesMenuSize].
 *
 * @param content List row content to display.
 * @param size Menu size used to derive list row style.
 */
@Composable
private fun Content(
    content: @Composable (ColumnScope.() -> Unit)?,
    size: AndesMenuSize,
) {
    // A null content lambda composes nothing, so the list column is empty without row style
    // overrides.
    content?.let { content ->
        val styleListRow = LocalAndesListRowStyle.current
        CompositionLocalProvider(
            LocalAndesListRowStyle provides AndesListRowStyle(
                size = size.rowSize,
                rowPaddingHorizontal = size.rowPaddingHorizontal,
                rowPaddingVertical = size.rowPaddingVertical,
                color = styleListRow.color,
                checkBoxStyle = styleListRow.checkBoxStyle,
                radioButtonStyle = styleListRow.radioButtonStyle,
                chevronIconStyle = styleListRow.chevronIconStyle,
            ),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                content()
            }
        }
    }
}

/**
 * In compact mode the inner column scrolls on its own and takes the remaining height.
 */
@Composable
private fun ColumnScope.contentModifer(
    isCompact: Boolean,
    scrollState: ScrollState,
    spacing: Dp = 0.dp,
) = if (isCompact) {
    Modifier
        .verticalColumnScrollbar(
            state = scrollState,
            scrollbarPaddingEnd = spacing,
        )
        .verticalScroll(scrollState)
        .weight(1f, fill = false)
} else {
    Modifier
}
