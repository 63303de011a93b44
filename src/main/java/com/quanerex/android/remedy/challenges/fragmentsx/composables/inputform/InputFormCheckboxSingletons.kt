/*
 * Holds fixed composable lambdas that each render InputFormCheckbox with a model from
 * InputFormModels.createTermsCheckbox, varying only the checked flag, the description and the
 * surrounding layout. The label, description and checked values are constants, so each
 * recomposition rebuilds the same model. Every onCheckedChange handler ignores both of its
 * arguments, so nothing in these lambdas changes after a click.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Composable lambdas showing InputFormCheckbox in its different states.
 */
internal object InputFormCheckboxSingletons {
    /**
     * Baseline case with isChecked false and a null description, so only the label is supplied.
     */
    val uncheckedLambda: @Composable () -> Unit = {
        InputFormCheckbox(
            checkboxModel =
            InputFormModels.createTermsCheckbox(
                label = "Acepto los términos y condiciones",
                description = null,
                isChecked = false,
            ),
            onCheckedChange = { _, _ -> }
        )
    }
    /**
     * Matches uncheckedLambda except that isChecked is true, so comparing the two shows the effect
     * of the checked flag alone.
     */
    val checkedLambda: @Composable () -> Unit = {
        InputFormCheckbox(
            checkboxModel =
            InputFormModels.createTermsCheckbox(
                label = "Acepto los términos y condiciones",
                description = null,
                isChecked = true,
            ),
            onCheckedChange = { _, _ -> }
        )
    }
    /**
     * Adds a description while staying unchecked, so it pairs with uncheckedLambda to show the
     * effect of the description.
     */
    val descriptionLambda: @Composable () -> Unit = {
        InputFormCheckbox(
            checkboxModel =
            InputFormModels.createTermsCheckbox(
                label = "Acepto los términos y condiciones",
                description = "He leído y acepto los términos de uso y la política de privacidad de Tienda Ejemplo",
                isChecked = false,
            ),
            onCheckedChange = { _, _ -> }
        )
    }
    /**
     * Combines a description with isChecked true, completing the four checked and description
     * combinations.
     */
    val descriptionCheckedLambda: @Composable () -> Unit = {
        InputFormCheckbox(
            checkboxModel =
            InputFormModels.createTermsCheckbox(
                label = "Acepto los términos y condiciones",
                description = "He leído y acepto los términos de uso y la política de privacidad de Tienda Ejemplo",
                isChecked = true,
            ),
            onCheckedChange = { _, _ -> }
        )
    }
    /**
     * Builds a checked model and then passes copy(isChecked = false), which keeps the label and
     * the shorter description, so the rendered checkbox is unchecked.
     */
    val copyModelLambda: @Composable () -> Unit = {
        val base = InputFormModels.createTermsCheckbox(
            label = "Acepto los términos y condiciones",
            description = "He leído y acepto los términos de uso",
            isChecked = true,
        )
        InputFormCheckbox(
            checkboxModel = base.copy(isChecked = false),
            onCheckedChange = { _, _ -> }
        )
    }
    /**
     * The Column stacks the subtitle and then the two checkboxes from the top, in the order they
     * are declared.
     */
    val formLambda: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            InputFormSubtitle(
                subtitleModel = InputFormModels.createSubtitle("Confirmación"),
            )
            InputFormCheckbox(
                checkboxModel =
                InputFormModels.createTermsCheckbox(
                    label = "Confirmo que los datos son correctos",
                    description = null,
                    isChecked = false,
                ),
                onCheckedChange = { _, _ -> }
            )
            // The second row is checked and has a description, while the first row is unchecked
            // with none, so both states appear together.
            InputFormCheckbox(
                checkboxModel =
                InputFormModels.createTermsCheckbox(
                    label = "Acepto recibir comunicaciones",
                    description = "Acepto recibir ofertas y comunicaciones de Tienda Ejemplo",
                    isChecked = true,
                ),
                onCheckedChange = { _, _ -> }
            )
        }
    }
}
