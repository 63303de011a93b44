/*
 * Renders a document-number entry screen in Compose, driven by the view model's LiveData streams.
 * The host observes a Result-wrapped model, a loading flag and three single-event streams. It
 * keeps the typed value and the dropdown choice in saveable state and feeds them into a stateless
 * content composable that draws the title, at most one dropdown, the text field and the continue
 * button. A failed model result becomes a full-screen network or generic error screen, and error
 * modals sent by the view model appear as a dismissible modal. While loading, a semi-transparent
 * overlay with a spinner covers the content, and previews render each piece in light and dark
 * themes.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.modal.AndesEventualModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.personvalidation.camera.presentation.compose.extensions.observeAsSingleEvent
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVUnknownErrorDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberViewModel
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.DropdownConfig
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.PVDocumentationNumberDropdown
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.PVDocumentationNumberHeader
import com.quanerex.android.personvalidation.shared.domain.PVException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVGenericErrorUXScreen
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorUXScreen

/**
 * Semi-transparent white that LoadingOverlay paints over the whole content area, so the form stays
 * faintly visible behind the spinner.
 */
private val overlayColor = Color(0xAAFFFFFF)
private val contentSpacing = 80.dp
/**
 * Fixed size of the error modal image, 180 by 120 dp; the image is scaled with ContentScale.Fit
 * inside this box.
 */
private val imageWidth = 180.dp
private val imageHeight = 120.dp

/**
 * Empty previews pass an empty value with the button disabled, matching what the host derives when
 * nothing is typed, since its isButtonEnabled is value.isNotEmpty().
 */
@Preview(
    name = "Empty - Light",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun DocNumberContentPreviewEmptyLight() {
    GlobalTheme {
        DocumentationNumberContent(
            documentationNumber = sampleDocumentationNumber(),
            value = "",
            onValueChange = {},
            selectedOption = "",
            onOptionSelected = {},
            isButtonEnabled = false,
            onButtonClick = {}
        )
    }
}

@Preview(
    name = "Empty - Dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun DocNumberContentPreviewEmptyDark() {
    GlobalTheme {
        DocumentationNumberContent(
            documentationNumber = sampleDocumentationNumber(),
            value = "",
            onValueChange = {},
            selectedOption = "",
            onOptionSelected = {},
            isButtonEnabled = false,
            onButtonClick = {}
        )
    }
}

/**
 * The 11-digit value fits the sample helper text, and because it is non-empty the field shows its
 * trailing label and the button is enabled.
 */
@Preview(
    name = "Filled - Light",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun DocNumberContentPreviewFilledLight() {
    GlobalTheme {
        DocumentationNumberContent(
            documentationNumber = sampleDocumentationNumber(),
            value = "12345678900",
            onValueChange = {},
            selectedOption = "",
            onOptionSelected = {},
            isButtonEnabled = true,
            onButtonClick = {}
        )
    }
}

/**
 * Unlike the other dark previews, this one adds UI_MODE_TYPE_NORMAL to the night flag and passes
 * true to GlobalTheme.
 */
@Preview(
    name = "Filled - Dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun DocNumberContentPreviewFilledDark() {
    GlobalTheme(true) {
        DocumentationNumberContent(
            documentationNumber = sampleDocumentationNumber(),
            value = "12345678900",
            onValueChange = {},
            selectedOption = "",
            onOptionSelected = {},
            isButtonEnabled = true,
            onButtonClick = {}
        )
    }
}

@Preview(
    name = "Loading Overlay - Light",
    showBackground = true
)
@Composable
private fun LoadingOverlayPreviewLight() {
    GlobalTheme {
        LoadingOverlay()
    }
}

@Preview(
    name = "Loading Overlay - Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LoadingOverlayPreviewDark() {
    GlobalTheme {
        LoadingOverlay()
    }
}

/**
 * The empty image string sends the modal down the illustration variation with an empty image slot.
 */
@Preview(
    name = "Error Modal",
    showBackground = true
)
@Composable
private fun DocNumberErrorModalPreview() {
    GlobalTheme {
        DocumentationNumberErrorModal(
            modal = PVErrorModal(
                title = "Algo deu errado",
                message = "Tente novamente mais tarde.",
                actionTitle = "Entendi",
                image = ""
            ),
            onDismiss = {}
        )
    }
}

/**
 * Wires the view model to the screen: model and loading state drive what is drawn, and user
 * intents and view-model events both leave through onAction.
 */
@Composable
fun PVDocumentationNumberComposeHost(
    viewModel: PVDocumentationNumberViewModel,
    onAction: (PVDocumentationNumberAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // observeAsState has no initial value here, so this is null until the first emission, and
    // model stays null until a successful Result arrives.
    val modelState = viewModel.modelLiveData.observeAsState()
    val isLoading = viewModel.onLoading.observeAsState(initial = false)
    val model = modelState.value?.getOrNull()
    // Held with plain remember, not rememberSaveable; after recreation the LaunchedEffect below
    // runs again on first composition and restores it from the LiveData's latest failed Result.
    var genericError by remember { mutableStateOf<Throwable?>(null) }

    // Keyed on the Result itself, so each new failure replaces genericError; a later success does
    // not clear it, only the generic screen's retry does.
    LaunchedEffect(modelState.value) {
        modelState.value?.exceptionOrNull()?.let {
            genericError = it
        }
    }

    // Saveable so the typed text survives configuration changes.
    var value by rememberSaveable { mutableStateOf("") }
    val selectedDropdownOption = rememberSaveable { mutableStateOf("") }
    // Saveable so the default option is applied only once, and is not reapplied over the user's
    // choice after a rotation or a model re-emission.
    val isDropdownInitialized = rememberSaveable { mutableStateOf(false) }

    // Preselects the combo's default option once, the first time the model arrives
    LaunchedEffect(model) {
        // Example: firstCombo default null and secondCombo default "RG" gives "RG"; with no
        // defaults initialValue is "", the selection stays "", but the flag is still set, so a
        // later model with a default will not preselect it.
        if (model != null && isDropdownInitialized.value == false) {
            val firstDefault = model.firstCombo?.defaultValue
            val secondDefault = model.secondCombo?.defaultValue
            val initialValue = firstDefault ?: secondDefault ?: ""
            if (initialValue.isNotEmpty()) {
                selectedDropdownOption.value = initialValue
            }
            isDropdownInitialized.value = true
        }
    }

    // The remembered derivation reads the snapshot-backed value, so it recomputes on every edit:
    // "" disables the button and "1" enables it. No length or format check happens here.
    val isButtonEnabled by remember { derivedStateOf { value.isNotEmpty() } }

    // Saveable so a modal that is open survives recreation until the user dismisses it.
    var errorModal by rememberSaveable { mutableStateOf<PVErrorModal?>(null) }

    // Redirects and responses pass straight through to the caller, while error modals only set
    // local state and are drawn further below.
    viewModel.onRedirect.observeAsSingleEvent { onAction(it) }
    viewModel.documentationNumberResponse.observeAsSingleEvent { onAction(it) }
    viewModel.onShowErrorModal.observeAsSingleEvent { modal -> errorModal = modal }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testTag("doc_number_scaffold"),
        topBar = {
            PVDocumentationNumberHeader(
                onBack = { onAction(PVDocumentationNumberAction.Back) }
            )
        },
        containerColor = AndesTheme.colors.background.secondary
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .testTag("doc_number_host_root")
        ) {
            // Content is drawn only once a successful model exists, so during the first load only
            // the header and, if the flag is set, the overlay appear.
            model?.let {
                // Continue sends the current text and the dropdown selection, which is "" when no
                // combo is shown or no default was applied.
                DocumentationNumberContent(
                    documentationNumber = it,
                    value = value,
                    onValueChange = { newValue -> value = newValue },
                    selectedOption = selectedDropdownOption.value,
                    onOptionSelected = { option -> selectedDropdownOption.value = option },
                    isButtonEnabled = isButtonEnabled,
                    onButtonClick = {
                        onAction(PVDocumentationNumberAction.Continue(value, selectedDropdownOption.value))
                    }
                )
            }

            // Declared after the content in the same Box, so it is drawn on top of the form.
            if (isLoading.value) {
                LoadingOverlay()
            }
        }
    }

    // Composed outside the Scaffold. Both the modal's own dismiss and its button set errorModal
    // back to null, which removes it.
    errorModal?.let { modal ->
        DocumentationNumberErrorModal(
            modal = modal,
            onDismiss = { errorModal = null }
        )
    }

    // Document-number exceptions are passed on unchanged and any other throwable is wrapped in the
    // unknown-error type. The network check tests the raw error, not the wrapped one.
    genericError?.let { error ->
        val pvException: PVException = (error as? PVDocumentationNumberException)
            ?: PVUnknownErrorDocumentationNumberException(error)
        // The network retry only emits Retry. The generic retry also clears genericError first, so
        // its screen disappears at once.
        if (error is PVNetworkException) {
            PVNetworkErrorUXScreen(
                onRetry = { onAction(PVDocumentationNumberAction.Retry) },
            )
        } else {
            PVGenericErrorUXScreen(
                exception = pvException,
                onRetry = {
                    genericError = null
                    onAction(PVDocumentationNumberAction.Retry)
                }
            )
        }
    }
}

/**
 * Stateless content: every value comes from the host and every change goes back through the
 * callbacks, which keeps it previewable with fixed values.
 */
@Composable
private fun DocumentationNumberContent(
    documentationNumber: PVDocumentationNumber,
    value: String,
    onValueChange: (String) -> Unit,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    isButtonEnabled: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // A local constant used only as the title's test tag.
        val TEST_TAG_TITLE_TEXT = "title_text"
        AndesText(
            text = documentationNumber.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .testTag(TEST_TAG_TITLE_TEXT),
            style = AndesTheme.typography.title.large.semibold
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Only one combo is shown: the first one when present, otherwise the second one
        documentationNumber.firstCombo?.let { combo ->
            PVDocumentationNumberDropdown(
                DropdownConfig(
                    label = combo.label,
                    defaultValue = combo.defaultValue,
                    values = combo.values
                ),
                selectedOption = selectedOption,
                onOptionSelected = onOptionSelected,
                testTag = "pv_first_dropdown"
            )
            // The spacer lives inside the combo branch, so when neither combo exists the text
            // field follows the title directly.
            Spacer(modifier = Modifier.height(16.dp))
        } ?: documentationNumber.secondCombo?.let { combo ->
            PVDocumentationNumberDropdown(
                DropdownConfig(
                    label = combo.label,
                    defaultValue = combo.defaultValue,
                    values = combo.values
                ),
                selectedOption = selectedOption,
                onOptionSelected = onOptionSelected,
                testTag = "pv_second_dropdown"
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // When the field has text, it shows mainInputTitle as a trailing label. Tapping that label
        // calls onValueChange(""), which in the host empties value and disables the button again.
        AndesTextField(
            value = value,
            onValueChange = onValueChange,
            trailingContent = if (value.isNotEmpty()) {
                {
                    AndesLabel {
                        AndesText(text = documentationNumber.mainInputTitle)
                    }
                }
            } else {
                null
            },
            keyboardOptions = if (documentationNumber.mainInputNumberOnly) {
                KeyboardOptions(keyboardType = KeyboardType.Number)
            } else {
                KeyboardOptions.Default
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("text_field"),
            onTrailingContentClick = { onValueChange("") },
            label = { AndesText(text = documentationNumber.mainInputTitle) },
            helper = { AndesText(text = documentationNumber.mainInputHelper) }
        )
        // The weighted, filling spacer takes all remaining height, pushing the button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
        AndesButton(
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .testTag("primary_button"),
            enabled = isButtonEnabled
        ) {
            AndesText(text = documentationNumber.button)
        }
    }
}

/**
 * Chooses the image variation with a CanvasImage when the modal carries a non-empty image, and the
 * illustration variation with an empty slot otherwise.
 */
@Composable
private fun DocumentationNumberErrorModal(
    modal: PVErrorModal,
    onDismiss: () -> Unit
) {
    // The same isNotEmpty test drives both this slot and the variation below, so they always
    // agree.
    val image: @Composable () -> Unit = if (modal.image.isNotEmpty()) {
        {
            CanvasImage(
                modal.image,
                Modifier
                    .width(imageWidth)
                    .height(imageHeight)
                    .testTag("error_modal_image"),
                "Error illustration",
                contentScale = ContentScale.Fit
            )
        }
    } else {
        {}
    }
    val contentVariation = if (modal.image.isNotEmpty()) {
        AndesModalContentVariation.image()
    } else {
        AndesModalContentVariation.illustration()
    }
    // Dismissing the modal and pressing its single button both call the same onDismiss, so either
    // path closes it.
    AndesEventualModal(
        content = {
            AndesText(
                text = modal.title,
                modifier = Modifier.testTag("error_modal_title"),
                style = AndesTheme.typography.title.large.semibold,
                color = AndesTheme.colors.text.primary
            )
        },
        onDismiss = { onDismiss() },
        contentVariation = contentVariation,
        image = image,
        description = {
            AndesText(
                text = modal.message,
                modifier = Modifier.testTag("error_modal_description"),
                style = AndesTheme.typography.body.medium.regular,
                color = AndesTheme.colors.text.secondary
            )
        },
        buttons = {
            AndesButton(
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("error_modal_button"),
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonSize.large()
            ) {
                AndesText(text = modal.actionTitle)
            }
        }
    )
}

/**
 * Full-size box with the overlay color and a large spinner centred in it; its size comes from the
 * Box it is placed in.
 */
@Composable
private fun LoadingOverlay(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(overlayColor)
            .testTag("loading_overlay"),
        contentAlignment = Alignment.Center
    ) {
        AndesProgressIndicatorCircular(size = AndesProgressIndicatorCircularSize.large())
    }
}

/**
 * Sample model used by every content preview. It sets only the text fields and the number-only
 * flag, leaving all other constructor parameters at their defaults.
 */
fun sampleDocumentationNumber() = PVDocumentationNumber(
    title = "Número do CPF",
    mainInputNumberOnly = true,
    button = "Continuar",
    mainInputHelper = "Insira os 11 dígitos",
    mainInputTitle = "Número de documento"
)
