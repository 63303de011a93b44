/*
 * Renders a radio button group brick with Compose. Content reads the current brick data and passes
 * label, helper and child-brick slots to a private composable, which chooses a row or column
 * layout. The label and helper slots share one remembered BrickDeclarativeProvider. The group id
 * and error flag are provided as composition locals around the layout, so the child bricks
 * rendered inside it can read them.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.commons.LocalAndesHasError
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupColumn
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupRow
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.FieldContent
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.model.AndesRadioButtonGroupBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils.HelperContent
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils.RenderChildBricks
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Builds the Compose content for bricks whose data is AndesRadioButtonGroupBrickData.
 */
class AndesRadioButtonGroupBrickBuilder : BrickContent<AndesRadioButtonGroupBrickData> {

    @Composable
    override fun Content(
        data: State<AndesRadioButtonGroupBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesRadioButtonGroupBrickData>,
        modifier: Modifier
    ) {
        // Remembered so that recompositions reuse one provider, shared by the label and helper
        // slots.
        val provider = remember { BrickDeclarativeProvider() }

        // Each slot lambda reads data.value when it runs, so the label, helper and error text
        // follow the latest brick data. The child bricks come from the brick itself, not from its
        // data.
        AndesRadioButtonGroupComponent(
            data = data.value,
            label = {
                FieldContent(
                    labelBrickId = data.value.labelBrickId,
                    label = data.value.label,
                    flox = flox,
                    brickDeclarativeProvider = provider
                )
            },
            helper = {
                HelperContent(
                    helperBrickId = data.value.helperBrickId,
                    labelText = data.value.helper,
                    error = data.value.error ?: false,
                    flox = flox,
                    brickDeclarativeProvider = provider
                )
            },
            childBricks = {
                RenderChildBricks(flox = flox, bricks = brick.bricks)
            },
            modifier = modifier
        )
    }

    /**
     * Maps the data onto the Andes group components. A missing enabled flag counts as true, and a
     * missing error flag counts as false.
     */
    @Composable
    private fun AndesRadioButtonGroupComponent(
        data: AndesRadioButtonGroupBrickData,
        label: @Composable () -> Unit,
        helper: @Composable () -> Unit,
        childBricks: @Composable () -> Unit,
        modifier: Modifier
    ) {
        val enabled = data.enabled ?: true
        val layout = data.layout

        val groupId = data.groupId ?: ""
        // Held in remembered state, so the value computed from data.error when this is first
        // composed is kept across recompositions.
        val errorState = remember { mutableStateOf(data.error ?: false) }

        //initialize composition local based on radio button group id
        CompositionLocalProvider(
            RadioButtonLocals.valuesLocal provides groupId,
            // The group's error state reaches its radio buttons through the andes error local.
            LocalAndesHasError provides errorState.value
        ) {
            // Only the exact string "row" selects the row layout. Any other value, including null,
            // falls through to the column layout.
            when (layout) {
                "row" -> {
                    AndesRadioButtonGroupRow(
                        modifier = modifier,
                        content = { childBricks() },
                        enabled = enabled,
                        labelContent = label,
                        descriptionContent = helper
                    )
                }
                else -> {
                    AndesRadioButtonGroupColumn(
                        modifier = modifier,
                        content = { childBricks() },
                        enabled = enabled,
                        labelContent = label,
                        descriptionContent = helper
                    )
                }
            }
        }
    }

    /**
     * Uses the platform's default strategy for disposing the composition when the brick is hosted
     * in a view.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
