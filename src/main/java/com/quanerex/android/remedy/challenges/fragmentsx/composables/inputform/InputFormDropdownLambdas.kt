/*
 * Builds fixed, ready-to-compose InputFormDropdown states: empty, preselected "dni", error,
 * disabled, with description, and a column built from a form-item list. Each lambda creates its
 * model from InputFormModels, sometimes changes fields through apply before passing it on, and
 * gives a callback that ignores its two arguments.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object InputFormDropdownLambdas {
    
    // Dropdown composables
    
    internal val placeholderLambda = @Composable {
        // Shows only the search placeholder text and builds no form model.
        com.quanerex.android.andes.components.text.AndesText(
            text = "Buscar..."
        )
    }
    
    internal val dropdownLambda = @Composable {
        InputFormDropdown(
            formModel = InputFormModels.createDocumentTypeDropdown(),
            callback = { _, _ -> }
        )
    }
    
    internal val dniDropdownLambda = @Composable {
        InputFormDropdown(
            formModel = InputFormModels.createDocumentTypeDropdown(selectedValue = "dni"),
            callback = { _, _ -> }
        )
    }
    
    internal val dniErrorDropdownLambda = @Composable {
        InputFormDropdown(
            formModel = InputFormModels.createDocumentTypeDropdown().apply { 
                // The invalid flag and the message are set together, so this dropdown gets both.
                valid = false
                modelErrorMessage = "Debes seleccionar un tipo de documento"
            },
            callback = { _, _ -> }
        )
    }
    
    internal val dniDisabledDropdownLambda = @Composable {
        InputFormDropdown(
            formModel = InputFormModels.createDocumentTypeDropdown(selectedValue = "dni").apply {
                // Combined with the preselected "dni", this gives a non-editable dropdown that
                // already holds a value.
                editable = false
            },
            callback = { _, _ -> }
        )
    }
    
    internal val descriptionDropdownLambda = @Composable {
        InputFormDropdown(
            formModel = InputFormModels.createDocumentTypeDropdown().apply {
                description = "Selecciona el tipo de documento que usarás para identificarte"
            },
            callback = { _, _ -> }
        )
    }
    
    internal val dropdownColumnLambda = @Composable {
        Column(verticalArrangement = Arrangement.Top) {
            val formItems = InputFormModels.createFormItems()
            // Only items whose viewType is "dropdown" are rendered; the when has no else, so other
            // types draw nothing.
            formItems.forEach { formModel ->
                when (formModel.viewType) {
                    "dropdown" -> InputFormDropdown(
                        formModel = formModel,
                        callback = { _, _ -> }
                    )
                }
            }
        }
    }
}
