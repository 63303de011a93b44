/*
 * Draws a header bar as a Column: a top Row that holds either custom header content or leading
 * content, a title and trailing content, and below it an optional subtitle row that can be
 * animated. Scroll position drives two derived values. One says whether the content has scrolled
 * past zero, which picks the background colour. The other is a 0-or-1 value that fades the level-2
 * title in and folds the subtitle row away. The trailing slot's measured height is written into
 * buttonSize and read back as the leading slot's minimum width, so the state connects the two
 * slots across recompositions.
 */
@file:JvmName("AndesHeaderBaseKt")
package com.quanerex.android.andes.components.header

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals.LocalIconButtonSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Scroll effects need both scrollBehavior and scrollState; scrollBehavior is only checked for
 * null, never read. If headerContent and titleStyle are both null, the top Row is empty but still
 * keeps minHeight and its padding.
 */
@Composable
internal fun AndesHeaderBase(
    modifier: Modifier,
    scrollState: ScrollState? = null,
    scrollBehavior: HeaderScrollBehavior? = null,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    subtitleVerticalPadding: Dp = Dp.Unspecified,
    subtitleHorizontalPadding: Dp = Dp.Unspecified,
    headerNavigationLevel: HeaderNavigationLevel? = null,
    titleStyle: AndesTextStyle? = null,
    subtitleStyle: AndesTextStyle? = null,
    iconButtonStyle: AndesIconButtonStyle? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    minHeight: Dp,
    defaultBackgroundColor: Color = Color.Unspecified,
    scrolledBackgroundColor: Color = Color.Unspecified,
    windowInsets: WindowInsets,
    titleContent: (@Composable () -> Unit)? = null,
    subtitleContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null
) {
    // State para detectar scroll
    val hasScroll =
        remember(scrollBehavior, scrollState) {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scrolled pixel. The remember keys rebuild it when the behaviour or the state object
            // changes.
            derivedStateOf {
                scrollBehavior != null && scrollState != null && scrollState.value > 0
            }
        }

    // Valor del scroll entre 0 y 1
    val scrollValue =
        remember(scrollBehavior, scrollState) {
            // Yields only 1f or 0f, never values in between. The smooth fading comes entirely from
            // the animateFloatAsState calls that consume it.
            derivedStateOf {
                if (scrollBehavior != null && hasScroll.value) 1f else 0f
            }
        }

    val backgroundColor =
        if (hasScroll.value) scrolledBackgroundColor else defaultBackgroundColor

    val density = LocalDensity.current
    // Starts at the token size and is overwritten by the trailing Row's onSizeChanged. The leading
    // Row reads it earlier in the same pass, so a new measurement takes effect on the next
    // recomposition.
    var buttonSize by remember { mutableStateOf(CoreTokens.DEFAULT_BUTTON_SIZE) }

    // Background is applied before windowInsetsPadding, so the colour fills the inset area while
    // the children are pushed inside it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .windowInsetsPadding(windowInsets),
        verticalArrangement = Arrangement.Top
    ) {
        // The caller's modifier goes on this inner Row, not the Column, so it does not change the
        // area painted by the background or the subtitle row.
        Row(
            modifier =
                componentName(modifier, true, "AndesHeader")
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minHeight)
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // headerContent takes precedence: when it is present, title, leading, trailing and
            // their styles are ignored for this row.
            when {
                headerContent != null -> {
                    headerContent()
                }
                titleStyle != null -> {
                    // The leading slot is drawn only when both a button style and content are
                    // given. Providing LocalIconButtonSize lets icon buttons inside take their
                    // size from the style.
                    if (iconButtonStyle != null && leadingContent != null) {
                        CompositionLocalProvider(
                            LocalIconButtonSize provides iconButtonStyle
                        ) {
                            // The minimum width mirrors the trailing row's height. For example, a
                            // 40.dp-tall trailing row on level 1 gives the leading area at least
                            // 40.dp of width.
                            Row(
                                modifier = Modifier.defaultMinSize(minWidth = buttonSize),
                                horizontalArrangement = horizontalArrangement,
                                verticalAlignment = Alignment.Top
                            ) {
                                leadingContent()
                            }
                        }
                    }

                    CompositionLocalProvider(LocalAndesTextStyle provides titleStyle) {
                        when {
                            // Level 2 shows the title in the top row only after scrolling. Before
                            // that, the same titleContent is shown as the subtitle row below.
                            headerNavigationLevel?.isSameLevel(
                                HeaderNavigationLevel.LEVEL_2
                            ) == true -> {
                                // Animates over 300 ms toward 0 or 1, so the title fades rather
                                // than popping in.
                                val alpha by
                                animateFloatAsState(
                                    targetValue = scrollValue.value,
                                    animationSpec = tween(300, easing = FastOutSlowInEasing),
                                    label = "titleAlpha"
                                )

                                TitleText(
                                    Modifier
                                        .weight(1f)
                                        .graphicsLayer { this.alpha = alpha },
                                    Alignment.Center
                                ) {
                                    // Because scrollValue is only 0 or 1, the title is composed
                                    // exactly while scrolled. It leaves composition as soon as
                                    // scrolling returns to the top, even while alpha is still
                                    // animating down.
                                    if (scrollValue.value > 0.1f) {
                                        titleContent?.invoke()
                                    }
                                }
                            }

                            headerNavigationLevel?.isSameLevel(
                                HeaderNavigationLevel.LEVEL_3
                            ) == true -> {
                                // Level 3 keeps a centred title visible at all times; its subtitle
                                // slot shows subtitleContent instead.
                                TitleText(
                                    Modifier
                                        .weight(1f),
                                    Alignment.Center,
                                    titleContent
                                )
                            }

                            else -> {
                                // Every other level, including a null level, uses a start-aligned
                                // title. The weight lets it take the space left between the
                                // leading and trailing slots.
                                TitleText(
                                    Modifier
                                        .weight(1f),
                                    alignment = Alignment.CenterStart,
                                    content = titleContent
                                )
                            }
                        }
                    }

                    // The trailing slot likewise needs both content and a button style before
                    // anything is drawn.
                    if (trailingContent != null && iconButtonStyle != null) {
                        CompositionLocalProvider(
                            LocalIconButtonSize provides iconButtonStyle
                        ) {
                            Row(
                                modifier =
                                    Modifier.onSizeChanged {
                                        // On level 1 the trailing row's pixel height is converted
                                        // to dp; for example, 120 px at density 3 gives 40.dp. On
                                        // any other level the width is reset to the default token.
                                        buttonSize =
                                            if (headerNavigationLevel?.isSameLevel(
                                                    HeaderNavigationLevel.LEVEL_1
                                                ) == true
                                            ) {
                                                with(density) { it.height.toDp() }
                                            } else {
                                                CoreTokens.DEFAULT_BUTTON_SIZE
                                            }
                                    },
                                horizontalArrangement = horizontalArrangement,
                                verticalAlignment = Alignment.Top
                            ) {
                                trailingContent()
                            }
                        }
                    }
                }
            }
        }

        // The second row appears only with a subtitle style and level 2 or 3. Level 2 puts
        // titleContent here, level 3 puts subtitleContent, and other levels show nothing.
        subtitleStyle?.let { style ->
            when {
                headerNavigationLevel?.isSameLevel(HeaderNavigationLevel.LEVEL_2) == true -> {
                    AnimatedScrolledText(
                        this,
                        scrollValue.value,
                        style,
                        subtitleHorizontalPadding,
                        subtitleVerticalPadding,
                        titleContent
                    )
                }
                headerNavigationLevel?.isSameLevel(HeaderNavigationLevel.LEVEL_3) == true -> {
                    AnimatedScrolledText(
                        this,
                        scrollValue.value,
                        style,
                        subtitleHorizontalPadding,
                        subtitleVerticalPadding,
                        subtitleContent
                    )
                }
            }
        }
    }
}

/**
 * Takes the ColumnScope explicitly so it can call the Column-scoped AnimatedVisibility, which
 * folds the row vertically inside the caller's Column.
 */
@Composable
private fun AnimatedScrolledText(
    scope: ColumnScope,
    scrollValue: Float,
    style: AndesTextStyle,
    subtitleHorizontalPadding: Dp,
    subtitleVerticalPadding: Dp,
    subtitle: (@Composable () -> Unit)?
) {
    // Subtítulo animado (se oculta al hacer scroll)
    val alpha2 by
    animateFloatAsState(
        targetValue = 1f - scrollValue,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "secondTitleAlpha"
    )

    // Entering the scope selects the ColumnScope overload of AnimatedVisibility instead of the
    // general one.
    with(scope) {
        // With scrollValue at 0 or 1, the row is visible at the top and collapses once scrolled.
        // The 300 ms height change runs alongside the alpha fade.
        AnimatedVisibility(
            visible = scrollValue < 0.95f,
            enter = expandVertically(animationSpec = tween(300)),
            exit = shrinkVertically(animationSpec = tween(300))
        ) {
            CompositionLocalProvider(LocalAndesTextStyle provides style) {
                // graphicsLayer comes before padding, so the alpha covers the padded area as well
                // as the content.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .graphicsLayer { this.alpha = alpha2 }
                            .padding(
                                horizontal = subtitleHorizontalPadding,
                                vertical = subtitleVerticalPadding
                            ),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        subtitle?.invoke()
                    }
                )
            }
        }
    }
}

/**
 * A null content still yields an empty Box that keeps its modifier's weight, so the leading and
 * trailing slots stay in place while no title is shown.
 */
@Composable
private fun TitleText(modifier: Modifier, alignment: Alignment = Alignment.Center, content: @Composable (() -> Unit)?) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        content?.invoke()
    }
}
