/*
 * Renders one form input from an InputModel as a themed text field with an optional title label,
 * fixed prefix, trailing link, helper or error text and an inline checkbox. The field's text lives
 * in a local state keyed on the model's value, so a new value from the model resets it. Edits go
 * through InputFormChangeListener, which receives onValueChange, the model and that text state. A
 * second local state holds the checkbox value; it disables the field while checked and is passed
 * with the text state to AccessoryCheckedHandler. Focus is requested only when shouldRequestFocus
 * changes to true and the field is editable, and seven previews show the main visual states.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.checkbox.AndesCheckBox
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remedy.dtos.InputModel

/**
 * A reusable input form text field composable.
 * Handles rendering of labels, prefixes, errors, and inline accessories (like checkboxes or links).
 *
 * @param inputModel The data model containing input configuration, value, and validation state.
 * @param modifier Modifier to apply to the field's container.
 * @param onValueChange Callback invoked when the user text changes.
 * @param onValidate Validation callback for the field.
 * @param onLinkClick Callback for when the accessory link is clicked.
 * @param shouldRequestFocus Whether the field should request focus when shown.
 */
@Composable
fun InputFormTextField(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    onValueChange: (InputModel, String) -> Unit,
    onValidate: (InputModel) -> Unit,
    onLinkClick: ((InputModel) -> Unit)? = null,
    shouldRequestFocus: Boolean = false
) {
    // Track text field content locally.
    val textState = remember(inputModel.value) { mutableStateOf(inputModel.value ?: "") }

    /**
     * Helper to check if the field should display an error state.
     */
    val isErrorState = remember(inputModel.isValid, inputModel.value) {
        // Only an explicit false counts as an error; a null isValid shows the normal state and the
        // hint.
        inputModel.isValid == false
    }

    // Focus the field automatically only when triggered externally
    val focusRequester = remember { FocusRequester() }
    // Keyed on shouldRequestFocus, so this runs on first composition and again only when the flag
    // changes; a flag that stays true across recompositions does not request focus again.
    LaunchedEffect(shouldRequestFocus) {
        // Only request focus if the field is not disabled
        val isFieldEditable = inputModel.editable ?: true
        // A null editable counts as editable, matching isFieldEnabled below.
        if (shouldRequestFocus && isFieldEditable) {
            try {
                // requestFocus throws if the requester is not yet attached to a focus target;
                // catching it keeps composition going, and the field is simply left unfocused.
                focusRequester.requestFocus()
            } catch (e: Exception) {
                e.message
                Log.debug(this)
            }
        }
    }

    // Keyed on the model's checked value, so a new value from the model replaces the local toggle;
    // a missing accessory or a null isChecked starts unchecked.
    val accessoryIsChecked = remember(inputModel.accessory?.isChecked) {
        mutableStateOf(inputModel.accessory?.isChecked ?: false)
    }

    // Only "numeric", ignoring case, selects the number keyboard; every other type, including
    // "email" and null, gets the plain text keyboard.
    val keyboardType = if (inputModel.inputType?.lowercase() == "numeric") KeyboardType.Number else KeyboardType.Text
    
    // Mask for visual formatting
    val mask = inputModel.mask
    // Remembered per mask string, so the transformation object is rebuilt only when the mask
    // changes; a null mask leaves the displayed text unchanged.
    val visualTransformation = remember(mask) {
        if (mask != null) {
            MaskVisualTransformation(mask)
        } else {
            VisualTransformation.None
        }
    }

    /**
     * Disable the field visually if specified in the model or if restricted by an active accessory (e.g. checkbox).
     */
    val isFieldEnabled = (inputModel.editable ?: true) && !accessoryIsChecked.value
    // Read-only always mirrors disabled. For example, editable null with the checkbox checked
    // gives enabled false and readOnly true.
    val isFieldReadOnly = !isFieldEnabled

    // Main Layout Container
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AndesTheme.spacing.sizes.horizontalInset,
                vertical = AndesTheme.spacing.sizes.verticalInset
            ),
        verticalArrangement = Arrangement.Top
    ) {
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        )
        
        // Handle side accessories specifically for links in the text input
        val trailingIconContent: (@Composable () -> Unit)? = inputModel.accessory?.let { accessory ->
            {
                // Only a "link" accessory draws anything here. Any other accessory still produces
                // a non-null but empty trailing lambda, while a null accessory leaves the slot
                // null.
                when (accessory.viewType?.lowercase()) {
                    "link" -> {
                        // Remembered per callback and model so AndesTextlink receives the same
                        // callback object across recompositions; onLinkClick may be null and is
                        // passed through as is.
                        val onAccessoryLinkClick = remember(onLinkClick, inputModel) {
                            InputModelCallback(onLinkClick, inputModel)
                        }
                        AndesTextlink(
                            callback = onAccessoryLinkClick,
                            underline = false,
                        ) {
                            // A missing accessory title renders as empty text rather than hiding
                            // the link.
                            AndesText(
                                text = accessory.title ?: "",
                                typography = AndesTheme.typography.styles.text.accessoryLabel
                            )
                        }
                    }
                }
            }
        }

        // The field shows textState.value, and the same state object is handed to the change
        // listener, so both read and write one source.
        AndesTextField(
            state = textState.value,
            onChange = remember(textState, inputModel, onValueChange) {
                // Rebuilt only when the state object, model or callback changes; since textState
                // is keyed on inputModel.value, a new model value also yields a new listener.
                InputFormChangeListener(onValueChange, inputModel, textState)
            },

            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),

            enabled = isFieldEnabled,
            readOnly = isFieldReadOnly,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,

            label = {
                inputModel.title?.let { title ->
                    AndesLabel(
                        text = {
                            AndesText(text = title)
                        }
                    )
                }
            },
            prefixContent = {
                if (inputModel.prefix?.viewType?.equals("fixed", ignoreCase = true) == true) {
                    // Only the first prefix item's label is shown, and only for a "fixed" prefix
                    // ignoring case; an empty item list or a null label renders no prefix.
                    val prefixText = inputModel.prefix?.prefixItemList?.firstOrNull()?.label
                    if (prefixText != null) {
                        AndesText(text = prefixText)
                    }
                }
            },
            trailingContent = trailingIconContent,
            placeholder = {
                inputModel.placeholder?.let { AndesText(text = it) }
            },
            hasError = isErrorState,
            helper = {
                val helperText = if (isErrorState) inputModel.modelErrorMessage else inputModel.hint
                helperText?.let {
                    // In error state the model's error message replaces the hint. With isValid
                    // false and a null error message, no helper is shown even if a hint exists.
                    AndesHelper(text = { AndesText(text = it) })
                }
            }
        )

        // Inline checkbox accessory
        if (inputModel.accessory?.viewType?.lowercase() == "checkbox") {
            // The checkbox is drawn below the text field rather than in the trailing slot, and
            // only for a "checkbox" accessory.
            AndesCheckBox(
                checked = accessoryIsChecked.value,
                onCheckedChange = remember(accessoryIsChecked, inputModel, onValueChange, textState) {
                    // The handler gets the checked state that drives isFieldEnabled, plus the same
                    // text state and value callback the text field uses.
                    AccessoryCheckedHandler(
                        inputModel = inputModel,
                        onValueChange = onValueChange,
                        accessoryIsChecked = accessoryIsChecked,
                        textState = textState
                    )
                },
                modifier = Modifier.padding(vertical = AndesTheme.spacing.sizes.checkboxInset, horizontal = 0.dp),
                label = {
                    inputModel.accessory?.title?.let {
                        AndesText(
                            text = it,
                            typography = AndesTheme.typography.styles.text.accessoryLabel
                        )
                    }
                }
            )
        }
    }
}

// ----------------------------------------------------------------------------
// PREVIEWS
// ----------------------------------------------------------------------------

@Preview(showBackground = true, name = "TextField - With Value")
@Composable
private fun InputFormTextFieldPreview_WithValue() {
    // Each preview wraps the field in GlobalTheme and passes no-op value and validate callbacks.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Full name",
                value = "Sample text"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - With Description")
@Composable
private fun InputFormTextFieldPreview_WithDescription() {
    // isValid is unset, so the hint appears as helper text instead of an error.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Full name",
                hint = "Helper description"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - Empty")
@Composable
private fun InputFormTextFieldPreview_Empty() {
    // No value is set, so the text state starts as an empty string and the placeholder is visible.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Full name",
                placeholder = "Enter a value"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - Error State")
@Composable
private fun InputFormTextFieldPreview_Error() {
    // isValid false switches on error styling and shows "Invalid value" in the helper.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Full name",
                value = "Sample text",
                isValid = false,
                modelErrorMessage = "Invalid value"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - Disabled")
@Composable
private fun InputFormTextFieldPreview_Disabled() {
    // editable false makes the field disabled and read-only and also blocks any focus request.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Full name",
                value = "Sample text",
                editable = false
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - Email Type")
@Composable
private fun InputFormTextFieldPreview_Email() {
    // "email" is not "numeric", so this field gets the plain text keyboard.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Email",
                inputType = "email"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}

@Preview(showBackground = true, name = "TextField - Number Type")
@Composable
private fun InputFormTextFieldPreview_Number() {
    // "numeric" selects the number keyboard.
    GlobalTheme {
        InputFormTextField(
            inputModel = InputModel(
                title = "Number",
                inputType = "numeric"
            ),
            onValueChange = { _, _ -> },
            onValidate = {}
        )
    }
}
