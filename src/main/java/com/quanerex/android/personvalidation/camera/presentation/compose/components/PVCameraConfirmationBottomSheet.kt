/*
 * Shows a modal confirmation sheet with a title and two action buttons that opens itself when it
 * enters composition. The caller supplies the texts and three callbacks. The two actions go to
 * PVCameraBottomButtonsSection, and a dismiss request goes to onDismiss. A LaunchedEffect keyed on
 * the remembered sheet state calls show(), so callers never open the sheet themselves. Two
 * previews render it in light and dark GlobalTheme with sample Spanish text.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel

/**
 * Neither action callback hides the sheet here, so any closing after a tap must happen in the
 * caller's handlers, for example by removing this composable from composition.
 */
@Composable
internal fun PVCameraConfirmationBottomSheet(
    title: String,
    primaryActionText: String,
    secondaryActionText: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is remembered, so the same instance survives recompositions and the LaunchedEffect
    // keyed on it does not restart on each one.
    val sheetState = rememberAndesModalBottomSheetState()

    AndesBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        showCloseButton = false,
        modifier = modifier.testTag("confirmation_bottom_sheet")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AndesTheme.spacing.layout.padding),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(AndesTheme.spacing.layout.sectionSpacing))


            AndesText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = AndesTheme.typography.title.medium.regular
            )

            Spacer(modifier = Modifier.height(AndesTheme.spacing.layout.contentSpacing))


            // These models are rebuilt on every recomposition and carry only the button text,
            // while the click handlers travel separately as lambdas.
            val primaryAction = PVPrimaryActionModel(text = primaryActionText)
            val secondaryAction = PVSecondaryActionModel(text = secondaryActionText)

            PVCameraBottomButtonsSection(
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                modifier = Modifier.fillMaxWidth(),
                buttonsContainerModifier = Modifier.padding(
                    top = AndesTheme.spacing.component.buttonSpacing
                ),
                primaryButtonModifier = Modifier.testTag("confirmation_primary_button"),
                secondaryButtonModifier = Modifier.testTag("confirmation_secondary_button")
            )

            Spacer(modifier = Modifier.height(AndesTheme.spacing.layout.sectionSpacing))
        }
    }


    // Opens the sheet as soon as it enters the composition
    LaunchedEffect(sheetState) {
        // show() suspends until the sheet is open, so it must run inside a coroutine such as this
        // effect rather than directly in the composable body.
        sheetState.show()
    }
}



/**
 * These previews only exercise appearance, so all of their callbacks are empty.
 */
@Preview(
    name = "Light",
    showBackground = true
)
@Composable
private fun PVCameraConfirmationBottomSheetLightPreview() {
    GlobalTheme(
        isDark = false
    ) {
        PVCameraConfirmationBottomSheet(
            title = "¿La imagen está clara, centrada y sin reflejos?",
            primaryActionText = "Sí, está bien",
            secondaryActionText = "No, volver a tomarla",
            onPrimaryAction = { },
            onSecondaryAction = { },
            onDismiss = { }
        )
    }
}

@Preview(
    name = "Dark",
    showBackground = true
)
@Composable
private fun PVCameraConfirmationBottomSheetDarkPreview() {
    GlobalTheme(
        isDark = true
    ) {
        PVCameraConfirmationBottomSheet(
            title = "¿Está todo claro?",
            primaryActionText = "Confirmar",
            secondaryActionText = "Rechazar",
            onPrimaryAction = { },
            onSecondaryAction = { },
            onDismiss = { }
        )
    }
}
