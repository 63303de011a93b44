/*
 * Builds an empty-state screen that stacks an illustration, title, description and optional footer
 * in a centered column. AndesEmptyState combines the emptyStateLocal style, a style built from the
 * chosen size and the caller's style, then passes the result to AndesEmptyStateBase. The base
 * reads spacings, icon size and text styles from that style's size and hands text styles to the
 * title and description slots through LocalAndesTextStyle.
 */
@file:JvmName("AndesEmptyStateKt")
package com.quanerex.android.andes.components.emptystate

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

@Composable
public fun AndesEmptyState(
    modifier: Modifier = Modifier,
    style: AndesEmptyStateStyle = emptyStateLocal.current,
    size: AndesEmptyStateSize = AndesEmptyStateSize.DEFAULT,
    footer: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    illustration: @Composable () -> Unit
) {
    // The three styles go to mergeStyles in this order, so the size argument reaches the layout
    // only through this merge.
    val finalStyle = mergeStyles(
        emptyStateLocal,
        AndesEmptyStateStyle(size),
        style
    )
    AndesEmptyStateBase(
        modifier = modifier,
        footer = footer,
        title = title,
        description = description,
        illustration = illustration,
        finalStyle = finalStyle
    )
}

/**
 * Does no merging itself, so a style passed here directly is used as is, without the local or size
 * defaults.
 */
@Composable
public fun AndesEmptyStateBase(
    modifier: Modifier,
    footer: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    illustration: @Composable () -> Unit,
    finalStyle: AndesEmptyStateStyle,
) {
    // The icon size, the spacings and both text styles used below are all read from the merged
    // style's size.
    with(finalStyle.size) {
        Column(
            modifier = componentName(modifier, true, "AndesEmptyState"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The minimum size (the size's icon size) reserves the illustration area even when the
            // illustration draws smaller or nothing, so the text below keeps its position.
            Box(
                modifier = Modifier.defaultMinSize(minWidth = iconSize, minHeight = iconSize),
                contentAlignment = Alignment.Center
            ) {
                illustration()
            }
            Spacer(modifier = Modifier.height(titleSpacing))

            // Each provider covers only its own slot, so the title and description each get their
            // own text style.
            CompositionLocalProvider(LocalAndesTextStyle provides titleTextStyle) {
                title()
            }
            Spacer(modifier = Modifier.height(descriptionSpacing))

            CompositionLocalProvider(LocalAndesTextStyle provides descriptionTextStyle) {
                description()
            }

            // With no footer, neither the footer spacer nor any trailing gap is added.
            footer?.let {
                Spacer(modifier = Modifier.height(footerTopSpacing))
                it()
            }
        }
    }
}
