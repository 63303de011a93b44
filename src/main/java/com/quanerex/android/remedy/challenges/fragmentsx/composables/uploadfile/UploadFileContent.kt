/*
 * Renders the file upload screen as one stateless composable. Picked file URIs, loading progress
 * and the error, retry, success and bottom-sheet flags all arrive as parameters, and each user
 * action goes back out through a callback, so the caller owns every state change. Inside a
 * full-size Box, a scrolling column holds the uploader grid, and a column pinned to the bottom
 * holds the optional checkboxes and the progress button. The app-selector bottom sheet and the
 * success snackbar are declared after them, so they are drawn on top. The only state kept here is
 * the remembered snackbar host, which a LaunchedEffect opens when showSuccess becomes true.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.quanerex.android.andes.components.fileuploader.AndesFileUploader
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.AndesSnackBarDuration
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.widgetsx.LinkableLabelX
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.FormatValidation
import com.quanerex.android.remedy.dtos.UploadFile
import com.quanerex.android.remedy.dtos.UploadSuccess
import com.quanerex.android.remedy.dtos.ValueError

/**
 * Contenido principal del composable de UploadFile.
 */
@Suppress("LongParameterList")
@Composable
internal fun UploadFileContent(
    fileUpload: UploadFile,
    action: Action?,
    uris: List<Uri>,
    checkboxes: List<Checkbox>,
    isLoading: Boolean,
    showBottomSheet: Boolean,
    isDisabled: Boolean,
    progress: Float,
    isCancelable: Boolean,
    errorMessage: String,
    showError: Boolean,
    showRetry: Boolean,
    successMessage: UploadSuccess?,
    showSuccess: Boolean,
    onUploaderClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCheckboxChanged: (Checkbox) -> Unit,
    onFileRemove: (Uri) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onBottomSheetItemClick: (Int) -> Unit,
    onErrorDismiss: () -> Unit,
    onSuccessDismiss: () -> Unit,
    onSuccessActionClick: ((Action) -> Unit)? = null,
    onRetryClick: () -> Unit,
    getAppSelectorActions: () -> List<Action>
) {
    // Remembered so the host survives recomposition; the LaunchedEffect below and the
    // AndesSnackBar further down must share this one instance, or opening it would not reach the
    // displayed snackbar.
    val successSnackBarHostState = remember { AndesSnackBarHostState() }
    
    // Mostrar success con SnackBar
    LaunchedEffect(showSuccess) {
        // The effect is keyed on showSuccess, so it runs on first composition and again on every
        // change of that flag. It only opens the snackbar when the flag is true and there is data
        // to show, so a true flag with a null successMessage does nothing.
        if (showSuccess && successMessage != null) {
            successSnackBarHostState.showSnackBar()
        }
    }
    
    // The same theme padding is reused by the scroll area, the bottom column and the snackbar box,
    // so changing it here shifts all three together.
    val contentPadding = AndesTheme.spacing.layout.contentPadding
    
    // Main content
    val bottomScrollState = rememberScrollState()
    // The scroll state is remembered outside the Box, so the scroll position is kept across
    // recompositions while files are added or removed.
    val scrollModifier = Modifier
        .fillMaxWidth()
        .verticalScroll(bottomScrollState)
    
    // Children of a Box are stacked in declaration order, which is why the bottom column, the
    // sheet and the snackbar, declared later, overlay the scrolling uploader.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Scrollable content area
        Column(
            modifier = scrollModifier
                .padding(horizontal = contentPadding, vertical = AndesTheme.spacing.layout.verticalPadding),
            verticalArrangement = Arrangement.Top
        ) {
            // Alto del uploader: una fila cada 2 archivos más el espacio del mensaje de error
            val uploaderHeight = ((uris.size + 1) / 2) * 55.dp + 60.dp +
                if (showError && errorMessage.isNotEmpty()) 180.dp else 0.dp

            // AndesFileUploader con título clickeable como LinkableLabel
            AndesFileUploader(
                onClick = onUploaderClick,
                modifier = Modifier.height(uploaderHeight),
                columns = GridCells.Fixed(2),
                // Mensaje de error del uploader
                message = if (showError && errorMessage.isNotEmpty()) {
                    {
                        // The error message is built only under the same showError and non-empty
                        // condition that adds 180.dp to uploaderHeight above. Keep the two
                        // conditions identical so the extra height appears exactly when the
                        // message does. Closing the message only calls onErrorDismiss; hiding it
                        // depends on the caller turning showError off.
                        AndesMessage(
                            color = AndesMessageColor.caution(),
                            hierarchy = AndesMessageHierarchy.Standard,
                            onCloseActionClick = onErrorDismiss,
                            linkContent = if (showRetry && fileUpload.retry != null) {
                                {
                                    // The retry link needs both showRetry and a non-null
                                    // fileUpload.retry text. If either is missing, linkContent is
                                    // null and the message shows without a link.
                                    AndesTextlink(
                                        onClick = onRetryClick,
                                        size = TextlinkSize.small(),
                                        underline = false,
                                        backgroundColor = TextlinkBackgroundColors.default()
                                    ) {
                                        // Smart cast: the null check on fileUpload.retry above
                                        // lets its text be passed here as non-null.
                                        AndesText(fileUpload.retry)
                                    }
                                }
                            } else {
                                // A null linkContent leaves the message with no link area.
                                null
                            },
                            body = { AndesText(errorMessage) }
                        )
                    }
                } else {
                    // A null message slot leaves the uploader with no error area; the height
                    // formula then adds 0.dp.
                    null
                },
                // Título del uploader (como LinkableLabel clickeable)
                title = {
                    LinkableLabelX(
                        text = fileUpload.title,
                        textStyle = AndesTheme.typography.body.medium.regular,
                        color = AndesTheme.colors.text.link.color,
                        onClick = onUploaderClick
                    )
                },
                enabled = true,
                content = {
                    items(uris) { uri ->
                        UploadedFileItem(uri, fileUpload.inputAction) { onFileRemove(uri) }
                    }
                }
            )
        }

        // Checkboxes y botón anclados abajo
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(AndesTheme.colors.background.surface)
                .padding(contentPadding)
        ) {
            // Checkboxes si existen
            if (checkboxes.isNotEmpty()) {
                // Checkboxes are disabled whenever the whole screen is disabled, using the same
                // isDisabled flag that the progress button receives.
                CheckboxList(
                    checkboxes = checkboxes,
                    onCheckboxClick = onCheckboxChanged,
                    enabled = !isDisabled
                )
            }
            
            // Botón de acción
            action?.let { buttonAction ->
                UploadProgressButton(
                    callToAction = buttonAction,
                    loading = fileUpload.loading.orEmpty(),
                    isLoading = isLoading,
                    isDisabled = isDisabled,
                    progress = progress,
                    isCancelable = isCancelable,
                    onContinueClick = onContinueClick
                )
            }
        }
            
        // Bottom Sheet
        if (showBottomSheet) {
            // The sheet needs both the showBottomSheet flag and a non-null appSelector; with no
            // appSelector, a true flag shows nothing. getAppSelectorActions is called again on
            // each recomposition while the sheet is shown, so its list reflects the caller's
            // current data.
            fileUpload.appSelector?.let { appSelector ->
                UploadFileBottomSheet(
                    title = appSelector.title,
                    actions = getAppSelectorActions(),
                    onDismiss = onBottomSheetDismiss,
                    onItemClick = onBottomSheetItemClick
                )
            }
        }
            
        // Success SnackBar - anclado abajo encima de todo
        successMessage?.let { successData ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(contentPadding)
            ) {
                // The duration text is upper-cased before matching, so "normal", "Normal" and
                // "NORMAL" all map to long. A null value, or any text not listed, such as
                // "MEDIUM", falls back to short, as does "SHORT" itself.
                val duration = when (successData.duration?.uppercase()) {
                    "SHORT" -> AndesSnackBarDuration.short
                    "NORMAL", "LONG" -> AndesSnackBarDuration.long
                    "INFINITE", "INDEFINITE" -> AndesSnackBarDuration.indefinite
                    else -> AndesSnackBarDuration.short
                }
                    
                // The snackbar is composed whenever successMessage is non-null, but it only
                // appears once the shared host state is opened by the LaunchedEffect above.
                AndesSnackBar(
                    snackbarHostState = successSnackBarHostState,
                    modifier = Modifier.fillMaxWidth(),
                    duration = duration,
                    cta = successData.action?.let { action ->
                        {
                            // The link is present only when the success data carries an action. A
                            // click first forwards that action to onSuccessActionClick, if one was
                            // given, and then dismisses the snackbar either way. The close button,
                            // by contrast, only calls onSuccessDismiss and leaves closing to the
                            // caller.
                            AndesTextlink(
                                onClick = {
                                    onSuccessActionClick?.invoke(action)
                                    successSnackBarHostState.dismiss()
                                },
                                size = TextlinkSize.medium(),
                                underline = false,
                                backgroundColor = TextlinkBackgroundColors.default()
                            ) {
                                // A null label yields an empty link text, and a null message below
                                // yields an empty body, so neither null crashes the snackbar.
                                AndesText(action.label.orEmpty())
                            }
                        }
                    },
                    onCloseActionClick = { onSuccessDismiss() },
                    leadingContent = {},
                    message = { AndesText(successData.message ?: "") }
                )
            }
        }
    }
}

/**
 * Previews the error state: no files, with showError and showRetry on. With zero URIs the height
 * is (0+1)/2 = 0 rows, so 0 dp plus 60.dp plus the 180.dp error space gives 240.dp, which fits in
 * the 480 dp preview.
 */
@Preview(showBackground = true, name = "Upload File - With Error", heightDp = 480, backgroundColor = 0xFFFFFFFF)
@Composable
private fun UploadFileContentPreview() {
    val mockUris = emptyList<Uri>()
    val mockCheckboxes = emptyList<Checkbox>()

    // The valid types, file limits and value error only fill in the UploadFile model.
    // UploadFileContent reads none of them, so changing them does not change this preview.
    val validFileTypes = listOf("image/jpg", "image/jpeg", "image/png", "application/pdf")
    val fileLimits = emptyList<FormatValidation>()
    // Constructed positionally; the values must match the order of the UploadSuccess constructor
    // parameters.
    val mockSuccess = UploadSuccess(null, "NORMAL", "SUCCESS", null)
    // Constructed positionally like the other Action values; its label is what each file item
    // receives through fileUpload.inputAction.
    val inputAction = Action(null, "Eliminar", null, null, null, "link", "dismiss-file", null, null, null)
    val valueError = ValueError(
        numFiles = 1,
        message = "Debés subir solo 1 archivo."
    )
    
    // UploadFileContent reads title, not titleText, for the clickable label, so with title empty
    // the label renders no text here.
    val fileUpload = UploadFile(
        id = "user_proof_of_home_address",
        addIcon = "add_icon",
        checkIcon = "file_icon",
        description = "",
        title = "",
        titleText = "<span class='highlight'>Subir comprobante de domicilio</span>",
        titleWithoutFile = "",
        message = "Hasta 50 MB por archivo y en .jpg, .jpeg, .png o .pdf.",
        retry = "Volvé a intentarlo",
        loading = "Subiendo",
        validFileTypes = validFileTypes,
        fileLimits = fileLimits,
        uploadErrorMessage = "Por favor, verificá que los archivos sean formato jpg, jpeg, png o pdf e intentalo nuevamente.",
        valueError = valueError,
        inputAction = inputAction,
        checkboxes = null,
        currentLoadedFiles = 0,
        success = mockSuccess,
        appSelector = null
    )
    
    // Actions
    val callToAction = Action(null, "Continuar", null, null, null, "button", "post", null, null, null)

    // errorMessage comes from uploadErrorMessage with orEmpty, so the error block depends on that
    // text being non-empty as well as on showError.
    UploadFileContent(
        fileUpload = fileUpload,
        action = callToAction,
        uris = mockUris,
        checkboxes = mockCheckboxes,
        isLoading = false,
        showBottomSheet = false,
        isDisabled = false,
        progress = 0f,
        isCancelable = false,
        errorMessage = fileUpload.uploadErrorMessage.orEmpty(),
        showError = true,
        showRetry = true,
        successMessage = null,
        showSuccess = false,
        onUploaderClick = {},
        onContinueClick = {},
        onCheckboxChanged = {},
        onFileRemove = {},
        onBottomSheetDismiss = {},
        onBottomSheetItemClick = {},
        onErrorDismiss = {},
        onSuccessDismiss = {},
        onSuccessActionClick = null,
        onRetryClick = {},
        getAppSelectorActions = { emptyList() }
    )
}

/**
 * Previews three picked files while a load is in progress. The height is (3+1)/2 = 2 rows, so 2 ×
 * 55.dp + 60.dp = 170.dp, with no error space added.
 */
@Preview(showBackground = true, name = "Upload File - With Files", heightDp = 400, backgroundColor = 0xFFFFFFFF)
@Composable
private fun UploadFileContentWithFilesPreview() {
    val validFileTypes = listOf("image/jpg", "image/jpeg", "image/png", "application/pdf")
    val fileLimits = emptyList<FormatValidation>()
    val mockSuccess = UploadSuccess(null, "NORMAL", "SUCCESS", null)
    // The same dismiss action is passed to every UploadedFileItem as its input action.
    val inputAction = Action(null, "Eliminar", null, null, null, "link", "dismiss-file", null, null, null)
    val valueError = ValueError(
        numFiles = 3,
        message = "Debés subir solo 3 archivos."
    )
    
    // Same model as the error preview except for valueError, which this composable does not read.
    val fileUpload = UploadFile(
        id = "user_proof_of_home_address",
        addIcon = "add_icon",
        checkIcon = "file_icon",
        description = "",
        title = "",
        titleText = "<span class='highlight'>Subir comprobante de domicilio</span>",
        titleWithoutFile = "",
        message = "Hasta 50 MB por archivo y en .jpg, .jpeg, .png o .pdf.",
        retry = "Volvé a intentarlo",
        loading = "Subiendo",
        validFileTypes = validFileTypes,
        fileLimits = fileLimits,
        uploadErrorMessage = "Por favor, verificá que los archivos sean formato jpg, jpeg, png o pdf e intentalo nuevamente.",
        valueError = valueError,
        inputAction = inputAction,
        checkboxes = null,
        currentLoadedFiles = 0,
        success = mockSuccess,
        appSelector = null
    )
    
    // A non-null action means the progress button is rendered in the bottom column.
    val callToAction = Action(null, "Continuar", null, null, null, "button", "post", null, null, null)
    // Three URIs fill two grid rows with two columns: one row holds two files, the second holds
    // one.
    val mockUris = listOf(
        Uri.parse("content://mock/document1.pdf"),
        Uri.parse("content://mock/factura.jpg"),
        Uri.parse("content://mock/comprobante.png")
    )

    // isLoading is true with progress 0f, so the button is shown in its loading state at the start
    // of progress, labelled with fileUpload.loading.
    UploadFileContent(
        fileUpload = fileUpload,
        action = callToAction,
        uris = mockUris,
        checkboxes = emptyList(),
        isLoading = true,
        showBottomSheet = false,
        isDisabled = false,
        progress = 0f,
        isCancelable = false,
        errorMessage = "",
        showError = false,
        showRetry = false,
        successMessage = null,
        showSuccess = false,
        onUploaderClick = {},
        onContinueClick = {},
        onCheckboxChanged = {},
        onFileRemove = {},
        onBottomSheetDismiss = {},
        onBottomSheetItemClick = {},
        onErrorDismiss = {},
        onSuccessDismiss = {},
        onSuccessActionClick = null,
        onRetryClick = {},
        getAppSelectorActions = { emptyList() }
    )
}

/**
 * Previews two files with one checkbox. The height is (2+1)/2 = 1 row, so 55.dp + 60.dp = 115.dp;
 * the bottom column shows the checkbox above the button.
 */
@Preview(showBackground = true, name = "Upload File - With Checkbox (Brazilian)", heightDp = 400, backgroundColor = 0xFFFFFFFF)
@Composable
private fun UploadFileContentWithCheckboxPreview() {
    // Built positionally. Its second value equals the id of callToAction below, and its unchecked
    // state is passed as false.
    val mockCheckbox = Checkbox(
        "accept-tyc",
        "primary-action-id",
        false,
        "Aceito os&nbsp;<a href='https://terms.example/ajuda/Termos-e-condicoes-gerais-de-uso_1409'>Termos e condições</a>&nbsp;e autorizo o uso dos dados de Renata de acordo com a&nbsp;<a href='https://privacy.example/privacidade/declaracao-privacidade'>Declaração de privacidade</a>."
    )
    
    // This list adds two word-processing MIME types to the image and PDF types of the other
    // previews; it only fills the model.
    val validFileTypes = listOf("image/jpg", "image/jpeg", "image/png", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    val fileLimits = emptyList<FormatValidation>()
    val mockSuccess = UploadSuccess(null, "NORMAL", "SUCCESS", null)
    val inputAction = Action(null, "Excluir", null, null, null, "link", "dismiss-file", null, null, null)
    val valueError = ValueError(
        numFiles = 100,
        message = "Você pode enviar até 100 arquivos."
    )
    
    // The checkbox list is set both on the model and as the separate checkboxes argument.
    // UploadFileContent draws only the argument.
    val fileUpload = UploadFile(
        id = "Renata",
        addIcon = "add_icon",
        checkIcon = "file_icon",
        description = "",
        title = "",
        titleText = "Enviar as fotos ou arquivos",
        titleWithoutFile = "",
        message = "Até 50 MB e em formato .jpg, .jpeg, .png, .pdf, .doc ou .docx.",
        retry = "Tentar novamente",
        loading = "Enviando",
        validFileTypes = validFileTypes,
        fileLimits = fileLimits,
        uploadErrorMessage = "Por favor, verifique se os arquivos estão no formato jpg, jpeg, png, pdf, doc ou docx e tente novamente.",
        valueError = valueError,
        inputAction = inputAction,
        checkboxes = listOf(mockCheckbox),
        currentLoadedFiles = 0,
        success = mockSuccess,
        appSelector = null
    )
    
    // Unlike the other previews, this action has a non-null first value, equal to the checkbox's
    // second value.
    val callToAction = Action("primary-action-id", "Autorizar conta", null, null, null, "button", "post", null, null, null)
    // Two URIs make exactly one full grid row.
    val mockUris = listOf(
        Uri.parse("content://mock/certidao_nascimento.pdf"),
        Uri.parse("content://mock/documento_rg.jpg")
    )

    // checkboxes is non-empty and isDisabled is false, so CheckboxList is drawn and enabled above
    // the button.
    UploadFileContent(
        fileUpload = fileUpload,
        action = callToAction,
        uris = mockUris,
        checkboxes = listOf(mockCheckbox),
        isLoading = false,
        showBottomSheet = false,
        isDisabled = false,
        progress = 0f,
        isCancelable = false,
        errorMessage = "",
        showError = false,
        showRetry = false,
        successMessage = null,
        showSuccess = false,
        onUploaderClick = {},
        onContinueClick = {},
        onCheckboxChanged = {},
        onFileRemove = {},
        onBottomSheetDismiss = {},
        onBottomSheetItemClick = {},
        onErrorDismiss = {},
        onSuccessDismiss = {},
        onSuccessActionClick = null,
        onRetryClick = {},
        getAppSelectorActions = { emptyList() }
    )
}
