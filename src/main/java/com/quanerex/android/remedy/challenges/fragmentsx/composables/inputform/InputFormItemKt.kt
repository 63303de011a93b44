/*
 * Renders one form entry by choosing a composable from the model's view-type string, matched
 * case-insensitively, and passing on only the callbacks and flags that kind of entry uses. A null
 * or unknown view type is drawn as a plain text field, the same as a "textfield" whose prefix is
 * not a dropdown. Every callback defaults to a no-op, so callers supply only the handlers they
 * care about.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.remedy.dtos.InputModel

@Composable
fun InputFormItem(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isRequired: Boolean = false,
    dynamicCounter: Int? = null,
    onValueChange: (InputModel, String) -> Unit = { _, _ -> },
    onSelectionChange: (InputModel, String) -> Unit = { _, _ -> },
    onCheckedChange: (InputModel, Boolean) -> Unit = { _, _ -> },
    onActionClick: (InputModel) -> Unit = {},
    onFieldClick: (InputModel) -> Unit = {},
    onLongClick: ((InputModel) -> Unit)? = null,
    onTrailingClick: ((InputModel) -> Unit)? = null,
) {
    // The safe call skips lowercase() when viewType is null, so the subject becomes null and only
    // the else branch can match.
    when (inputModel.viewType?.lowercase()) {
        "textfield" -> {
            // Comparing with == true turns a missing prefix or a missing prefix viewType into
            // false.
            val hasPrefixDropdown = inputModel.prefix?.viewType?.equals("dropdown", ignoreCase = true) == true
            
            if (hasPrefixDropdown) {
                // remember keeps one no-op lambda across recompositions, so choices made in the
                // prefix dropdown reach no caller handler. onTrailingClick and isRequired are not
                // passed on this path.
                val handlePrefixDropdownClick = remember {
                    { _: InputModel, _: String -> }
                }
                InputFormTextFieldWithPrefix(
                    inputModel,
                    modifier,
                    onValueChange,
                    handlePrefixDropdownClick,
                    onFieldClick
                )
            } else {
                InputFormTextField(
                    inputModel,
                    modifier,
                    onValueChange,
                    onFieldClick,
                    onTrailingClick,
                    isRequired
                )
            }
        }
        "dropdown" -> {
            // isEnabled and onSelectionChange are used only by this branch.
            InputFormDropdown(
                inputModel,
                modifier,
                isEnabled,
                onSelectionChange
            )
        }
        "checkbox" -> {
            // Checkboxes and radio buttons share the same onCheckedChange handler.
            InputFormCheckbox(
                inputModel,
                modifier,
                onCheckedChange
            )
        }
        "radio_button" -> {
            InputFormRadioButton(
                inputModel,
                modifier,
                onCheckedChange
            )
        }
        "action_link" -> {
            InputFormActionLink(
                inputModel,
                modifier,
                onActionClick
            )
        }
        "subtitle" -> {
            // dynamicCounter and onLongClick are used only by subtitles.
            InputFormSubtitle(
                inputModel,
                modifier,
                dynamicCounter,
                onLongClick
            )
        }
        "divider" -> {
            // The divider receives only the modifier, with no model and no callbacks.
            InputFormDivider(
                modifier = modifier
            )
        }
        else -> {
            // This covers null and unrecognised view types, and it has the same arguments as the
            // plain textfield branch.
            InputFormTextField(
                inputModel,
                modifier,
                onValueChange,
                onFieldClick,
                onTrailingClick,
                isRequired
            )
        }
    }
}
