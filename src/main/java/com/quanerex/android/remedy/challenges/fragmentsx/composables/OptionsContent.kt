/*
 * Renders a selectable list of options in Compose, with an optional button at the end.
 * OptionsContent lays out one OptionItem row per Value inside a LazyColumn and puts dividers
 * between rows. When a row is tapped, it passes that Value's value string to onOptionSelected. The
 * button is added as one extra lazy item and calls onAction. OptionsContentPreview shows it with
 * two sample options inside GlobalTheme.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Value

/**
 * Preview with two sample options. showAction is false, so the action built here is not rendered
 * and only the two rows and one divider appear.
 */
@Preview(showBackground = true)
@Composable
private fun OptionsContentPreview() {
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
        "expand",
        "Ver más opciones",
        "expand",
        null,
        null,
        null,
        null,
        null,
        null
    )

    GlobalTheme {
        OptionsContent(
            options = options,
            action = action,
            showAction = false,
            onOptionSelected = {},
            onAction = {}
        )
    }
}


@Composable
private fun OptionItem(
    value: Value,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val optionText = value.label?: ""
    val optionStyle = AndesTheme.typography.body.medium.regular
    val optionColor = AndesTheme.colors.text.state
    // clickable comes before padding in the chain, so the whole padded row responds to taps, not
    // just the text. A null label shows as empty text.
    val optionModifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(AndesTheme.spacing.scale.medium)

    // Opción
    AndesText(
        text = optionText ,
        modifier = optionModifier,
        style = optionStyle,
        color = optionColor,
    )
}

/**
 * The caller's modifier goes to the outer Column, while the LazyColumn always fills the width with
 * a fresh Modifier. A selection is reported by value string, not by index or label.
 */
@Composable

fun OptionsContent(
    modifier: Modifier = Modifier,
    options: List<Value>,
    action: Action? = null,
    showAction: Boolean = true,
    onOptionSelected: (String) -> Unit,
    onAction: (() -> Unit)? = null
) { // Lista de opciones
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The lambda only runs for indices inside the list, so options.last() is never called
            // on an empty list. A row gets a divider under it unless it equals the last element:
            // with three options, dividers follow the first and second rows only.
            items(options.size) { index ->
                val option = options[index]

                OptionItem(
                    value = option,
                    onClick = { onOptionSelected(option.value) }
                )

                // Separador entre opciones
                if(option != options.last())
                HorizontalDivider(
                    modifier = Modifier .padding(horizontal = AndesTheme.spacing.scale.medium))
            }
            // The button needs showAction to be true, a non-null action and a non-null onAction.
            // If any of these is missing, the list ends after the last option.
            if (showAction && action != null && onAction != null) {
                item {
                    val spacing = AndesTheme.spacing.scale.medium
                    val buttonModifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing,
                            end = spacing,
                            bottom = spacing
                        )

                    // The Spacer adds the top gap and buttonModifier pads the start, end and
                    // bottom, so the button has the same medium spacing on every side.
                    Spacer(modifier = Modifier.height(spacing))
                    AndesButton(
                        onClick = onAction,
                        modifier = buttonModifier,
                        hierarchy = AndesButtonHierarchy2.loud(),
                        size = AndesButtonSize.large()
                    ) {
                        // Falls back to a fixed Spanish label when the action has no label.
                        AndesText(text = action.label ?: "Ver más opciones")
                    }
                }
            }
        }
    }
}
