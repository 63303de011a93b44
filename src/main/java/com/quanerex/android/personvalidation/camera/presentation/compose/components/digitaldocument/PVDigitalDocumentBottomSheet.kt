/*
 * Renders a modal bottom sheet for uploading a digital document file, stacking an optional
 * segmented control, a title and description, a file uploader and an action button. The caller
 * owns all upload state: file name, progress, error, button enablement and loading are only passed
 * down to the section composables, and their events go back up through the callbacks. While
 * isLoading is true, dismiss requests are ignored and a transparent overlay swallows taps on the
 * content. The sheet state is created here and opened once through a launched effect. Two previews
 * render it with sample data in dark and light themes.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooser
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooserErrorMessage
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVSegmentedControl
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraSegmentedControl

/**
 * Stateless composable: every visual change comes from the caller recomposing it with new
 * arguments. The nullable fileName, progress, errorMessage and subtitle are forwarded unchanged to
 * the sections.
 */
@Composable
fun PVDigitalDocumentBottomSheet(
    digitalDocument: PVDigitalDocument,
    selectedControlIndex: Int,
    fileName: String?,
    progress: Float?,
    errorMessage: String?,
    isButtonEnabled: Boolean,
    isLoading: Boolean,
    buttonSpacing: Float,
    subtitle: String?,
    onSelectFile: () -> Unit,
    onCancelFile: () -> Unit,
    onDismissError: () -> Unit,
    onActionButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    onBackToManual: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered, so the same sheet state instance survives recompositions; the launched effect at
    // the end is keyed on it.
    val sheetState = rememberAndesModalBottomSheetState()

    // When isLoading is true, an empty lambda replaces onDismiss, so a swipe or outside tap cannot
    // close the sheet mid-upload. Once the caller passes isLoading = false, recomposition hands
    // onDismiss back.
    AndesBottomSheet(
        modifier = modifier.testTag("digital_document_bottom_sheet"),
        state = sheetState,
        onDismissRequest = if (isLoading) {
            {} // Prevent dismissal while loading
        } else {
            onDismiss
        }
    ) {
        // The outer Box exists so the loading overlay can use matchParentSize and cover exactly
        // the column's area.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AndesTheme.spacing.inset.large, vertical = 0.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.medium))

                // The segmented control is shown only when the document defines segments. With an
                // empty list the row is skipped and the content starts with the two spacers.
                if (digitalDocument.segmentedControls.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Selecting a segment calls onBackToManual, which takes no arguments, so
                        // the chosen index is not reported upward. Bar back clicks do nothing
                        // here.
                        PVCameraSegmentedControl(
                            modifier = Modifier.testTag("digital_document_segmented_control"),
                            digitalDocument = digitalDocument,
                            selectedIndex = selectedControlIndex,
                            mode = SegmentedFillMode.DEFAULT,
                            onItemSelected = onBackToManual,
                            onBarBackClicked = {}
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.large))

                // Title and Description
                PVDigitalDocumentTitleAndDescriptionSection(
                    digitalDocument = digitalDocument,
                    onLinkClick = onLinkClick
                )

                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.medium))

                // File Upload
                PVDigitalDocumentFileUploaderSection(
                    digitalDocument = digitalDocument,
                    fileName = fileName,
                    progress = progress,
                    errorMessage = errorMessage,
                    onFileSelect = onSelectFile,
                    onFileCancel = onCancelFile,
                    onFileDialogDismiss = onDismissError
                )

                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.medium))

                // Action Button
                PVDigitalDocumentActionButtonSection(
                    buttonText = digitalDocument.buttonText,
                    isButtonEnabled = isButtonEnabled,
                    buttonSpacing = buttonSpacing,
                    subtitle = subtitle,
                    onActionButtonClick = onActionButtonClick
                )

                // Bottom padding uses the inset token, so the last element keeps the same margin
                // as the horizontal sides.
                Spacer(modifier = Modifier.height(AndesTheme.spacing.inset.large))
            }

            // Loading overlay
            if (isLoading) {
                // A clickable with no indication and an empty onClick consumes pointer input, so
                // taps on the uploader or button beneath do nothing and no ripple shows. The
                // interaction source is remembered so the same instance is kept across
                // recompositions while loading.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                )
            }
        }
    }

    // Keyed on the remembered sheet state, so show runs after the first composition and is not
    // relaunched on later recompositions.
    LaunchedEffect(sheetState) {
        sheetState.show()
    }
}

/**
 * Idle state: no file, no progress, no error, a disabled button and no loading overlay. Index 1
 * selects the second sample segment.
 */
@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVDigitalDocumentBottomSheetDarkPreview() {
    val sampleDocument = buildSampleDocument()
    GlobalTheme(isDark = true) {
        PVDigitalDocumentBottomSheet(
            digitalDocument = sampleDocument,
            selectedControlIndex = 1,
            fileName = null,
            progress = null,
            errorMessage = null,
            isButtonEnabled = false,
            isLoading = false,
            buttonSpacing = 0f,
            subtitle = null,
            onSelectFile = {},
            onCancelFile = {},
            onDismissError = {},
            onActionButtonClick = {},
            onDismiss = {},
            onBackToManual = {},
            onLinkClick = {}
        )
    }
}

/**
 * Same idle arguments as the dark preview, rendered with the light theme for comparison.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun PVDigitalDocumentBottomSheetLightPreview() {
    val sampleDocument = buildSampleDocument()
    GlobalTheme(isDark = false) {
        PVDigitalDocumentBottomSheet(
            digitalDocument = sampleDocument,
            selectedControlIndex = 1,
            fileName = null,
            progress = null,
            errorMessage = null,
            isButtonEnabled = false,
            isLoading = false,
            buttonSpacing = 0f,
            subtitle = null,
            onSelectFile = {},
            onCancelFile = {},
            onDismissError = {},
            onActionButtonClick = {},
            onDismiss = {},
            onBackToManual = {},
            onLinkClick = {}
        )
    }
}

/**
 * Sample data for the previews. The two segments make the segmented control visible, and the file
 * chooser carries the texts the uploader section shows for the idle, uploading and error states.
 */
private fun buildSampleDocument() = PVDigitalDocument(
    segmentedControls = listOf(
        PVSegmentedControl("Tirar foto", ""),
        PVSegmentedControl("CNH Digital", "")
    ),
    title = "Sube tu Carteira Digital CNH",
    description = "Para obtenerla en formato .pdf desde la app CDT, puedes seguir estos pasos.",
    descriptionStartIndex = 60,
    descriptionEndIndex = 81,
    descriptionUrl = "example://tutorial",
    fileChooser = PVFileChooser(
        iconUrl = "file_icon",
        upFileButtonText = "Selecionar arquivo",
        uploadDescription = "Até 3 MB em formato .pdf",
        uploadingDescription = "Subindo...",
        loadingIconUrl = "loading_icon",
        errorMessage = PVFileChooserErrorMessage(
            title = "Algo saiu mal",
            fileTypePhrase = "Formato inválido",
            fileSizePhrase = "Arquivo muito grande"
        )
    ),
    buttonText = "Confirmar",
    buttonLoadingText = "Confirmando..."
)
