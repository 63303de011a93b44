@file:JvmName("AndesAccordionSlotKt")
package com.quanerex.android.andes.components.accordion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.LocalAndesPrimary

/**
 * Accordion Slot
 *
 * Component for content with header expandable section
 *
 * @param headerContent Main header slot
 * @param expanded Expanded or collapsed
 * @param onExpandedChange Click action when expanding or collapsing control not of Accordion.
 * @param modifier Modifiers
 * @param visible Accordion header content visibility
 * @param enabled Enable or disable
 * @param start Semantic spacing from the start
 * @param top Semantic spacing from the top
 * @param end Semantic spacing from the end
 * @param bottom Semantic spacing from the bottom
 * @param interactionSource Interaction in Accordion
 * @param style [AccordionStyle] with the colors of Accordion
 * @param slot Expandable slot
 * @param panelContent Main panels content slot
 *
 * Example usage
 * ```
 * var expanded by remember { mutableStateOf(false) }
 * AndesAccordionSlot(
 *      headerContent = { Text("header slot") },
 *      expanded = expanded,
 *      onExpandedChange = { expanded = !expanded }
 * ) {
 *      Text("panel content slot")
 * }
 * ```
 */
@Composable
public fun AndesAccordionSlot(
    headerContent: @Composable BoxScope.() -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    enabled: Boolean = LocalAndesPrimary.current,
    start: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    top: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    end: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    bottom: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AccordionStyle? = accordionLocal.current,
    slot: (@Composable () -> Unit)? =
        {
            DefaultExpandableSectionSlot(
                enabled = enabled,
                expanded = expanded,
                interactionSource = interactionSource,
                onExpandedChange = onExpandedChange,
            )
        },
    panelContent: @Composable BoxScope.() -> Unit,
): Unit =
    AndesAccordionBase(
        // A hidden header leaves an empty slot in the header row.
        slotHeaderContent = if (visible) headerContent else { {} },
        trailingContent = slot ?: {},
        panelContent = panelContent,
        showDivider = true,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        size = AndesAccordionSize.large(),
        paddingHorizontal = AndesAccordionPadding(start = start.start, end = end.end),
        paddingHorizontalPanel = AndesAccordionPadding.unspecified,
        paddingVertical = AndesAccordionPadding(top = top.top, bottom = bottom.bottom),
        paddingVerticalPanel = AndesAccordionPadding.unspecified,
        style = style ?: accordionLocal.current,
    )
