/*
 * Shows a modal bottom sheet that asks the user to pick one document option from a radio list and
 * then confirm it with a button. The public composable owns a remembered sheet state and a
 * coroutine scope. It opens the sheet with a launched effect and hides it from the header's close
 * button. The private content composable keeps the selected index and passes the chosen option's
 * label to the caller's action callback. The two previews render only that content, with a sample
 * model, in light and dark themes.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderButton
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupColumn
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentOption
import kotlinx.coroutines.launch

@Composable
fun PVOnboardingVanillaBottomSheet(
    shouldShowBottomSheet: Boolean,
    vanillaModel: PVVanillaDocumentBottomSheetModel,
    onActionClick: (buttonLabel: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The close button's click handler is not a suspend context, so this scope is needed to call
    // the suspending hide().
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and shared by the sheet, the close button and the launched
    // effect, so all three drive the same sheet instance.
    val bottomDrawerState = rememberAndesModalBottomSheetState()

    // When this is false, nothing is emitted. The sheet leaves the composition, and its launched
    // effect is cancelled.
    if (shouldShowBottomSheet) {
        AndesBottomSheet(
            modifier = modifier.testTag("vanilla_bottom_sheet"),
            content = { VanillaBottomSheetContent(vanillaModel, onActionClick, modifier) },
            sheetState = bottomDrawerState,
            onDismiss = onDismiss,
            headerContent = {
                AndesBottomSheetHeader(
                    dismissAction = AndesBottomSheetHeaderButton.dismissButton(),
                    dismissButtonContent = {
                        AndesDismissButton(
                            onClick = {
                                coroutineScope.launch {
                                    // The hide animation runs in the launched coroutine, while
                                    // onDismiss below is called at once without waiting for the
                                    // hide to finish.
                                    bottomDrawerState.hide()
                                }
                                onDismiss()
                            },
                            accessibilityLabel = "Close"
                        )
                    },
                    titleContent = { AndesText(vanillaModel.title) }
                )
            }
        )
        // Opens the sheet once it enters the composition.
        LaunchedEffect(bottomDrawerState) {
            // The effect is keyed on a remembered state, so it runs again only when this block
            // leaves and re-enters the composition, for example when shouldShowBottomSheet goes
            // from false to true.
            bottomDrawerState.show()
        }
    }
}

@Composable
private fun VanillaBottomSheetContent(
    model: PVVanillaDocumentBottomSheetModel,
    onActionClick: (buttonLabel: String) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is applied here and again to each child below, together with each
    // child's own padding and test tags.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.padding.xxLarge),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.medium)
    ) {
        // With an empty options list, the column has no children at all: no radio group and no
        // action button.
        if (model.options.isNotEmpty()) {

            // Starts at index 0, so the first option is preselected. A plain remember keeps the
            // value across recompositions but not across a configuration change.
            var selectedOption by remember { mutableIntStateOf(0) }
            AndesRadioButtonGroupColumn(
                modifier = modifier.testTag("vanilla_radio_button_group"),
                content = {
                    model.options.forEachIndexed { typeIndex, option ->
                        val isSelected = selectedOption == typeIndex
                        // Exactly one button is checked, the one whose index equals
                        // selectedOption, and clicking any button moves the selection to its own
                        // index.
                        AndesRadioButton(
                            onClick = { selectedOption = typeIndex },
                            modifier = modifier
                                .padding(top = AndesTheme.spacing.padding.large)
                                .testTag("vanilla_radio_button_$typeIndex")
                            ,
                            checked = isSelected,
                            content = {
                                AndesText(
                                    text = option.label,
                                    style = AndesTheme.typography.body.medium.regular
                                )
                            },
                        )
                    }
                }
            )

            Spacer(modifier.height(AndesTheme.spacing.gap.xxLarge))

            // Sends the selected option's label, not the button's text. With the sample model and
            // no click, index 0 sends "Antes del 16 de diciembre de 2024".
            AndesButton(
                onClick = { onActionClick(model.options[selectedOption].label) },
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("vanilla_action_button"),
                size = AndesButtonSize.large(),
                hierarchy = AndesButtonHierarchy2.loud()
            ) {
                // The button text comes from the model and stays the same whichever option is
                // selected.
                AndesText(model.buttonLabel)
            }

            Spacer(modifier.height(AndesTheme.spacing.gap.medium))
        }
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun PVOnboardingVanillaBottomSheetLightPreview() {
    // Renders only the sheet content without the modal wrapper, so the sheet state, the header and
    // the show effect are not exercised here.
    GlobalTheme(darkMode = false) {
        VanillaBottomSheetContent(
            model = sampleBottomSheetModel(),
            onActionClick = {},
            modifier = Modifier
        )
    }
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVOnboardingVanillaBottomSheetDarkPreview() {
    // Same content as the light preview, rendered under the dark theme.
    GlobalTheme(darkMode = true) {
        VanillaBottomSheetContent(
            model = sampleBottomSheetModel(),
            onActionClick = {},
            modifier = Modifier
        )
    }
}

/**
 * The content composable reads only options and buttonLabel, so tips, title and jsonTemplate here
 * affect neither preview.
 */
private fun sampleBottomSheetModel(): PVVanillaDocumentBottomSheetModel {
    val tips = listOf(
        "Asegúrate de que la cédula esté bien iluminada",
        "Coloca la cédula sobre una superficie plana",
        "Mantén la cámara estable durante el escaneo"
    )

    // Two options give radio indices 0 and 1. Each option is built from a label and a second
    // string, and only the label is shown or sent on click.
    val options = arrayListOf(PVVanillaDocumentOption("Antes del 16 de diciembre de 2024", ""), PVVanillaDocumentOption("Después del 16 de diciembre de 2024", "ci_v3"))


    return PVVanillaDocumentBottomSheetModel(
        title = "Escanear la nueva cédula",
        tips = tips,
        buttonLabel = "Escanear la nueva cédula",
        jsonTemplate = "new_cedula",
        options = options
    )
}
