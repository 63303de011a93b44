package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.DynamicButtonRow
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetActionCreator
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens.LayoutType

/**
 * The widget without the assistant: one row with the app icon (the brand button) followed by as
 * many action buttons as the widget width allows.
 */
@Composable
fun BankingLayout(
    model: AssistantWidgetModel,
    actionCreator: WidgetActionCreator
) {
    val size = LocalSize.current

    val layoutType = remember(size) {
        WidgetDesignTokens.getLayoutType(size)
    }

    val buttons = remember(model.appIcon, model.actionButtons, layoutType) {
        val maxActions = when (layoutType) {
            LayoutType.ULTRA_COMPACT -> 1
            LayoutType.COMPACT -> 2
            LayoutType.FULL_WIDTH -> 3
        }
        listOf(model.appIcon) + model.actionButtons.take(maxActions)
    }

    Column(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DynamicButtonRow(
            buttons = buttons,
            widgetId = model.id,
            selectedButtonIndex = 0,
            actionCreator = actionCreator,
            showButtons = true,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
