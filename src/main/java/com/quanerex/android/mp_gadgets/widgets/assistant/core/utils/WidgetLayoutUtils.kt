/*
 * Draws a list of widget elements as one horizontal Row of ActionButtons, with small spacers
 * between them. The button at selectedButtonIndex gets the brand background and the larger icon
 * height, and the others get the plain action background. Clicks are enabled on every button when
 * showButtons is true; otherwise only the selected one is clickable, and only while isLoading.
 * Each button's action is built from that button's own id and deeplink.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.o
import androidx.glance.GlanceModifier

import com.google.android.gms.internal.mlkit_vision_face.s3
import com.quanerex.android.mlwebkit.webkitcomponent.DispatchingFunction0
import com.quanerex.android.mp_drawer.drawer.presentation.LambdaFactory
import com.quanerex.android.mp_gadgets.gadgets.Drawables
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.ActionButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens

@Composable
fun DynamicButtonRow(
    buttons: List<WidgetElementModel>,
    widgetId: Int,
    selectedButtonIndex: Int,
    actionCreator: WidgetActionCreator,
    isLoading: Boolean = false,
    showButtons: Boolean = false,
    horizontalAlignment: androidx.glance.layout.a = androidx.glance.layout.a.h,
    showBalanceSpacer: Boolean = false
) {
    Row(
        modifier = o.b(GlanceModifier),
        horizontalAlignment = horizontalAlignment
    ) {
        buttons.forEachIndexed { index, button ->
            if (index > 0) {
                Spacer(modifier = o.e(GlanceModifier, WidgetDesignTokens.SpacingTokens.spacingSmall))
            }

            val isSelected = index == selectedButtonIndex
            // For example, with showButtons false, isLoading true and selectedButtonIndex 2, only
            // index 2 stays clickable; with isLoading also false, no button is clickable.
            val clickEnabled = showButtons || (isLoading && isSelected)
            val onClick = remember { LambdaFactory(7) }
            // Because this is keyed on the Row receiver, it is rebuilt when that receiver changes,
            // while onClick is kept for as long as this call site stays in the composition.
            val onDoubleClick = remember(this@Row) { DispatchingFunction0<Unit>(this@Row, 12) }
            val buttonModifier = s3.g(
                GlanceModifier,
                clickEnabled,
                onClick,
                onDoubleClick
            )

            val backgroundResId = if (isSelected) {
                Drawables.mp_gadgets_gadgets_brand_button_background
            } else {
                Drawables.mp_gadgets_gadgets_action_button_background
            }

            val buttonHeight = if (isSelected) {
                WidgetDesignTokens.SizeTokens.iconXXLarge
            } else {
                WidgetDesignTokens.SizeTokens.iconXLarge
            }

            ActionButton(
                button = button,
                widgetId = widgetId,
                actionCreator = WidgetActionCreator.createButtonAction(button.id, button.deeplink),
                backgroundResId = backgroundResId,
                height = buttonHeight,
                modifier = buttonModifier
            )
        }

        // Only when showBalanceSpacer is set, a small gap plus a spacer sized to minHeight follow
        // the last button.
        if (showBalanceSpacer) {
            Spacer(modifier = o.e(GlanceModifier, WidgetDesignTokens.SpacingTokens.spacingSmall))
            Spacer(modifier = o.e(GlanceModifier, WidgetDesignTokens.SizeTokens.minHeight))
        }
    }
}
