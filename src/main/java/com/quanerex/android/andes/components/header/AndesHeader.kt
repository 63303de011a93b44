/*
 * Draws a scroll-aware header from two public composable entry points, one driven by a
 * HeaderScrollBehavior and one by a ScrollState, and both forward their arguments unchanged to one
 * private function. That function resolves the header style against the composition local, chooses
 * default or on-fill colours from the background type, and builds the icon-button style and text
 * styles. It then hands everything to AndesHeaderBase with the slots mapped as content to title,
 * onboarding to subtitle, navigation to leading and additionalButton to trailing. The default
 * insets take only the top side of the system bars.
 */
package com.quanerex.android.andes.components.header

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.LocalAndesIconButtonStyle
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.header.AndesHeaderStyleLocals.LocalAndesHeaderStyle

/**
 * Entry point driven by a HeaderScrollBehavior; scrollState is left at its null default in the
 * internal call.
 */
@Composable
public fun AndesHeader(
    scrollBehavior: HeaderScrollBehavior,
    modifier: Modifier = Modifier,
    style: AndesHeaderStyle? = LocalAndesHeaderStyle.current,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.of(HeaderNavigationLevel.LEVEL_1),
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.of(HeaderBackgroundType.TYPE_DEFAULT),
    insets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top),
    onboarding: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    additionalButton: (@Composable () -> Unit)? = null
) {
    AndesHeaderInternal(
        scrollBehavior = scrollBehavior,
        modifier = modifier,
        style = style,
        navigationLevel = navigationLevel,
        backgroundType = backgroundType,
        insets = insets,
        onboarding = onboarding,
        navigation = navigation,
        content = content,
        additionalButton = additionalButton
    )
}

/**
 * Entry point driven by a ScrollState, leaving scrollBehavior null; style comes after insets here
 * but before navigationLevel in the other overload, so positional calls do not carry over between
 * them.
 */
@Composable
public fun AndesHeader(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.of(HeaderNavigationLevel.LEVEL_1),
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.of(HeaderBackgroundType.TYPE_DEFAULT),
    insets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top),
    style: AndesHeaderStyle? = LocalAndesHeaderStyle.current,
    onboarding: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    additionalButton: (@Composable () -> Unit)? = null
) {
    AndesHeaderInternal(
        scrollState = scrollState,
        modifier = modifier,
        style = style,
        navigationLevel = navigationLevel,
        backgroundType = backgroundType,
        insets = insets,
        onboarding = onboarding,
        navigation = navigation,
        content = content,
        additionalButton = additionalButton
    )
}

/**
 * Each caller fills exactly one of scrollState and scrollBehavior; insets has no default, so both
 * public overloads must pass it.
 */
@Composable
private fun AndesHeaderInternal(
    scrollState: ScrollState? = null,
    scrollBehavior: HeaderScrollBehavior? = null,
    modifier: Modifier = Modifier,
    style: AndesHeaderStyle? = LocalAndesHeaderStyle.current,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.of(HeaderNavigationLevel.LEVEL_1),
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.of(HeaderBackgroundType.TYPE_DEFAULT),
    insets: WindowInsets,
    onboarding: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    additionalButton: (@Composable () -> Unit)? = null
) {
    // A non-null style is combined with the ambient LocalAndesHeaderStyle through mergeStyles,
    // while null falls back to the ambient style unchanged; because the public default is the
    // ambient value itself, the merge path is the usual one.
    val defaultStyle = if (style != null) mergeStyles(LocalAndesHeaderStyle, style) else LocalAndesHeaderStyle.current
    val size = defaultStyle.size
    val color = defaultStyle.color
    // An inverse header stands on a filled background: background, title and buttons take their
    // on-fill colours.
    val onFill = backgroundType == HeaderBackgroundType.of(HeaderBackgroundType.TYPE_INVERSE)
    val backgroundColor = if (onFill) color.backgroundOnFillColor else color.backgroundColor
    val titleColor = if (onFill) color.titleOnFillColor else color.titleColor
    // Starts from the quiet button hierarchy and merges in only the background and icon colours
    // picked by onFill.
    val buttonHierarchy = AndesButtonHierarchy2.quiet().merge(
        AndesButtonHierarchy2(
            backgroundColor = if (onFill) color.buttonBackgroundOnFill else color.buttonBackgroundDefault,
            iconColor = if (onFill) color.iconButtonColorOnFill else color.iconButtonColorDefault
        )
    )
    // The same medium size sets both the icon buttons and the header's minHeight below, so the row
    // is never shorter than one such button.
    val iconButtonSize = AndesIconButtonSize.medium()
    // Copies the icon-button style currently provided and replaces its hierarchy and size;
    // AndesHeaderBase receives the result as iconButtonStyle.
    val iconButtonStyle = AndesIconButtonStyle.copyWith(
        LocalAndesIconButtonStyle.current,
        hierarchy = buttonHierarchy,
        size = iconButtonSize
    )
    // Every title row is kept to a single, ellipsized line.
    val titleStyle = size.textFirstRowStyle.copy(color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
    // The subtitle uses the second-row text style but shares the title colour.
    val subtitleStyle = size.textSecondRowStyle.copy(color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
    // The same backgroundColor goes in as both the default and the scrolled colour. paddingStart
    // serves as the horizontal padding for both the row and the subtitle. gapSmall is the
    // subtitle's vertical padding, and gapMedium spaces the row's items.
    AndesHeaderBase(
        modifier = modifier,
        scrollState = scrollState,
        scrollBehavior = scrollBehavior,
        horizontalPadding = size.paddingStart,
        verticalPadding = size.paddingTop,
        subtitleVerticalPadding = size.gapSmall,
        subtitleHorizontalPadding = size.paddingStart,
        headerNavigationLevel = navigationLevel,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
        iconButtonStyle = iconButtonStyle,
        horizontalArrangement = Arrangement.spacedBy(size.gapMedium),
        minHeight = iconButtonSize.minHeight,
        defaultBackgroundColor = backgroundColor,
        scrolledBackgroundColor = backgroundColor,
        windowInsets = insets,
        titleContent = content,
        subtitleContent = onboarding,
        leadingContent = navigation,
        trailingContent = additionalButton
    )
}
