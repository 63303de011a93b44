/*
 * Renders one form option as an Andes radio button, with an optional title and description stacked
 * in a column. Selection lives in local Compose state that is seeded from the model's isChecked
 * flag, and every tap is reported to the caller through onSelect. The component only flips its own
 * state, so any one-of-many behaviour comes from a parent that recomputes isChecked for each
 * option and recomposes. The previews show one such group driven by a single selected id, plus
 * standalone options with and without a description.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.InputModel

/**
 * RadioButton component built with Andes components.
 * Supports a title with optional description text.
 *
 * Structure:
 * - Title and optional description text vertically arranged inside the radio button content.
 *
 * Features:
 * - Selection state initialised from the `isChecked` property and reset whenever it changes.
 * - Callback for selection changes with new state.
 *
 * @param inputModel The input model with title, optional description and isChecked state.
 * @param modifier Modifier to apply to the component.
 * @param onSelect Callback invoked when user selects/deselects the radio button.
 */

@Composable
fun InputFormRadioButton(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    onSelect: (InputModel, Boolean) -> Unit,
) {
    // Local selection state, reset whenever isChecked from InputModel changes
    val checked = inputModel.isChecked
    // Keying remember on checked recreates the state only when the caller passes a different
    // value, and a null isChecked starts unselected. For example, if the caller keeps passing
    // false after the user toggles the option to true, the key does not change and the local true
    // survives.
    val isCheckedState = remember(checked) { mutableStateOf(checked ?: false) }

    val isChecked = isCheckedState.value

    // The click flips the current value rather than always selecting, so tapping a checked option
    // unchecks it and onSelect gets false. The state is written before the callback runs, so the
    // UI shows the toggle even if the caller ignores it.
    AndesRadioButton(
        modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AndesTheme.spacing.padding.horizontal, vertical = AndesTheme.spacing.padding.vertical),
        checked = isChecked,
        enabled = true,
        onClick = {
            val newState = !isCheckedState.value
            isCheckedState.value = newState
            onSelect(inputModel, newState)
        }
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // A null title renders nothing. If both title and description are null, the radio
            // button has an empty column beside it.
            inputModel.title?.let { title ->
                // Title style depends on whether a description follows
                val titleStyle = if (inputModel.description == null) {
                    // A title with no description gets the base style, and a title with a
                    // description gets the emphasized style, so the two lines read as heading and
                    // body.
                    AndesTheme.typography.base.title.style
                } else {
                    AndesTheme.typography.emphasized.title.style
                }

                val titleColor = AndesTheme.colors.text.primary
                AndesText(
                    text = title,
                    style = titleStyle,
                    color = titleColor
                )
            }
            // The description uses the same primary text colour as the title, so only the body
            // style sets it apart.
            inputModel.description?.let { description ->
                val descColor = AndesTheme.colors.text.primary
                AndesText(
                    text = description,
                    style = AndesTheme.typography.base.body.style,  // Secondary text
                    color = descColor
                )
            }
        }
    }
}

/**
 * Preview - RadioButton group context
 */
@Preview(
    name = "RadioButton - Group Context",
    showBackground = true,
    heightDp = 500
)
@Composable
private fun InputFormRadioButtonPreview_GroupContext() {
    // This holds the id of the chosen option. Each option derives its isChecked by comparing its
    // own id to it, so picking one option changes the remember key of the others and resets them.
    val selectedId = remember { mutableStateOf("option_1") }

    GlobalTheme {
        // Picking option_2 while option_1 is selected sets selectedId to option_2. Option_1's key
        // then goes from true to false and resets to unchecked, and option_2's key goes to true.
        // Tapping the already selected option flips only its local state to false, because the
        // callback ignores false and the key stays true.
        Column(verticalArrangement = Arrangement.Top) {
            // Subtitle header (simulating group header)
            InputFormSubtitle(
                inputModel = InputFormModels.createSubtitle(
                    text = "Método de entrega",
                    subtitle = "Selecciona cómo prefieres recibir tu pedido"
                )
            )

            // Radio options with IDs for controlled state
            InputFormRadioButton(
                inputModel = InputFormModels.createRadioButton(
                    title = "Envío a domicilio",
                    description = "Recibirás el producto en 2-3 días hábiles",
                    isChecked = selectedId.value == "option_1"
                ).copy(
                    id = "option_1"
                ),
                onSelect = { model, isChecked ->
                    if (isChecked) selectedId.value = model.id ?: ""
                }
            )

            // The id is attached with copy, so the onSelect callback can write it back into
            // selectedId through model.id.
            InputFormRadioButton(
                inputModel = InputFormModels.createRadioButton(
                    title = "Retiro en punto de entrega",
                    description = "Disponible en 24 horas",
                    isChecked = selectedId.value == "option_2"
                ).copy(
                    id = "option_2"
                ),
                onSelect = { model, isChecked ->
                    if (isChecked) selectedId.value = model.id ?: ""
                }
            )

            // Each option sets its id, so the empty-string fallback in this callback is never
            // taken here.
            InputFormRadioButton(
                inputModel = InputFormModels.createRadioButton(
                    title = "Retiro en sucursal",
                    description = "Disponible de inmediato",
                    isChecked = selectedId.value == "option_3"
                ).copy(
                    id = "option_3"
                ),
                onSelect = { model, isChecked ->
                    if (isChecked) selectedId.value = model.id ?: ""
                }
            )
        }
    }
}

/**
 * Preview - RadioButton single states
 */
@Preview(
    name = "RadioButton - Unselected, Title Only",
    showBackground = true
)
/**
 * With isChecked fixed at false and no description, taps toggle only the local state and are
 * printed to standard output.
 */
@Composable
private fun InputFormRadioButtonPreview_Unselected() {
    GlobalTheme {
        InputFormRadioButton(
            inputModel = InputFormModels.createRadioButton(
                title = "Envío a domicilio",
                description = null,
                isChecked = false
            ),
            onSelect = { model, isChecked ->
                println("Selected: ${model.title}, checked: $isChecked")
            }
        )
    }
}

@Preview(
    name = "RadioButton - Selected, Title Only",
    showBackground = true
)
/**
 * This option starts checked. Because the key stays true, a tap leaves it unchecked until the
 * model passes a different value.
 */
@Composable
private fun InputFormRadioButtonPreview_Selected() {
    GlobalTheme {
        InputFormRadioButton(
            inputModel = InputFormModels.createRadioButton(
                title = "Envío a domicilio",
                description = null,
                isChecked = true
            ),
            onSelect = { model, isChecked ->
                println("Selected: ${model.title}, checked: $isChecked")
            }
        )
    }
}

@Preview(
    name = "RadioButton - With Description, Unselected",
    showBackground = true
)
/**
 * A non-null description switches the title to the emphasized style and adds a body-styled line
 * below it.
 */
@Composable
private fun InputFormRadioButtonPreview_WithDescription() {
    GlobalTheme {
        InputFormRadioButton(
            inputModel = InputFormModels.createRadioButton(
                title = "Envío a domicilio",
                description = "Recibirás el producto en 2-3 días hábiles",
                isChecked = false
            ),
            onSelect = { model, isChecked ->
                println("Selected: ${model.title}, checked: $isChecked")
            }
        )
    }
}

@Preview(
    name = "RadioButton - With Description, Selected",
    showBackground = true
)
/**
 * This combines the initially checked state with the title and description layout.
 */
@Composable
private fun InputFormRadioButtonPreview_WithDescriptionSelected() {
    GlobalTheme {
        InputFormRadioButton(
            inputModel = InputFormModels.createRadioButton(
                title = "Envío a domicilio",
                description = "Recibirás el producto en 2-3 días hábiles",
                isChecked = true
            ),
            onSelect = { model, isChecked ->
                println("Selected: ${model.title}, checked: $isChecked")
            }
        )
    }
}

@Preview(
    name = "RadioButton - With Long Description",
    showBackground = true
)
/**
 * A multi-sentence description sits under an emphasized title in a row that fills the available
 * width.
 */
@Composable
private fun InputFormRadioButtonPreview_LongDescription() {
    GlobalTheme {
        InputFormRadioButton(
            inputModel = InputFormModels.createRadioButton(
                title = "Retiro en punto de entrega",
                description = "Disponible en 24 horas en el punto de entrega que elijas. Te avisaremos cuando tu pedido esté listo para retirar.",
                isChecked = false
            ),
            onSelect = { model, isChecked ->
                println("Selected: ${model.title}, checked: $isChecked")
            }
        )
    }
}
