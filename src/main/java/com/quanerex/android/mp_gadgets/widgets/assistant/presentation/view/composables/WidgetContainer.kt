/*
 * Builds the widget's root box from the current widget size and places the layout that matches the
 * model's variant inside it. The layout type and spacing come from WidgetDesignTokens, and the box
 * height is derived from the layout type. These values are remembered against the size, so they
 * are recomputed only when the widget is resized. One action creator, keyed on the model id, is
 * shared with whichever layout is shown.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.quanerex.android.mp_gadgets.gadgets.Drawables
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetActionCreator
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens

@Composable
fun WidgetContent(
    model: AssistantWidgetModel
) {
    val size = LocalSize.current
    
    val layoutType = remember(size) {
        WidgetDesignTokens.getLayoutType(size)
    }
    
    val itemSpacing = remember(size) {
        WidgetDesignTokens.getItemSpacing(size.width)
    }
    
    // The ultra-compact height fits three small icons plus doubled horizontal and vertical
    // padding; with assumed tokens of 24.dp, 8.dp and 8.dp that gives 72 + 16 + 16 = 104.dp.
    val minHeight = remember(size, layoutType) {
        when (layoutType) {
            WidgetDesignTokens.LayoutType.ULTRA_COMPACT -> {
                val iconsHeight = WidgetDesignTokens.SizeTokens.iconSmall * 3 
                val horizontalPadding = WidgetDesignTokens.PaddingTokens.horizontalPadding * 2
                val verticalPadding = WidgetDesignTokens.PaddingTokens.verticalPadding * 2
                val calculatedHeight = iconsHeight + horizontalPadding + verticalPadding
                // The result is capped so the box is never taller than the height the widget
                // reports.
                minOf(calculatedHeight, size.height)
            }
            // Wider layouts ignore the icon math and use the fixed full-height token.
            WidgetDesignTokens.LayoutType.COMPACT,
            WidgetDesignTokens.LayoutType.FULL_WIDTH -> WidgetDesignTokens.SizeTokens.fullHeight
        }
    }
    
    // The creator is rebuilt only when the model id changes, not on every recomposition or resize.
    val actionCreator = remember(model.id) { WidgetActionCreator(model.id) }
    
    // The box fills the width, keeps the computed height, draws the container background and pads
    // every side by the same item spacing.
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(minHeight)
            .background(ImageProvider(Drawables.mp_gadgets_gadgets_widget_container_background))
            .padding(
                horizontal = itemSpacing,
                vertical = itemSpacing
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Dynamic layout selection based on variant
        when (model.mode) {
            // The Maxwell variant shows the assistant layout.
            AssistantWidgetVariant.MaxwellVariant ->
                AssistantLayout(
                    model = model,
                    actionCreator = actionCreator
                )
            // The banking variant shows the banking layout with the same shared action creator.
            AssistantWidgetVariant.BankingVariant ->
                BankingLayout(
                    model = model,
                    actionCreator = actionCreator
                )
        }
    }
}
