/*
 * Builds an expandable accordion in Compose: a clickable header that asks the caller to flip the
 * expanded flag, a panel that animates in and out with that flag, and an optional divider.
 * AndesAccordionBase merges a local style, a style built from its size and padding arguments, and
 * the caller's style into one AccordionStyle. It hands that style to the private header, panel and
 * divider helpers. Both header layouts pass the expandable-section style and the enabled flag to
 * the trailing content through composition locals. The two public helpers draw the toggle with its
 * own semantics cleared, so the clickable header is what accessibility services act on.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.LocalAndesEnabled
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSection
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionStyle
import com.quanerex.android.andes.components.expandablesection.LocalExpandableSectionStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.expandedSemantics

/**
 * Expanded state is hoisted: nothing is stored here, a click only calls onExpandedChange with the
 * negated value, and the panel changes only once the caller passes the new value back in as
 * expanded.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun AndesAccordionBase(
    headerContent: @Composable () -> Unit = {},
    secondaryContent: (@Composable () -> Unit)? = null,
    slotHeaderContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: @Composable () -> Unit = {},
    panelContent: @Composable BoxScope.() -> Unit,
    showDivider: Boolean,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    size: AndesAccordionSize,
    paddingHorizontal: AndesAccordionPadding,
    paddingHorizontalPanel: AndesAccordionPadding,
    paddingVertical: AndesAccordionPadding,
    paddingVerticalPanel: AndesAccordionPadding,
    style: AccordionStyle,
) {
    // The three styles go to mergeStyles in this order; the middle layer fixes color to DEFAULT
    // and elevation to Top, so any other color or elevation has to come from the local or caller
    // style.
    val styleValues = mergeStyles(
        accordionLocal,
        AccordionStyle(
            size = size,
            color = AndesAccordionColor.DEFAULT,
            paddingHorizontal = paddingHorizontal,
            paddingHorizontalPanel = paddingHorizontalPanel,
            paddingVertical = paddingVertical,
            paddingVerticalPanel = paddingVerticalPanel,
            elevation = AndesAccordionElevation.Top,
        ),
        style,
    )

    // Used as the click action label, so it names what a click will do: the collapse string while
    // expanded, the expand string while collapsed.
    val descriptionTag = if (expanded) {
        stringResource(R.string.andes_components_string_collapse)
    } else {
        stringResource(R.string.andes_components_string_expand)
    }

    // The caller's modifier is applied before the intrinsic width, and the outer background
    // depends only on enabled.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .background(
                color = styleValues.color.backgroundColor.getColorByState(enabled = enabled),
            ),
    ) {
        // The header background also gets the interaction source, so its color can follow press or
        // hover state; indication is null, so there is no ripple and that color change is the only
        // visual feedback.
        Box(
            modifier = Modifier
                .background(
                    color = styleValues.color.backgroundColor.getColorByState(
                        enabled = enabled,
                        interactionSource = interactionSource,
                    ),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = { onExpandedChange(!expanded) },
                    onClickLabel = descriptionTag,
                )
                .expandedSemantics(expanded) { onExpandedChange(it) },
        ) {
            // A non-null slot takes priority, and headerContent and secondaryContent are then
            // never composed.
            when {
                slotHeaderContent != null -> {
                    SlotHeaderRow(slotHeaderContent, trailingContent, enabled, styleValues, paddingVertical)
                }

                else -> {
                    HeaderRow(headerContent, secondaryContent, trailingContent, enabled, styleValues)
                }
            }
        }

        // Both directions take 300 ms with EaseInOut; AnimatedVisibility drops the panel from
        // composition once the shrink finishes.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut,
                ),
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut,
                ),
            ),
        ) {
            PanelBox(styleValues) { panelContent() }
        }

        // The divider comes after the panel, so it sits under the panel when expanded and directly
        // under the header when collapsed.
        if (showDivider) {
            Divider(styleValues)
        }
    }
}

/**
 * Shows the toggle with a text label that follows expanded; clearAndSetSemantics empties the
 * toggle's semantics so it is not announced apart from the header.
 */
@Composable
fun DefaultExpandableSection(
    enabled: Boolean,
    expanded: Boolean,
    interactionSource: MutableInteractionSource,
    onExpandedChange: (Boolean) -> Unit,
) {
    // The label is reassigned on every composition, so the remembered value always matches the
    // current expanded flag.
    var label by remember { mutableStateOf("") }
    label = if (expanded) {
        stringResource(R.string.andes_components_accordion_expanded_label)
    } else {
        stringResource(R.string.andes_components_accordion_collapsed_label)
    }

    AndesExpandableSection(
        modifier = Modifier.clearAndSetSemantics { },
        expanded = expanded,
        enabled = enabled,
        interactionSource = interactionSource,
        onExpandedChange = onExpandedChange,
        content = { AndesText(label) },
    )
}

/**
 * Same toggle as DefaultExpandableSection but with no content lambda, so AndesExpandableSection
 * uses its own default content.
 */
@Composable
fun DefaultExpandableSectionSlot(
    enabled: Boolean,
    expanded: Boolean,
    interactionSource: MutableInteractionSource,
    onExpandedChange: (Boolean) -> Unit,
) {
    AndesExpandableSection(
        modifier = Modifier.clearAndSetSemantics { },
        expanded = expanded,
        enabled = enabled,
        interactionSource = interactionSource,
        onExpandedChange = onExpandedChange,
    )
}

/**
 * The slot content takes all width left after the header lambda, which in AndesAccordionBase is
 * the trailing content.
 */
@Composable
private fun SlotHeaderRow(
    content: @Composable BoxScope.() -> Unit,
    header: @Composable () -> Unit,
    enabled: Boolean,
    style: AccordionStyle,
    paddingVertical: AndesAccordionPadding,
) {
    // Only Center gives vertical centering; Top and any other elevation align the row's children
    // to the top.
    val verticalAlignment = when (style.elevation) {
        AndesAccordionElevation.Center -> Alignment.CenterVertically
        else -> Alignment.Top
    }
    // Layers the accordion's size- and color-derived toggle style over the current local one, so a
    // toggle placed in the header matches the accordion.
    val expandableSectionStyle = LocalExpandableSectionStyle.current.merge(
        AndesExpandableSectionStyle(style.size.expandableSize, style.color.expandableColor),
    )
    Row(
        verticalAlignment = verticalAlignment,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = style.paddingHorizontal.start,
                top = style.paddingVertical.top,
                end = style.paddingHorizontal.end,
                bottom = style.paddingVertical.bottom,
            ),
    ) {
        Box(
            modifier = Modifier
                .weight(1f, true)
                .width(IntrinsicSize.Max),
        ) {
            content()
        }
        // The locals reach only the header lambda, not the slot content.
        CompositionLocalProvider(
            LocalExpandableSectionStyle provides expandableSectionStyle,
            LocalAndesEnabled provides enabled,
        ) {
            header()
        }
    }
}

/**
 * Stacks the title and optional description in a weighted column, with trailing content either
 * beside the title (Top) or beside the whole column (Center); with any other elevation, trailing
 * is not composed.
 */
@Composable
private fun HeaderRow(
    header: @Composable () -> Unit,
    secondary: (@Composable () -> Unit)?,
    trailing: @Composable () -> Unit,
    enabled: Boolean,
    style: AccordionStyle,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = style.paddingHorizontal.start,
                top = style.paddingVertical.top,
                end = style.paddingHorizontal.end,
                bottom = style.paddingVertical.bottom,
            ),
    ) {
        // Computed once in the outer row so both the Top and the Center branch provide the same
        // style.
        val expandableSectionStyle = LocalExpandableSectionStyle.current.merge(
            AndesExpandableSectionStyle(style.size.expandableSize, style.color.expandableColor),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .width(IntrinsicSize.Max),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title is primary-colored when enabled and secondary-colored when disabled.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides style.size.titleTextStyle.copy(
                        color = if (enabled) style.color.primaryColor else style.color.secondaryColor,
                    ),
                ) {
                    // With fill false, the title takes its own width but no more than is left, so
                    // long text wraps instead of pushing the trailing content out.
                    Box(modifier = Modifier.weight(1f, false)) {
                        header()
                    }
                }
                // Top-aligned trailing content sits next to the title
                if (style.elevation == AndesAccordionElevation.Top) {
                    CompositionLocalProvider(
                        LocalExpandableSectionStyle provides expandableSectionStyle,
                        LocalAndesEnabled provides enabled,
                    ) {
                        Spacer(Modifier.width(style.size.expandableSize.spacing))
                        trailing()
                    }
                }
            }
            if (secondary != null) {
                // The gap above the description reuses the toggle's spacing value.
                Spacer(Modifier.height(style.size.expandableSize.spacing))
                // The description is secondary-colored when enabled and border-colored when
                // disabled, one step lighter than the title in each state.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides style.size.descriptionTextStyle.copy(
                        color = if (enabled) style.color.secondaryColor else style.color.borderColor,
                    ),
                ) {
                    secondary()
                }
            }
        }
        // Centered trailing content sits next to the whole title block
        if (style.elevation == AndesAccordionElevation.Center) {
            CompositionLocalProvider(
                LocalExpandableSectionStyle provides expandableSectionStyle,
                LocalAndesEnabled provides enabled,
            ) {
                Spacer(Modifier.width(style.size.expandableSize.spacing))
                trailing()
            }
        }
    }
}

/**
 * Pads the panel with its own padding values, and mergeDescendants lets accessibility services
 * treat the panel content as one node.
 */
@Composable
private fun PanelBox(style: AccordionStyle, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(
                start = style.paddingHorizontalPanel.start,
                top = style.paddingVerticalPanel.top,
                end = style.paddingHorizontalPanel.end,
                bottom = style.paddingVerticalPanel.bottom,
            )
            .semantics(mergeDescendants = true) { },
    ) {
        content()
    }
}

@Composable
private fun Divider(style: AccordionStyle) {
    // A full-width strip whose height is the size's border width, filled with the divider color.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.size.borderWidth),
    ) {
        drawRect(color = style.color.dividerColor)
    }
}
