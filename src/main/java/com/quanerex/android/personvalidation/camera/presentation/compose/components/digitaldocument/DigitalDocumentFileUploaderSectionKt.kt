/*
 * Renders the file-upload part of a digital-document step from a PVDigitalDocument plus the
 * caller's current file and error state. The chooser's description becomes the uploader title, and
 * its title becomes a hint whose first word is a link. Clicking that link, or the uploader itself,
 * calls onSelectFile. A file preview appears only when both fileName and fileSize are set, and it
 * offers cancel through onCancelFile. A caution message appears only when errorMessage is set. Two
 * previews render the section in light and dark themes with the sample document built at the end
 * of the file.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.fileuploader.AndesFilePreview
import com.quanerex.android.andes.components.fileuploader.AndesFileUploader
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooser
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVFileChooserErrorMessage
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVSegmentedControl

@Composable
@Suppress("LongMethod")
internal fun PVDigitalDocumentFileUploaderSection(
    digitalDocument: PVDigitalDocument,
    fileName: String?,
    fileSize: Float?,
    errorMessage: String?,
    onSelectFile: () -> Unit,
    onCancelFile: () -> Unit,
    onDismissError: () -> Unit
) {
    val fullText = digitalDocument.fileChooser.title
    // Example: for "Selecionar arquivo" the first space is at index 10, so the link covers
    // characters 0 until 10. With no space, or a space at index 0, linkEnd becomes the full length
    // and the whole title is the link. An empty title gives an empty 0..0 span.
    val firstSpaceIndex = fullText.indexOf(' ')
    // The first word of the title is the clickable part of the hint
    val linkEnd = if (firstSpaceIndex > 0) firstSpaceIndex else fullText.length

    // Holds the title unchanged, with no styles; the link range is applied separately through the
    // LinkSpan given to the hint's AndesText.
    val hintText = buildAnnotatedString {
        append(fullText)
    }

    // A preview is built only when both values are non-null, so a name without a size, or a size
    // without a name, shows no preview.
    val previewItem: (LazyGridScope.() -> Unit)? = if (fileName != null && fileSize != null) {
        // Keyed on fileName, fileSize and onCancelFile, so the grid content is reused across
        // recompositions until one of them changes. A caller that passes a new onCancelFile lambda
        // on every recomposition causes it to be rebuilt each time.
        remember<LazyGridScope.() -> Unit>(fileName, fileSize, onCancelFile) {
            {
                item {
                    // The subtitle is always empty text. The size is formatted with two decimals,
                    // so 3f shows as "3.00 MB", and String.format uses the default locale's
                    // decimal separator.
                    AndesFilePreview(
                        title = {
                            AndesText(text = fileName)
                        },
                        subtitle = {
                            AndesText(text = "")
                        },
                        metaText = {
                            AndesText(text = "%.2f MB".format(fileSize))
                        },
                        onCancelClick = onCancelFile
                    )
                }
            }
        }
    } else {
        null
    }

    // Unlike the preview, this is not remembered and is rebuilt on each composition. The message
    // stays visible until the caller passes a null errorMessage, because onClose only calls
    // onDismissError.
    val errorContent: (@Composable () -> Unit)? = if (errorMessage != null) {
        {
            AndesMessage(
                type = AndesMessageColor.caution(),
                body = {
                    AndesText(text = errorMessage)
                },
                onClose = onDismissError
            )
        }
    } else {
        null
    }

    // Both the uploader click and the hint link call onSelectFile. The link's handler ignores its
    // Int argument and is remembered per onSelectFile.
    AndesFileUploader(
        onClick = onSelectFile,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("file_chooser_root"),
        title = {
            AndesText(
                text = digitalDocument.fileChooser.description,
                style = AndesTheme.typography.body.medium.regular
            )
        },
        hint = {
            AndesText(
                text = hintText,
                style = AndesTheme.typography.body.medium.regular,
                clickableLinks = ClickableLinks(
                    span = listOf(
                        LinkSpan(
                            start = 0,
                            end = linkEnd
                        )
                    ),
                    onClick = remember(onSelectFile) { { _: Int -> onSelectFile() } }
                )
            )
        },
        showPreview = true,
        preview = previewItem,
        error = errorContent
    )
}

@Composable
@Preview(name = "Light", showBackground = true)
private fun PVDigitalDocumentFileUploaderSectionLightPreview() {
    val digitalDocument = createSampleDocument()
    GlobalTheme(isDarkMode = false) {
        // fileName is null here, so no file preview is rendered even though fileSize is 3f.
        PVDigitalDocumentFileUploaderSection(
            digitalDocument = digitalDocument,
            fileName = null,
            fileSize = 3f,
            errorMessage = null,
            onSelectFile = {},
            onCancelFile = {},
            onDismissError = {}
        )
    }
}

@Composable
@Preview(name = "Dark", showBackground = true)
private fun PVDigitalDocumentFileUploaderSectionDarkPreview() {
    val digitalDocument = createSampleDocument()
    GlobalTheme(isDarkMode = true) {
        // Same inputs as the light preview; only the theme's dark mode differs.
        PVDigitalDocumentFileUploaderSection(
            digitalDocument = digitalDocument,
            fileName = null,
            fileSize = 3f,
            errorMessage = null,
            onSelectFile = {},
            onCancelFile = {},
            onDismissError = {}
        )
    }
}

/**
 * Fixed sample data used by both previews. Its chooser title has a space at index 10, so the hint
 * link covers only the first word.
 */
fun createSampleDocument() = PVDigitalDocument(
    segmentedControl = listOf(
        PVSegmentedControl("Tirar foto", ""),
        PVSegmentedControl("CNH Digital", "")
    ),
    title = "Sube tu Carteira Digital CNH",
    subtitle = "Para obtenerla en formato .pdf desde la app CDT, puedes seguir estos pasos.",
    progress = 60,
    maxProgress = 81,
    topFaqUrl = "sample://tutorial",
    fileChooser = PVFileChooser(
        iconUrl = "file_icon",
        title = "Selecionar arquivo",
        description = "Até 3 MB em formato .pdf",
        loadingTitle = "Subindo...",
        loadingImageUrl = "loading_icon",
        errorMessage = PVFileChooserErrorMessage(
            title = "Algo saiu mal",
            invalidFormatError = "Formato inválido",
            invalidSizeError = "Arquivo muito grande"
        )
    ),
    primaryButtonTitle = "Confirmar",
    confirmationLoadingTitle = "Confirmando..."
)
