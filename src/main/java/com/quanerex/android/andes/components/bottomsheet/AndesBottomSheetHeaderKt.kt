/*
 * Draws a bottom sheet header row inside a BottomSheetScope, reading the scope's scrollState to
 * switch between an expanded and a collapsed look. An optional back button leads, a weighted
 * column holds the title content and an optional footer, and an optional trailing row holds the
 * actions. One derived flag, set when the sheet is scrolled past zero, drives three changes
 * together: the collapsed title text style, a drop shadow under the header, and hiding the footer.
 * All sizes and colors come from one merged header style, and the actions get small button styles
 * through composition locals.
 */
@file:JvmName("AndesBottomSheetHeaderKt")
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderActionType
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle
import com.quanerex.android.andes.components.bottomsheet.header.LocalBottomSheetHeaderStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.dropShadow
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.commons.assets.backIconCache
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.dismissbutton.DismissButtonHierarchy
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.dismissbutton.LocalDismissButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.IconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.LocalIconButtonStyle
import com.quanerex.android.andes.components.button.ButtonHierarchy
import com.quanerex.android.andes.components.button.ButtonSize
import com.quanerex.android.andes.components.button.ButtonStyle
import com.quanerex.android.andes.components.button.LocalButtonStyle

/**
 * AndesBottomSheetHeader component.
 *
 * @param modifier The modifier to apply to this composable
 * @param style The custom style for how [AndesBottomSheetHeader] should look and behave
 * @param backContentDescription The optional content description for back button.
 * @param onBackClick Callback to be called when the user presses the back button.
 * @param headerActionType The type of header actions.
 * @param actions The trailing actions slot, shown at the end of the header
 * @param footer The footer content, hidden while the sheet content is scrolled
 * @param content The title and content slot
 */
@Composable
fun BottomSheetScope.AndesBottomSheetHeader(
    modifier: Modifier = Modifier,
    style: AndesBottomSheetHeaderStyle? = LocalBottomSheetHeaderStyle.current,
    backContentDescription: String? = null,
    onBackClick: (() -> Unit)? = null,
    headerActionType: AndesBottomSheetHeaderActionType = AndesBottomSheetHeaderActionType.Zero,
    actions: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Three style sources are merged in this order: the composition local, a style holding only
    // headerActionType, and the caller's style. The default value of style is that same local, so
    // a call with no style passes it twice. The action type read later at the trailing spacer
    // comes from this merged result, not straight from the parameter.
    val headerS = mergeStyles(
        LocalBottomSheetHeaderStyle,
        AndesBottomSheetHeaderStyle(headerActionType = headerActionType),
        style
    )

    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // pixel. For example, scrolling from 0 to 1 flips it to true, and scrolling from 1 to 40
    // changes nothing downstream.
    val isContentVisible by remember { derivedStateOf { scrollState.value > 0 } }

    // Title style switches with the scrolled state of the sheet
    val titleStyle by remember(isContentVisible) {
        // Chooses collapsedTitleTextStyle while scrolled and titleTextStyle at the top. Keying
        // remember on the flag rebuilds the derived state each time it flips.
        derivedStateOf {
            if (isContentVisible) headerS.size.collapsedTitleTextStyle else headerS.size.titleTextStyle
        }
    }

    // The shadow is added only while scrolled, so the header sits flat when the sheet content is
    // at the top. The plain Modifier in the else branch adds nothing to the chain.
    val headerElevationModifier = if (isContentVisible) {
        Modifier.dropShadow(
            headerS.size.shadowElevation,
            headerS.color.shadowColor,
            headerS.size.borderWidth,
            headerS.size.shadowShape
        )
    } else {
        Modifier
    }

    // The caller's modifier comes first, so its constraints apply outside the shadow, background
    // and padding added here.
    val headerModifier = modifier
        .then(headerElevationModifier)
        .background(color = headerS.color.backgroundColor)
        .semantics(mergeDescendants = false) {}
        .then(
            if (content == null && footer == null && onBackClick == null && actions == null) {
                // When all four slots (content, footer, onBackClick, actions) are null, no
                // horizontal padding is added and the header is just the shadow and background.
                Modifier
            } else {
                Modifier.padding(
                    start = headerS.size.paddingStart,
                    end = headerS.size.paddingEnd
                )
            }
        )

    // Top alignment keeps the back button and actions pinned to the first line when the title
    // column grows taller.
    Row(
        modifier = headerModifier,
        verticalAlignment = Alignment.Top
    ) {
        // The back button exists only when onBackClick is given, so backContentDescription has no
        // effect without it.
        if (onBackClick != null) {
            Box(
                modifier = Modifier.padding(
                    start = headerS.size.actionPaddingStart,
                    top = headerS.size.actionPaddingTop,
                    bottom = headerS.size.actionPaddingBottom
                )
            ) {
                // The icon is centered inside the theme's icon container size, which gives a fixed
                // tap target whatever backIconSize is.
                Box(
                    modifier = Modifier.size(AndesTheme.sizes.icon.container),
                    contentAlignment = Alignment.Center
                ) {
                    // The interaction source is remembered so it survives recomposition. Passing
                    // indication = null means a press shows no visual feedback, while Role.Button
                    // still reports it as a button to accessibility services.
                    val interactionSource = remember { MutableInteractionSource() }
                    val backIconModifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = onBackClick
                        )
                        .semantics(mergeDescendants = false) {}

                    // Back arrow vector, built once and cached
                    val backIcon = backIconCache ?: ImageVector.Builder(
                        name = "Back",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).apply {
                        // One filled path with no stroke, using the NonZero fill rule. The vector
                        // is built only when backIconCache is empty, and the result is stored
                        // there so later compositions reuse it.
                        path(
                            fill = SolidColor(Color(0xFF8788AB)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            moveTo(10.5433f, 6.51857f)
                            curveTo(10.8362f, 6.2256f, 10.8362f, 5.7508f, 10.5432f, 5.4579f)
                            curveTo(10.2503f, 5.165f, 9.7754f, 5.1651f, 9.4826f, 5.458f)
                            lineTo(3.56557f, 11.376f)
                            curveTo(3.4507f, 11.4606f, 3.3608f, 11.5772f, 3.3091f, 11.7127f)
                            curveTo(3.1963f, 11.9846f, 3.2505f, 12.3094f, 3.4716f, 12.5306f)
                            lineTo(9.48258f, 18.5426f)
                            curveTo(9.7754f, 18.8355f, 10.2503f, 18.8355f, 10.5432f, 18.5427f)
                            curveTo(10.8362f, 18.2498f, 10.8362f, 17.7749f, 10.5433f, 17.482f)
                            lineTo(5.79235f, 12.7302f)
                            horizontalLineTo(18.9999f)
                            curveTo(19.4142f, 12.7302f, 19.7499f, 12.3944f, 19.7499f, 11.9802f)
                            curveTo(19.7499f, 11.566f, 19.4142f, 11.2302f, 18.9999f, 11.2302f)
                            horizontalLineTo(5.83245f)
                            lineTo(10.5433f, 6.51857f)
                            close()
                        }
                    }.build().also { backIconCache = it }

                    // When backContentDescription is null, the localized back string resource is
                    // used, so the icon always has a description.
                    AndesIcon(
                        icon = backIcon,
                        contentDescription = backContentDescription
                            ?: stringResource(id = R.string.andes_components_back),
                        modifier = backIconModifier,
                        size = headerS.size.backIconSize,
                        tint = headerS.color.iconColor,
                        style = headerS.backIconStyle
                    )
                }
            }
        }

        // weight(1f) gives this column all the width left between the back button and the actions.
        // animateContentSize animates the height change when the footer appears or disappears, or
        // when the title style switches.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = headerS.size.contentPaddingStart,
                    top = headerS.size.contentPaddingTop,
                    end = headerS.size.contentPaddingEnd,
                    bottom = headerS.size.contentPaddingBottom
                )
                .alignBy(FirstBaseline)
                .animateContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title content reads LocalAndesTextStyle, so any text inside it that uses this
            // local follows the collapsed or expanded style without being passed it directly.
            CompositionLocalProvider(
                LocalAndesTextStyle provides titleStyle
            ) {
                content?.invoke()
            }

            // The footer is shown only at scroll position 0, and its spacer is removed with it, so
            // no empty gap is left when the sheet is scrolled.
            if (!isContentVisible && footer != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides headerS.size.descriptionTextStyle
                ) {
                    // The spacer sits inside the description-style provider only for grouping. It
                    // uses actionSpacing to separate the footer from the title.
                    Spacer(Modifier.height(headerS.size.actionSpacing))
                    footer()
                }
            }
        }

        // The actions row uses the same start, top and bottom action paddings as the back button,
        // so both ends line up vertically.
        if (actions != null) {
            Row(
                modifier = Modifier.padding(
                    start = headerS.size.actionPaddingStart,
                    top = headerS.size.actionPaddingTop,
                    bottom = headerS.size.actionPaddingBottom
                ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Small, quiet presets are provided for dismiss buttons, icon buttons and buttons.
                // Any of these components placed in actions that read these locals pick up the
                // presets unless they are given their own style.
                CompositionLocalProvider(
                    LocalDismissButtonStyle provides DismissButtonStyle.default().copy(
                        hierarchy = DismissButtonHierarchy.default(),
                        size = DismissButtonSize.small()
                    ),
                    LocalIconButtonStyle provides IconButtonStyle.default().copy(
                        hierarchy = ButtonHierarchy.quiet(),
                        size = IconButtonSize.small()
                    ),
                    LocalButtonStyle provides ButtonStyle.default().copy(
                        hierarchy = ButtonHierarchy.quiet(),
                        size = ButtonSize.small()
                    )
                ) {
                    actions()
                }
                // The trailing gap after the actions comes from the merged headerActionType, so
                // changing the action type parameter changes this end spacing.
                Spacer(Modifier.width(headerS.headerActionType.spacing))
            }
        }
    }
}
