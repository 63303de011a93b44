/*
 * Renders a themed header that reacts to scrolling through either a HeaderScrollBehavior or a
 * ScrollState. Both public overloads forward unchanged to one private function, which leaves the
 * other scroll source null. That function resolves the style, then derives colors, button contrast
 * and title text styles from backgroundType and navigationLevel. It also builds a quiet, medium
 * icon-button style from the header's button colors and passes every resolved value positionally
 * to AndesHeaderBase.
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
import com.quanerex.android.andes.components.button.AndesButtonContrast
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.LocalAndesIconButtonStyle
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Overload for callers that hold a HeaderScrollBehavior; scrollState reaches the internal function
 * as its default null.
 */
@Composable
public fun AndesHeader(
    scrollBehavior: HeaderScrollBehavior,
    modifier: Modifier = Modifier,
    style: AndesHeaderStyle? = LocalAndesHeaderStyle.current,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.ROOT,
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.TYPE_DEFAULT,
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
 * Overload for callers that hold a ScrollState; style comes after insets here, unlike the other
 * overload, so positional calls do not carry over between them.
 */
@Composable
public fun AndesHeader(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.ROOT,
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.TYPE_DEFAULT,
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
 * From the public overloads exactly one of scrollState and scrollBehavior is non-null; insets has
 * no default and must always be supplied.
 */
@Composable
private fun AndesHeaderInternal(
    scrollState: ScrollState? = null,
    scrollBehavior: HeaderScrollBehavior? = null,
    modifier: Modifier = Modifier,
    style: AndesHeaderStyle? = LocalAndesHeaderStyle.current,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.ROOT,
    backgroundType: HeaderBackgroundType = HeaderBackgroundType.TYPE_DEFAULT,
    insets: WindowInsets,
    onboarding: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    additionalButton: (@Composable () -> Unit)? = null
) {
    // Every later value is read from this merged result, never from the style parameter directly.
    val defaultStyle = mergeStyles(LocalAndesHeaderStyle, style)
    val size = defaultStyle.size
    val paddingTop = size.paddingTop
    val color = defaultStyle.color
    val iconColor = color.iconColor
    // Only TYPE_ALTERNATE switches the background; TYPE_DEFAULT and TYPE_INVERSE both use
    // backgroundColor.
    val backgroundColor = if (backgroundType == HeaderBackgroundType.TYPE_ALTERNATE) color.alternateBackgroundColor else color.backgroundColor
    // Only TYPE_INVERSE maps to inverse button contrast; every other background type uses the
    // default contrast.
    val buttonContrast = if (backgroundType == HeaderBackgroundType.TYPE_INVERSE) AndesButtonContrast.TYPE_INVERSE else AndesButtonContrast.TYPE_DEFAULT
    val currentIconButtonStyle = LocalAndesIconButtonStyle.current
    val iconButtonSize = AndesIconButtonSize.medium()
    val buttonStyle = AndesButtonStyle.quiet().copy(
        backgroundColor = color.buttonBackgroundColor,
        contentColor = color.buttonContentColor,
        pressedBackgroundColor = color.buttonPressedBackgroundColor,
        pressedContentColor = color.buttonPressedContentColor
    )
    // The arguments are positional, so they must follow the parameter order of the icon-button
    // style's copy: button style, size, then contrast.
    val style2 = currentIconButtonStyle.copy(buttonStyle, iconButtonSize, buttonContrast)
    // On an inverse background the title switches to titleOnFillColor; any other background type
    // uses titleColor.
    val titleColor = if (backgroundType == HeaderBackgroundType.TYPE_INVERSE) color.titleOnFillColor else color.titleColor
    // Every title row is kept to a single, ellipsized line.
    val textFirstRowStyle = when (navigationLevel) {
        // FIRST_LEVEL takes the first-row typography and recolors it with titleColor.
        HeaderNavigationLevel.FIRST_LEVEL -> size.textFirstRowStyle.copy(color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
        // SECOND_LEVEL also takes the first-row typography but keeps that style's own color
        // instead of titleColor.
        HeaderNavigationLevel.SECOND_LEVEL -> size.textFirstRowStyle.copy(overflow = TextOverflow.Ellipsis, maxLines = 1)
        else -> size.textSecondRowStyle.copy(color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    // The second row uses the same typography and color for every navigation level.
    val textSecondRowStyle = size.textSecondRowStyle.copy(color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
    // gapSmall sets the vertical spacing between the stacked title rows.
    val verticalArrangement = Arrangement.spacedBy(size.gapSmall)
    // The arguments are positional, so their order must match AndesHeaderBase's parameter list,
    // with content before onboarding and navigation. The trailing null fills its last parameter.
    AndesHeaderBase(
        modifier,
        scrollState,
        scrollBehavior,
        paddingTop,
        size.paddingStart,
        size.gapMedium,
        size.gapLarge,
        navigationLevel,
        textFirstRowStyle,
        textSecondRowStyle,
        style2,
        verticalArrangement,
        size.iconSize,
        iconColor,
        backgroundColor,
        insets,
        additionalButton,
        content,
        onboarding,
        navigation,
        null
    )
}
