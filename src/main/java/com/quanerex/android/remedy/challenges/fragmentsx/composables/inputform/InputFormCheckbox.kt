/*
 * Renders one form checkbox from an InputModel, with its title and optional description as the
 * label, and reports each toggle to the caller. The checked flag lives in local Compose state
 * seeded from inputModel.isChecked, so the box flips at once on tap while onToggle lets the parent
 * store the new value. When the parent later passes a different isChecked, the remembered state is
 * rebuilt from it. The previews cover unchecked, checked, described, disabled and round-trip
 * cases.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.checkbox.AndesCheckBox
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Checkbox for an [InputModel].
 *
 * The checkbox content shows the model title and, below it, the description.
 * The checkbox is disabled when the model is not editable, and the texts then
 * use the disabled color.
 */
@Composable
fun InputFormCheckbox(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    onToggle: (InputModel, Boolean) -> Unit
) {
    // Keyed on isChecked, so the state is recreated whenever the parent supplies a new value, and
    // a null isChecked starts unchecked. If the parent keeps passing the same value, a local
    // toggle survives recomposition: passing false, tapping to true, then passing false again
    // leaves the box checked because the key never changed.
    val checkedState = remember(inputModel.isChecked) {
        mutableStateOf(inputModel.isChecked ?: false)
    }
    val checked = checkedState.value
    // A null editable counts as enabled; only an explicit false disables the box and switches both
    // texts to the border color.
    val isEnabled = inputModel.editable ?: true

    // On a change the local state is set before onToggle runs, and onToggle receives the model as
    // it was passed in, whose isChecked still holds the old value, with the new value as a
    // separate argument.
    AndesCheckBox(
        checked = checked,
        onCheckedChange = { newValue ->
            checkedState.value = newValue
            onToggle(inputModel, newValue)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.scale.s, vertical = AndesTheme.spacing.scale.xs),
        enabled = isEnabled
    ) {
        // Title and description each appear only when non-null; the spacer belongs to the
        // description, so a title-only model gets no trailing gap, and a description with no title
        // still starts with the spacer.
        Column {
            inputModel.title?.let { title ->
                AndesText(
                    text = title,
                    variant = AndesTheme.typography.styles.body.regular,
                    color = if (isEnabled) AndesTheme.colors.palette.aN600 else AndesTheme.colors.palette.border
                )
            }
            inputModel.description?.let { description ->
                Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.m))
                // Disabled title and description share the border color, while enabled ones use
                // two different palette colors.
                AndesText(
                    text = description,
                    variant = AndesTheme.typography.styles.caption.regular,
                    color = if (isEnabled) AndesTheme.colors.palette.b600 else AndesTheme.colors.palette.border
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Previews
// ---------------------------------------------------------------------------

@Composable
@Preview(showBackground = true, name = "Checkbox - Unchecked, Title Only")
private fun InputFormCheckboxUnchecked() {
    GlobalTheme {
        InputFormCheckbox(
            inputModel = InputModel(
                type = InputType.Checkbox,
                inputKey = "terms",
                title = "Beta testing terms",
                isChecked = false
            ),
            onToggle = { _, _ -> }
        )
    }
}

@Composable
@Preview(showBackground = true, name = "Checkbox - Checked, Title Only")
private fun InputFormCheckboxChecked() {
    GlobalTheme {
        InputFormCheckbox(
            inputModel = InputModel(
                type = InputType.Checkbox,
                inputKey = "terms",
                title = "Beta testing terms",
                isChecked = true
            ),
            onToggle = { _, _ -> }
        )
    }
}

@Composable
@Preview(showBackground = true, name = "Checkbox - With Description, Unchecked")
private fun Preview_WithDescription() {
    GlobalTheme {
        InputFormCheckbox(
            inputModel = InputModel(
                type = InputType.Checkbox,
                inputKey = "notifications",
                title = "Allow push notifications",
                description = "You will use our checkerboxes or not",
                isChecked = false
            ),
            onToggle = { _, _ -> }
        )
    }
}

@Composable
@Preview(showBackground = true, name = "Checkbox - With Description, Checked")
private fun WithDescriptionChecked() {
    GlobalTheme {
        InputFormCheckbox(
            inputModel = InputModel(
                type = InputType.Checkbox,
                inputKey = "notifications",
                title = "Allow push notifications",
                description = "You will use our checkerboxes or not",
                isChecked = true
            ),
            onToggle = { _, _ -> }
        )
    }
}

/**
 * editable = false makes isEnabled false, so this preview shows the disabled box with
 * border-colored text.
 */
@Composable
@Preview(showBackground = true, name = "Checkbox - Disabled")
private fun Preview_Disabled() {
    GlobalTheme {
        InputFormCheckbox(
            inputModel = InputModel(
                type = InputType.Checkbox,
                inputKey = "read_only",
                title = "This option is locked",
                editable = false,
                isChecked = false
            ),
            onToggle = { _, _ -> }
        )
    }
}

@Composable
@Preview(showBackground = true, heightDp = 400, name = "Checkbox - In Form Context")
private fun Preview_InContext() {
    GlobalTheme {
        // The preview holds checked itself and feeds it back as isChecked, so each toggle changes
        // the remember key inside InputFormCheckbox and rebuilds its local state from the parent's
        // value.
        var checked by remember { mutableStateOf(false) }
        Column(modifier = Modifier.padding(AndesTheme.spacing.scale.s)) {
            InputFormCheckbox(
                inputModel = InputModel(
                    type = InputType.Checkbox,
                    inputKey = "age",
                    title = "I'm older than 18",
                    isChecked = checked
                ),
                onToggle = { _, newValue -> checked = newValue }
            )
        }
    }
}
