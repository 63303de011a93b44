/*
 * Builds an accordion by passing its title, subtitle, header decoration and panel slots to
 * AndesAccordionBase, always with a divider shown. Defaults for panelEnabled and style are read
 * from composition locals, and the default header decoration gets the same interaction source,
 * expanded state and callback as the base.
 */
@file:JvmName("AndesAccordionKt")
package com.quanerex.android.andes.components.accordion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.AndesCompositionLocals

/**
 * Horizontal padding comes only from size.lateralPadding, applied to both start and end, so the
 * padding argument never changes it. For example, a size whose lateralPadding is 16.dp gives start
 * 16.dp and end 16.dp. A custom headerDecoration replaces DefaultExpandableSection, so it must
 * handle expanded and onExpandedChange itself.
 */
@Composable
fun AndesAccordion(
    title: @Composable () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    panelEnabled: Boolean = AndesCompositionLocals.primaryLocal.current,
    size: AndesAccordionSize = AndesAccordionSize.Default,
    padding: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    paddingHorizontalPanel: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    paddingVertical: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AccordionStyle = accordionLocal.current,
    headerDecoration: @Composable () -> Unit = {
        DefaultExpandableSection(panelEnabled, expanded, interactionSource, onExpandedChange)
    },
    panelContent: @Composable BoxScope.() -> Unit,
) = AndesAccordionBase(
    headerContent = title,
    secondaryContent = subtitle,
    trailingContent = headerDecoration,
    panelContent = panelContent,
    showDivider = true,
    expanded = expanded,
    onExpandedChange = onExpandedChange,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    size = size,
    paddingHorizontal = AndesAccordionPadding(start = size.lateralPadding, end = size.lateralPadding),
    paddingHorizontalPanel = paddingHorizontalPanel,
    paddingVertical = paddingVertical,
    // The accordion's own padding is the panel's: its top and bottom frame the panel content.
    paddingVerticalPanel = padding,
    style = style,
)
