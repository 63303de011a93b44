/*
 * Renders a radio button brick from its data, inside a group whose manager and name come from
 * composition locals. Content reads the group, registers a listener effect, derives the checked
 * state from the manager, and maps the data's enabled, error and label position flags. It then
 * passes these to a private wrapper around AndesRadioButton. Clicks go back to the group manager,
 * which owns the selection.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.model.AndesRadioButtonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.AndesRadioButtonDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.FieldContent
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals.groupManagerLocal
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals.valuesLocal
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Supplies the declarative content for bricks whose data is AndesRadioButtonBrickData.
 */
class AndesRadioButtonBrickBuilder : BrickContent<AndesRadioButtonBrickData> {

    @Composable private fun AndesRadioButtonComponent(checked: Boolean, enabled: Boolean, error: Boolean, align: AndesRadioButtonAlign, onClick: () -> Unit, content: @Composable () -> Unit, modifier: Modifier) {
        // The same label content is placed on the side given by the alignment
        val label: @Composable RowScope.() -> Unit = { content() }
        // When align is neither LEFT nor RIGHT, both slots stay null and no label is shown.
        val left: (@Composable RowScope.() -> Unit)? = if (align == AndesRadioButtonAlign.LEFT) label else null
        val right: (@Composable RowScope.() -> Unit)? = if (align == AndesRadioButtonAlign.RIGHT) label else null
        // A right-aligned label goes in through the supportingText slot, not label.
        AndesRadioButton(onClick, modifier, checked, hasError = error, enabled = enabled, label = left, supportingText = right)
    }

    /**
     * Uses the default view composition strategy.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesRadioButtonBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesRadioButtonBrickData>,
        modifier: Modifier
    ) {
        // Remembered so that one provider serves the label content across recompositions.
        val provider = remember { BrickDeclarativeProvider() }
        val radioButtonGroupManager = groupManagerLocal.current
        // The group name read here keys both the listener effect and the checked state below.
        val radioButtonGroupName = valuesLocal.current

        // Changing the brick id, the group name or the data's value disposes the current listener
        // and creates a new one.
        DisposableEffect(brick.id, radioButtonGroupName, data.value.value) {
            ListenerDisposable(
                radioButtonGroupName,
                radioButtonGroupManager,
                brick
            )
        }

        // Rebuilt only when the group name or brick id changes. Otherwise the derived state
        // recomputes when any state read inside isSelected changes.
        val checked by remember(radioButtonGroupName, brick.id) {
            derivedStateOf {
                radioButtonGroupManager.isSelected(radioButtonGroupName, brick, data)
            }
        }

        // When the data leaves enabled unset, the button is enabled. When it leaves error unset,
        // no error is shown.
        val enabled: Boolean = data.value.enabled ?: true
        val error: Boolean = data.value.error ?: false

        // The position is compared in upper case, so "right" matches RIGHT. A null or unrecognized
        // position falls back to LEFT.
        val align: AndesRadioButtonAlign = when(data.value.labelPosition?.uppercase()) {
            AndesRadioButtonDataKeys.LabelPosition.LEFT.toString() -> AndesRadioButtonAlign.LEFT
            AndesRadioButtonDataKeys.LabelPosition.RIGHT.toString() -> AndesRadioButtonAlign.RIGHT
            else -> AndesRadioButtonAlign.LEFT
        }

//         =========================================
//         Det if it should receive a click or not
//         =========================================
        val onClick: () -> Unit = {
            radioButtonGroupManager.selectRadioButton(radioButtonGroupName, brick, flox, data)
        }

// =========================================
//        Actual AndesRadioButton Render
// =========================================
        AndesRadioButtonComponent(
            checked = checked, enabled = enabled, error = error, align = align, onClick = onClick,
            content = {
                FieldContent(data.value.labelBrickId, data.value.label, flox, provider)
            },
            modifier = modifier
        )
    }
}
