/*
 * Lays out the assistant widget's buttons in one full-width row. The button at the selected index
 * gets the brand background and a taller height. Every button gets the click action that
 * WidgetActionCreator builds from its id and deeplink. Small gaps separate the buttons, and
 * optional trailing spacers can pad the end of the row.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import androidx.compose.runtime.Composable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.GlanceModifier

import com.quanerex.android.mp_gadgets.gadgets.Drawables
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.ActionButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens

/**
 * A selectedButtonIndex outside the list, such as -1, leaves every button unselected.
 */
@Composable
fun DynamicButtonRow(
    buttons: List<WidgetElementModel>,
    widgetId: Int,
    selectedButtonIndex: Int,
    actionCreator: WidgetActionCreator,
    isLoading: Boolean = false,
    showButtons: Boolean = false,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    showBalanceSpacer: Boolean = false
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = horizontalAlignment
    ) {
        buttons.forEachIndexed { index, button ->
            if (index > 0) {
                Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SpacingTokens.spacingSmall))
            }

            val isSelected = index == selectedButtonIndex
            val clickEnabled = showButtons || (isLoading && isSelected)
            // Each button carries its own start-activity action (see ActionButton); clickEnabled
            // is not applied to it.
            val buttonModifier = GlanceModifier

            // Only the selected button uses the brand background; all others share the plain
            // action background.
            val backgroundResId = if (isSelected) {
                Drawables.mp_gadgets_gadgets_brand_button_background
            } else {
                Drawables.mp_gadgets_gadgets_action_button_background
            }

            // The selected button is drawn at iconXXLarge height, the rest at iconXLarge.
            val buttonHeight = if (isSelected) {
                WidgetDesignTokens.SizeTokens.iconXXLarge
            } else {
                WidgetDesignTokens.SizeTokens.iconXLarge
            }

            ActionButton(
                element = button,
                widgetId = widgetId,
                action = actionCreator.createButtonAction(button.id, button.deeplink),
                backgroundDrawable = backgroundResId,
                modifier = buttonModifier.height(buttonHeight)
            )
        }

        // When set, the row ends with extra empty width equal to spacingSmall plus minHeight,
        // placed after the last button.
        if (showBalanceSpacer) {
            Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SpacingTokens.spacingSmall))
            Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SizeTokens.minHeight))
        }
    }
}
