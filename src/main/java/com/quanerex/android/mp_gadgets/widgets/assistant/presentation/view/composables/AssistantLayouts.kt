/*
 * Renders the body of the assistant home-screen widget in Glance and picks one of three
 * arrangements based on the size the widget is currently drawn at. AssistantLayout reads LocalSize
 * and asks WidgetDesignTokens for a LayoutType. It then hands the same model and
 * WidgetActionCreator to exactly one of three private composables. Every arrangement shows the
 * model's search bar and microphone only when they are non-null, always shows appIcon, and adds a
 * capped number of actionButtons. Each click action is built from the element's id and deeplink
 * through the action creator.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import com.quanerex.android.mp_gadgets.gadgets.Drawables
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.DynamicButtonRow
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetActionCreator
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.ActionButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.CircularIconButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.MicrophoneButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.SearchBarButton
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens.LayoutType

/**
 * Wide arrangement with two rows. The search bar's defaultWeight lets it take whatever width the
 * spacer and microphone leave over. The spacer between them is emitted even when either button is
 * null.
 */
@Composable
private fun AssistantFullWidthContent(
    model: AssistantWidgetModel,
    actionCreator: WidgetActionCreator
) {
    // Row 1: Search Bar (expanded) + Microphone Button
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Search Bar Button (expanded, takes most space)
        model.searchBar?.let { searchBar ->
            SearchBarButton(
                element = searchBar,
                widgetId = model.id,
                action = actionCreator.createButtonAction(searchBar.id, searchBar.deeplink),
                modifier = GlanceModifier.defaultWeight()
            )
        }
        
        // Spacing between search bar and microphone
        Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SpacingTokens.spacingSmall))

        // Microphone Button
        model.microphone?.let { microphone ->
            MicrophoneButton(
                element = microphone,
                widgetId = model.id,
                action = actionCreator.createButtonAction(microphone.id, microphone.deeplink)
            )
        }
    }

    // Spacing between rows
    Spacer(modifier = GlanceModifier.height(WidgetDesignTokens.SpacingTokens.spacingSmall))

    // Row 2: Action Buttons (App Icon + 2 Apps)
    val buttons = androidx.compose.runtime.remember(model.appIcon, model.actionButtons) {
        // appIcon always comes first, followed by at most two action buttons. take(2) on a shorter
        // list simply yields fewer, so an empty actionButtons gives a one-item row. The remember
        // is keyed on both inputs, so the list is rebuilt only when either of them changes.
        listOf(model.appIcon) + model.actionButtons.take(2) // Max 3 buttons for full width
    }
    
    // Index 0 refers to appIcon, which the list above always places first.
    DynamicButtonRow(
        buttons = buttons,
        widgetId = model.id,
        selectedButtonIndex = 0,
        actionCreator = actionCreator
    )
}

/**
 * Square arrangement: two centred rows of equal square cells, each itemWidth wide, with the icon
 * sizes derived from that same width.
 */
@Composable
private fun AssistantSquareContent(
    model: AssistantWidgetModel,
    actionCreator: WidgetActionCreator
) {
    // Because LocalSize is read here, the remembered values below are keyed to the current widget
    // size and are recomputed when it changes.
    val widgetSize = LocalSize.current
    val spacingSmall = WidgetDesignTokens.SpacingTokens.spacingSmall
    
    // Calcular tamaño de elementos basado en el tamaño disponible
    val itemWidth = androidx.compose.runtime.remember(widgetSize) {
        // Cell width comes from the token helper and is recalculated only when the widget size
        // changes.
        WidgetDesignTokens.calculateItemWidth(widgetSize)
    }
    
    // Tamaños de iconos proporcionales al ancho calculado del elemento
    val iconSize = androidx.compose.runtime.remember(itemWidth) { 
        // Icons are 45% of the cell, clamped to 18–32 dp. For example, a 56 dp cell gives 25.2 dp,
        // an 80 dp cell gives 36, which is clamped to 32, and a 30 dp cell gives 13.5, which is
        // raised to 18.
        androidx.compose.ui.unit.Dp((itemWidth.value * 0.45f).coerceIn(18f, 32f))
    }
    val appIconSize = androidx.compose.runtime.remember(itemWidth) { 
        // The brand icon is 55% of the cell, clamped to 24–40 dp. For example, a 56 dp cell gives
        // 30.8 dp, and an 80 dp cell gives 44, which is clamped to 40.
        androidx.compose.ui.unit.Dp((itemWidth.value * 0.55f).coerceIn(24f, 40f))
    }

    // Primera fila: Search Bar (circular) + Microphone Circular
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Search Bar Button - Circular
        model.searchBar?.let { searchBar ->
            CircularIconButton(
                element = searchBar,
                widgetId = model.id,
                action = actionCreator.createButtonAction(searchBar.id, searchBar.deeplink),
                buttonSize = itemWidth,
                drawable = Drawables.mp_gadgets_gadgets_widget_full_rounded_corner_shape_white,
                iconSize = iconSize,
                modifier = GlanceModifier.size(itemWidth)
            )
        }
        
        // Espaciado entre search bar y microphone
        Spacer(modifier = GlanceModifier.width(spacingSmall))

        // Microphone Button - Circular
        model.microphone?.let { microphone ->
            MicrophoneButton(
                element = microphone,
                widgetId = model.id,
                action = actionCreator.createButtonAction(microphone.id, microphone.deeplink),
                buttonSize = itemWidth,
                modifier = GlanceModifier.size(itemWidth)
            )
        }
    }

    // Spacing between rows
    Spacer(modifier = GlanceModifier.height(spacingSmall))

    // Segunda fila: App Icon + 1 App
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // appIcon plus at most one action button, so this row holds one or two cells.
        val buttons = androidx.compose.runtime.remember(model.appIcon, model.actionButtons) {
            listOf(model.appIcon) + model.actionButtons.take(1) // Solo 1 app normal
        }
        
        // A gap is inserted only before cells after the first, so n cells get n−1 spacers and a
        // lone appIcon stays centred with no padding.
        buttons.forEachIndexed { index, button ->
            if (index > 0) {
                Spacer(modifier = GlanceModifier.width(spacingSmall))
            }
            
            // Primera app = branding, resto = action
            val backgroundDrawable = if (index == 0) {
                // Index 0 is always appIcon, so it alone gets the brand background here and
                // appIconSize below. The other cell gets the action background and iconSize.
                Drawables.mp_gadgets_gadgets_brand_button_background
            } else {
                Drawables.mp_gadgets_gadgets_action_button_background
            }
            
            // Primera app (marca) = icono más grande, otras apps = iconSize
            val currentIconSize = if (index == 0) appIconSize else iconSize
            
            // Each cell is a square of itemWidth, matching the search and microphone cells in the
            // first row so both rows line up.
            ActionButton(
                element = button,
                widgetId = model.id,
                action = actionCreator.createButtonAction(button.id, button.deeplink),
                backgroundDrawable = backgroundDrawable,
                iconSize = currentIconSize,
                modifier = GlanceModifier.size(itemWidth)
            )
        }
    }
}

/**
 * Smallest arrangement: one column stacking the search bar with its text hidden, the brand icon,
 * and at most one action button, using fixed token icon sizes instead of sizes derived from the
 * widget.
 */
@Composable
private fun AssistantUltraCompactContent(
    model: AssistantWidgetModel,
    actionCreator: WidgetActionCreator
) {
    // Layout UltraCompact: Search Bar, App Icon y 1 App Button en columna
    val spacingTiny = WidgetDesignTokens.SpacingTokens.spacingTiny
    
    // The column fills the whole widget, and each child carries defaultWeight, so present children
    // share the height equally. With a search bar and an action there are three equal slices; with
    // neither, appIcon takes all of it.
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Search Bar Button
        model.searchBar?.let { searchBar ->
            SearchBarButton(
                element = searchBar,
                widgetId = model.id,
                action = actionCreator.createButtonAction(searchBar.id, searchBar.deeplink),
                showText = false,
                modifier = GlanceModifier.defaultWeight().fillMaxWidth()
            )
            
            // Espaciado entre búsqueda y app icon
            Spacer(modifier = GlanceModifier.height(spacingTiny))
        }
        
        // App Icon (branding)
        ActionButton(
            element = model.appIcon,
            widgetId = model.id,
            action = actionCreator.createButtonAction(model.appIcon.id, model.appIcon.deeplink),
            backgroundDrawable = Drawables.mp_gadgets_gadgets_brand_button_background,
            iconSize = WidgetDesignTokens.SizeTokens.iconXLarge, // X Large
            false,
            modifier = GlanceModifier.defaultWeight().fillMaxWidth()
        )
        
        // Primera acción (si existe)
        model.actionButtons.firstOrNull()?.let { button ->
            Spacer(modifier = GlanceModifier.height(spacingTiny))
            
            // The spacer above sits inside the same let as this button, so a gap appears only when
            // an action exists. The positional false argument is passed the same way as for the
            // app icon.
            ActionButton(
                element = button,
                widgetId = model.id,
                action = actionCreator.createButtonAction(button.id, button.deeplink),
                backgroundDrawable = Drawables.mp_gadgets_gadgets_action_button_background,
                iconSize = WidgetDesignTokens.SizeTokens.iconLarge, // Large
                false,
                modifier = GlanceModifier.defaultWeight().fillMaxWidth()
            )
        }
    }
}

/**
 * Public entry point that wraps whichever arrangement the current size calls for in a full-width,
 * vertically centred column.
 */
@Composable
fun AssistantLayout(
    model: AssistantWidgetModel,
    actionCreator: WidgetActionCreator
) {
    val size = LocalSize.current
    
    // Detectar tipo de layout según el tamaño del widget (memoizado)
    val layoutType = androidx.compose.runtime.remember(size) {
        // The layout type is remembered per size, so it is recomputed only when the widget is
        // resized.
        WidgetDesignTokens.getLayoutType(size)
    }
    
    // Renderizar según el tipo de layout
    Column(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each LayoutType value maps to exactly one arrangement. FULL_WIDTH uses the wide two-row
        // layout, COMPACT uses the square grid, and ULTRA_COMPACT uses the stacked column. Each is
        // given the same model and action creator.
        when (layoutType) {
            LayoutType.FULL_WIDTH -> {
                AssistantFullWidthContent(model, actionCreator)
            }
            LayoutType.COMPACT -> {
                AssistantSquareContent(model, actionCreator)
            }
            LayoutType.ULTRA_COMPACT -> {
                AssistantUltraCompactContent(model, actionCreator)
            }
        }
    }
}
