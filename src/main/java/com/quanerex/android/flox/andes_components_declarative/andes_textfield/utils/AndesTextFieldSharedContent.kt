/*
 * Renders a text field's helper message, and a label with a tappable tooltip icon. HelperContent
 * picks a helper theme from two flags and wraps the text in it, while LabelWithTooltip keeps a
 * remembered tooltip state and toggles it from a coroutine started in a composition-scoped
 * coroutine scope.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_textfield.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.HelperTheme
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.tooltip.AndesTooltip
import com.quanerex.android.andes.components.tooltip.rememberTooltipState
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.tooltip
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.utils.getTooltipAlignment
import kotlinx.coroutines.launch

@Composable
fun HelperContent(
    helperText: String,
    isCritical: Boolean,
    isWarning: Boolean = false
) {
    // isCritical is checked first, so it wins when both flags are true; with neither flag set the
    // neutral theme is used.
    val theme = when {
        isCritical -> HelperTheme.themes.critical()
        isWarning -> HelperTheme.themes.warning()
        else -> HelperTheme.themes.neutral()
    }

    AndesHelper(theme = theme) {
        AndesText(text = helperText)
    }
}

@Composable
fun LabelWithTooltip(
    labelText: String,
    tooltipConfig: TooltipConfigModel
) {
    // Remembered so the tooltip keeps its shown or hidden state across recompositions.
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    val tooltipAlignment = getTooltipAlignment(tooltipConfig.position)

    // The click handler reads the state through this holder, so the coroutine acts on the latest
    // state rather than one captured earlier.
    val currentTooltipState = rememberUpdatedState(tooltipState)
    AndesLabel(
        content = { AndesText(text = labelText) },
        tooltip = {
            AndesTooltip(
                state = tooltipState,
                alignment = tooltipAlignment,
                content = { AndesText(text = tooltipConfig.label ?: "") }
            ) {
                // A null accessibility text falls back to a fixed description, and a null tooltip
                // label shows as empty text.
                AndesIcon(
                    icon = AndesIcons.outlined.tooltip,
                    contentDescription = tooltipConfig.accessibilityText ?: "Tooltip Icon",
                    modifier = Modifier.clickable {
                        coroutineScope.launch {
                            val currentState = currentTooltipState.value
                            // Each tap toggles the tooltip: a visible one is dismissed and a
                            // hidden one is shown.
                            if (currentState.visible.value) {
                                currentState.dismiss()
                            } else {
                                currentState.show()
                            }
                        }
                    }
                )
            }
        }
    )
}
