/*
 * Exposes the public accordion composable as a thin wrapper that hands every argument to
 * AndesAccordionBase. It renames title, subtitle and panelContent to header, subHeader and panel,
 * and holds no state of its own. Expanded state comes in through expanded and changes go out
 * through onExpandedChange. The horizontal padding is not a parameter here; it is read from
 * size.paddingHorizontal. The defaults for panelEnabled and style come from composition locals, so
 * they follow whatever the enclosing composition provides.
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
 * The default headerDecoration captures panelEnabled, expanded, interactionSource and
 * onExpandedChange, and the same interactionSource object is passed to the base. A caller who
 * overrides headerDecoration takes over drawing the toggle and wiring it to onExpandedChange.
 */
@Composable
fun AndesAccordion(
    title: @Composable () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    panelEnabled: Boolean = AndesCompositionLocals.LocalPanelEnabled.current,
    size: AndesAccordionSize = AndesAccordionSize.Default,
    padding: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    paddingHorizontalPanel: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    paddingVertical: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AccordionStyle = LocalAccordionStyle.current,
    headerDecoration: @Composable () -> Unit = {
        DefaultExpandableSection(panelEnabled, expanded, interactionSource, onExpandedChange)
    },
    panelContent: @Composable BoxScope.() -> Unit,
) = AndesAccordionBase(
    header = title,
    subHeader = subtitle,
    headerDecoration = headerDecoration,
    panel = panelContent,
    enabled = enabled,
    expanded = expanded,
    onExpandedChange = onExpandedChange,
    modifier = modifier,
    panelEnabled = panelEnabled,
    interactionSource = interactionSource,
    size = size,
    padding = padding,
    paddingVertical = paddingVertical,
    paddingHorizontal = size.paddingHorizontal,
    paddingHorizontalPanel = paddingHorizontalPanel,
    style = style,
)
