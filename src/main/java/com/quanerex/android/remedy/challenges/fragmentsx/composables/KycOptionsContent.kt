/*
 * Shows a list of options as a radio group, with an optional full-width action button below it.
 * The composable keeps no state of its own. The caller passes in the current selectedValue, and
 * each tap sends the option's value and popUp back through onOptionSelected. The checked mark
 * moves only after the caller recomposes with the new value. The button calls onActionClicked, and
 * a preview renders two sample options with a continue action.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupColumn
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.widgetsx.RemedyRadioButtonX

/**
 * The radio rows ignore the enabled flag: it reaches only the action button, so options stay
 * tappable while the button is disabled.
 */
@Composable
fun KycOptionsContent(
    modifier: Modifier = Modifier,
    options: List<Value>,
    action: Action?,
    selectedValue: String,
    enabled: Boolean,
    onOptionSelected: (String, PopUp?) -> Unit,
    onActionClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The group is always built with error off and enabled on, whatever the caller passes.
        AndesRadioButtonGroupColumn(
            modifier = Modifier.fillMaxWidth().padding(
                start = AndesTheme.spacing.dimens.groupHorizontal,
                top = AndesTheme.spacing.dimens.groupVertical,
                end = AndesTheme.spacing.dimens.groupHorizontal,
                bottom = AndesTheme.spacing.dimens.groupVertical,
            ),
            error = false,
            enabled = true,
        ) {
            // A row is checked when its value equals selectedValue exactly. If two options share a
            // value, both show as checked. A null label renders as an empty string. Options with a
            // description get the emphasized label style, and the others get the body style.
            options.forEach { option ->
                RemedyRadioButtonX(
                    checked = selectedValue == option.value,
                    onClick = { onOptionSelected(option.value, option.popUp) },
                    label = option.label ?: "",
                    modifier = Modifier.fillMaxWidth().padding(
                        start = AndesTheme.spacing.dimens.itemHorizontal,
                        top = AndesTheme.spacing.dimens.itemVertical,
                        end = AndesTheme.spacing.dimens.itemHorizontal,
                        bottom = AndesTheme.spacing.dimens.itemVertical,
                    ),
                    labelStyle = if (option.description != null) AndesTheme.typography.emphasized.label.style else AndesTheme.typography.body.label.style,
                    description = option.description,
                    descriptionStyle = AndesTheme.typography.body.caption.style,
                )
            }
        }
        // With a null action, only the radio group is drawn and onActionClicked can never fire.
        if (action != null) {
            // This inner column takes the caller's modifier again and adds uniform item padding
            // around the button.
            Column(
                modifier = modifier.fillMaxWidth().padding(all = AndesTheme.spacing.dimens.itemVertical),
                verticalArrangement = Arrangement.Top
            ) {
                // The weighted spacer takes any leftover height in this inner column, which pushes
                // the button toward its bottom edge.
                Spacer(Modifier.weight(1f))
                AndesButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onActionClicked,
                    hierarchy = AndesButtonHierarchy2.loud(),
                    size = AndesButtonSize.large(),
                    enabled = enabled,
                ) {
                    AndesText(text = action.label ?: "")
                }
            }
        }
    }
}

/**
 * The preview runs with no-op callbacks, so tapping a row or the button in it changes nothing.
 */
@Preview(showBackground = true)
@Composable
private fun KycOptionsContentPreview() {
    // Both sample options carry a description, so both labels render in the emphasized style.
    val options = listOf(
        Value(
            "1",
            "Persona física",
            "persona_fisica",
            null,
            null,
            null,
            null,
            null,
            "Persona natural que realiza actividades comerciales.",
            false
        ),
        Value(
            "2",
            "Persona jurídica",
            "persona_juridica",
            null,
            null,
            null,
            null,
            null,
            "Empresa, institución u organización, con o sin fines de lucro.",
            false
        )
    )
    val action = Action(
        "continue",
        "Continuar",
        "continue",
        null,
        null,
        null,
        null,
        null,
        null
    )
    // The content is wrapped in GlobalTheme so that the AndesTheme spacing and typography lookups
    // have a theme in scope.
    GlobalTheme {
        KycOptionsContent(
            options = options,
            action = action,
            selectedValue = "persona_fisica",
            enabled = true,
            onOptionSelected = { _, _ -> },
            onActionClicked = {}
        )
    }
}
