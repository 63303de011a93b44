/*
 * Renders a popover whose body carries an arrow pointing at its anchor. AndesPopoverBase merges
 * the caller's style and, only while isVisible, opens a Popup placed by a PositionProvider. That
 * provider hands a position and maximum size back into remembered PopoverData, which is read on
 * each recomposition. AndesPopoverBaseBase passes the style's sizes and colors to
 * AndesArrowDialogBox, which paints a shadowed, rounded body and an Arrow canvas on the tip edge.
 * The body holds AndesPopoverBoxContent, which stacks header, body and actions, and adds a dismiss
 * button when onClose is given.
 */
@file:JvmName("AndesPopoverBaseKt")
package com.quanerex.android.andes.components.popover

import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.LocalAndesButtonStyle
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.coloredShadow

/**
 * AndesPopoverBase converts this to pixels and passes it to PositionProvider as the popup margin.
 */
val ZeroDp = 0.dp

/**
 * Caps its outer Box at maxWidth and maxHeight only when they are above zero. Zero, negative or
 * Dp.Unspecified values (NaN > 0 is false) leave that side uncapped, so the initial PopoverData
 * lays out without limits.
 */
@Composable
fun AndesArrowDialogBox(
    arrowWidth: Dp,
    offsetX: Dp,
    offsetY: Dp,
    maxWidth: Dp,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
    tipDirection: Popover = Popover.TopStartBottom,
    tipOffset: Dp,
    backgroundColor: Color,
    shadowColor: Color,
    shadowElevation: Dp,
    cornerRadius: Dp,
    arrowEdgePadding: Dp,
    onClose: (() -> Unit)? = null,
    content: @Composable (() -> Unit),
) {
    // Only the body Box gets this padding. The arrow Box is aligned against the unpadded outer
    // edge, so the arrow can sit in the inset that tipDirection asks for.
    val computedPadding = tipDirection.computePadding(arrowWidth)
    val closeContentDescription = stringResource(R.string.andes_components_string_close)
    // One value shared by both axes: the arrow Box below applies it to x or y depending on
    // tipDirection.isHorizontal().
    val computedOffset = tipDirection.computeOffset(tipOffset, offsetX, offsetY, arrowWidth, arrowEdgePadding)

    Box(
        modifier = modifier
            .sizeIn(
                maxWidth = maxWidth.takeIf { it > 0.dp } ?: Dp.Unspecified,
                maxHeight = maxHeight.takeIf { it > 0.dp } ?: Dp.Unspecified,
            )
            .background(color = Color.Transparent)
            .semantics {
                // Accessibility services get the close string and a click action that calls
                // onClose. The lambda returns true even when onClose is null.
                stateDescription = closeContentDescription
                onClick {
                    onClose?.invoke()
                    true
                }
            },
    ) {
        // Padding comes first, so shadow, clip and background cover only the inset body. The same
        // RoundedCornerShape(cornerRadius) is used for shadow and clip so their corners match.
        Box(modifier = Modifier
            .padding(computedPadding)
            .coloredShadow(shadowColor, shadowElevation, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = backgroundColor)
        ) {
            content()
        }
        // The arrow slides along the edge that holds the tip
        Box(
            modifier = Modifier
                .align(tipDirection.align())
                .offset(
                    x = if (!tipDirection.isHorizontal()) computedOffset else 0.dp,
                    y = if (tipDirection.isHorizontal()) computedOffset else 0.dp
                )
        ) {
            // Declared after the body in the same Box, so the arrow is drawn on top of the body
            // where they overlap.
            Arrow(
                andesPopoverTipDirection = tipDirection,
                backgroundColor = backgroundColor,
                arrowWidth = arrowWidth,
                shadowColor = shadowColor,
            )
        }
    }
}

/**
 * Shows the popover only while isVisible is true. The position state is remembered outside that
 * branch, so it survives the popover being hidden and shown again.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun AndesPopoverBase(
    isVisible: Boolean = false,
    modifier: Modifier = Modifier,
    isFocusable: Boolean = true,
    tipDirection: Popover,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    tipOffset: Dp = 0.dp,
    topContent: (@Composable (() -> Unit))? = null,
    content: (@Composable (() -> Unit))? = null,
    actionContent: (@Composable (() -> Unit))? = null,
    bottomContent: (@Composable (() -> Unit))? = null,
    style: AndesPopoverStyle,
    onDismiss: (() -> Unit)?,
    onClose: (() -> Unit)?,
) {
    // Combines the given style with Mapper. All sizes and colors below come from the merged
    // result, not from style.
    val finalStyle = mergeStyles(
        Mapper,
        style,
    )
    // Starts at zero offsets and unspecified max sizes, which AndesArrowDialogBox treats as no
    // size cap, until onPositionCalculated stores a computed PopoverData.
    val popoverData = remember {
        mutableStateOf(PopoverData(0.dp, 0.dp, Dp.Unspecified, Dp.Unspecified))
    }

    val context = LocalContext.current
    // ZeroDp makes this margin zero pixels whatever the screen density.
    val marginInPx = ScreenDensity.toPx(ZeroDp).toInt()
    val size = finalStyle.size
    // Receives the position computed for the popup and keeps it for the content layout
    val onPositionCalculated: (DpOffset, Dp, Dp) -> Unit = remember {
        { position, positionMaxWidth, positionMaxHeight ->
            popoverData.value = PopoverData(position.x, position.y, positionMaxWidth, positionMaxHeight)
        }
    }
    // Rebuilt on every recomposition from the current offset, tipDirection and arrow sizes. It
    // reports back through the remembered callback, so each rebuild writes to the same
    // popoverData.
    val positionProvider = PositionProvider(
        offset,
        marginInPx,
        tipDirection,
        context,
        size.arrowWidth,
        size.arrowEdgePadding,
        onPositionCalculated,
    )

    if (isVisible) {
        // A click outside the popup reaches onDismissRequest and so onDismiss. With
        // clippingEnabled false, Compose lets the popup extend beyond the window bounds.
        val properties = PopupProperties(
            focusable = isFocusable,
            dismissOnClickOutside = true,
            clippingEnabled = false,
        )
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = { onDismiss?.invoke() },
            properties = properties,
        ) {
            // Reading popoverData.value here means each new position or size from the provider
            // recomposes the popup content.
            AndesPopoverBaseBase(
                modifier = modifier,
                finalStyle = finalStyle,
                offsetX = popoverData.value.offsetX,
                offsetY = popoverData.value.offsetY,
                maxWidth = popoverData.value.maxWidth,
                maxHeight = popoverData.value.maxHeight,
                tipDirection = tipDirection,
                tipOffset = tipOffset,
                onClose = onClose,
                onDismiss = onDismiss,
                topContent = topContent,
                content = content,
                actionContent = actionContent,
                bottomContent = bottomContent,
            )
        }
    }
}

/**
 * Unpacks finalStyle into the separate size and color arguments of AndesArrowDialogBox and wraps
 * the four content slots in AndesPopoverBoxContent as the body.
 */
@Suppress("LongMethod")
@Composable
fun AndesPopoverBaseBase(
    modifier: Modifier = Modifier,
    finalStyle: AndesPopoverStyle,
    offsetX: Dp,
    offsetY: Dp,
    maxWidth: Dp,
    maxHeight: Dp,
    tipDirection: Popover,
    tipOffset: Dp,
    onClose: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    topContent: (@Composable (() -> Unit))?,
    content: (@Composable (() -> Unit))?,
    actionContent: (@Composable (() -> Unit))?,
    bottomContent: (@Composable (() -> Unit))?,
) {
    val style = finalStyle.size
    val color = finalStyle.color
    AndesArrowDialogBox(
        arrowWidth = style.arrowWidth,
        offsetX = offsetX,
        offsetY = offsetY,
        maxWidth = maxWidth,
        maxHeight = maxHeight,
        modifier = modifier,
        tipDirection = tipDirection,
        tipOffset = tipOffset,
        backgroundColor = color.backgroundColor,
        shadowColor = color.shadowColor,
        shadowElevation = style.shadowElevation,
        cornerRadius = style.cornerRadius,
        arrowEdgePadding = style.arrowEdgePadding,
        onClose = onClose,
        content = {
            AndesPopoverBoxContent(
                finalStyle = finalStyle,
                modifier = Modifier,
                topContent = topContent,
                content = content,
                actionContent = actionContent,
                bottomContent = bottomContent,
                onClose = onClose,
            )
        },
    )
}

/**
 * Lays out the popover body: when there is no header or action content only the bottom content is shown,
 * otherwise the header, the bottom content and the actions are stacked in a column.
 * The dismiss button is placed at the top end whenever onClose is present.
 */
@Composable
fun AndesPopoverBoxContent(
    finalStyle: AndesPopoverStyle,
    modifier: Modifier,
    topContent: (@Composable (() -> Unit))? = null,
    content: (@Composable (() -> Unit))? = null,
    actionContent: (@Composable (() -> Unit))? = null,
    bottomContent: (@Composable (() -> Unit))?,
    onClose: (() -> Unit)?,
) {
    // The 40.dp minimum width keeps a body with little content from becoming narrower than that.
    // TopCenter alignment places the lone bottom content in the no-header case.
    Box(
        modifier = modifier
            .sizeIn(
                minWidth = 40.dp,
            )
            .background(
                color = finalStyle.color.backgroundColor
            )
            .padding(
                start = finalStyle.size.containerPaddingStart,
                top = finalStyle.size.containerPaddingTop,
                end = finalStyle.size.containerPaddingEnd,
                bottom = finalStyle.size.containerPaddingBottom
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Example: only bottomContent given, with no title, message or actions. It is shown
        // directly, without the header Row and without bodyPaddingTop.
        if (content == null && topContent == null && actionContent == null) {
            bottomContent?.invoke()
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Always composed in this branch; topContent becomes the title and content becomes
                // the message. The header reserves end space for the dismiss button when onClose
                // is set.
                AndesPopoverHeader(
                    style = finalStyle,
                    content = topContent,
                    contentDescription = content,
                    onClose = onClose,
                )
                // Body gets bodyPaddingTop to separate it from the header above.
                if (bottomContent != null) {
                    Box(
                        modifier = Modifier
                            .padding(top = finalStyle.size.bodyPaddingTop)
                    ) {
                        bottomContent()
                    }
                }
                if (actionContent != null) {
                    Box(
                        modifier = Modifier.padding(
                            start = finalStyle.size.actionPaddingStart,
                            top = finalStyle.size.actionPaddingTop,
                            end = finalStyle.size.actionPaddingEnd,
                            bottom = finalStyle.size.actionPaddingBottom
                        )
                    ) {
                        // Buttons inside the actions slot keep the current button style but are
                        // forced to the small size.
                        CompositionLocalProvider(
                            LocalAndesButtonStyle provides LocalAndesButtonStyle.current.copy(
                                size = AndesButtonSize.small(),
                            ),
                        ) {
                            actionContent()
                        }
                    }
                }
            }
        }

        // The dismiss button is composed only when onClose is non-null, and clicking it calls
        // onClose, not onDismiss.
        onClose?.let {
            val padding =
                if (finalStyle.dismissButtonStyle.backgroundType == AndesDismissButtonBackgroundType.DEFAULT.onFill()) {
                    Modifier.padding(
                        top = finalStyle.size.dismissPaddingTop,
                        end = finalStyle.size.dismissPaddingEnd
                    )
                } else {
                    Modifier
                }
            Spacer(modifier = Modifier.width(finalStyle.size.dismissButtonSpacing))
            // Aligned TopEnd in the content Box, overlapping the header's end padding rather than
            // taking a place in the Column.
            AndesDismissButton(
                onDismiss = it,
                contentDescription = stringResource(R.string.andes_components_string_close),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .then(padding),
                backgroundType = finalStyle.dismissButtonStyle,
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
fun AndesPopoverHeader(
    style: AndesPopoverStyle,
    content: (@Composable (() -> Unit))?,
    contentDescription: (@Composable (() -> Unit))?,
    onClose: (() -> Unit)?,
) {
    // Leaves room for the dismiss button when it is shown
    val endPadding =
        if (onClose != null) {
            // Widens the end padding by the dismiss button width so the title does not run under
            // it. For example, 12.dp plus a 24.dp button gives 36.dp.
            style.size.headerPaddingEnd + style.dismissButtonStyle.size.width
        } else {
            style.size.headerPaddingEnd
        }
    Row(
        modifier = Modifier.padding(
            start = style.size.headerPaddingStart,
            top = style.size.headerPaddingTop,
            end = endPadding,
            bottom = style.size.headerPaddingBottom
        )
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title gets titleTextStyle through LocalAndesTextStyle. The title-to-message
            // spacer is added only when a title exists, so a message-only header has no top gap.
            if (content != null) {
                CompositionLocalProvider(LocalAndesTextStyle provides style.size.titleTextStyle) {
                    content()
                }
                Spacer(modifier = Modifier.height(height = style.size.titleMessageSpacing))
            }
            // The message slot gets messageTextStyle, so text components inside it read the
            // message style without taking it as a parameter.
            if (contentDescription != null) {
                CompositionLocalProvider(LocalAndesTextStyle provides style.size.messageTextStyle) {
                    contentDescription()
                }
            }
        }
    }
}

/**
 * Sizes the canvas from tipDirection.computeSize(arrowWidth) and fills the path that tipDirection
 * builds for the canvas's actual size. The 8.dp shadow is fixed and does not follow the style's
 * shadowElevation.
 */
@Composable
fun Arrow(
    andesPopoverTipDirection: Popover,
    backgroundColor: Color,
    arrowWidth: Dp,
    shadowColor: Color,
) {
    val size = andesPopoverTipDirection.computeSize(arrowWidth)
    Canvas(
        modifier = Modifier
            .size(size)
            .shadow(
                elevation = 8.dp,
                ambientColor = shadowColor,
                spotColor = shadowColor,
            )
    ) {
        drawPath(path = andesPopoverTipDirection.arrowPath(this.size), color = backgroundColor)
    }
}
