/*
 * Runs a challenge screen where the user picks files from the gallery, camera or a document picker
 * and uploads them, then submits the challenge values. Picked URIs go through handleSelectedUris,
 * which checks the count limit, skips duplicates and runs format validation before adding them to
 * the Compose state list that the UI reads. An EnableActionEventManager tracks the required
 * events, a file uploaded and any checkbox tied to the action, and updateActionState copies its
 * verdict into isActionEnabled. startUpload runs a time-based progress animation while the view
 * model uploads. The view model's response or error observer then ends the animation and either
 * submits the identity and checkbox values or shows the generic error.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadFileContent
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.StringUtils2
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.EnableActionEventManager
import com.quanerex.android.remedy.dtos.UploadFile
import com.quanerex.android.remedy.dtos.UploadSuccess
import com.quanerex.android.remedy.dtos.ValueError
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2
import com.quanerex.android.remedy.mvvm.viewmodels.IVViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.FileUtils
import com.quanerex.android.remedy.validators.kyc.format.KycFormatValidator
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment that drives the upload challenge. All UI state lives in Compose state fields so that
 * CreateChallengeContent recomposes whenever any handler changes them.
 */
@Suppress("TooManyFunctions", "LargeClass")
class UploadFileFragmentX : ChallengeBaseFragmentX(), Subscriber {

    companion object

    /**
     * Challenge configuration chosen in onCreate, from the modal group or from the challenge
     * itself. It supplies limits, MIME types, format validations, messages and the post delay.
     */
    private lateinit var fileUpload: UploadFile
    private lateinit var ivViewModel: IVViewModel
    /**
     * Holds the upload cap in value and the message shown when the cap is reached in errorNessage.
     */
    private lateinit var maxUploads: ValueError
    private lateinit var challengeId: String
    private var action: Action? = null
    private var challengeModal: Boolean = false
    /**
     * Kept so the delayed submission scheduled after a successful upload has a reference.
     */
    private var postDelayTask: TimerTask? = null
    private lateinit var permissionManager: PermissionManager
    /**
     * Progress animation of the current upload. startUpload cancels any earlier one before
     * launching, and onDestroy cancels it.
     */
    private var progressJob: Job? = null

    /**
     * Accepted file URIs in the order added. It is a snapshot list, so additions and removals
     * redraw the file list without copying.
     */
    private val selectedUris = mutableStateListOf<Uri>()
    private val checkboxes = mutableStateListOf<Checkbox>()
    /**
     * Upload error text from the challenge. It is the fallback message for validation and the text
     * shown when the upload fails.
     */
    private var genericErrorMessage = ""
    /**
     * Decides when the action button may be enabled. It is fed the required events in onCreate and
     * event updates from the selection and checkbox handlers.
     */
    private val enableActionEventManager = EnableActionEventManager()
    /**
     * Holds the content URI handed to the camera. TakePicture only returns a success flag, so its
     * callback reads the picture location from here.
     */
    private var cameraImageUri: Uri = Uri.parse("")

    // region Compose States
    private val isActionEnabled = mutableStateOf(false)
    /**
     * True from the start of an upload until the view model answers. It is not cleared anywhere in
     * this fragment.
     */
    private val isPosting = mutableStateOf(false)
    /**
     * Also acts as the stop signal for the progress loop in startUpload, which checks it before
     * each step.
     */
    private val isProgressRunning = mutableStateOf(false)
    private val progress = mutableFloatStateOf(0f)
    private val isUploading = mutableStateOf(false)
    private val errorMessage = mutableStateOf("")
    private val isErrorVisible = mutableStateOf(false)
    private val isFileValid = mutableStateOf(false)
    /**
     * Success content copied from fileUpload after an upload, shown while isSuccessVisible is
     * true.
     */
    private val uploadSuccess = mutableStateOf<UploadSuccess?>(null)
    private val isSuccessVisible = mutableStateOf(false)
    // endregion

    // region Launchers
    private val multipleMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(maxItems = 50)
    ) { uris -> handleSelectedUris("gallery", uris) }

    /**
     * Used when only one file may be picked. A cancelled pick returns null and is ignored.
     */
    private val singleMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> uri?.let { handleSelectedUris("gallery", listOf(it)) } }

    /**
     * Reports only success, so the picture is taken from cameraImageUri, which openCamera set just
     * before launching.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> if (success) handleSelectedUris("camera", listOf(cameraImageUri)) }

    /**
     * The result arrives untyped. The callback turns it into a URI list either way, and an empty
     * or null result gives an empty list.
     */
    private val documentLauncher = registerForActivityResult(
        androidx.activity.result.contract.d()
    ) { result ->
        // The picker may hand back a single document or a list of them
        val uris = (result as? List<*>)?.filterIsInstance<Uri>() ?: listOfNotNull(result as? Uri)
        handleSelectedUris("document_picker", uris)
    }
    // endregion

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    /**
     * Subscriber setting for how PERMISSIONS_RESULT events are delivered to onEvent.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun shouldShowActionBar(): Boolean = true

    /**
     * Passes current state values and callbacks into the composable. Every UI interaction comes
     * back through one of these lambdas into the handlers below.
     */
    @Composable
    override fun CreateChallengeContent() {
        UploadFileContent(
            uploadFile = fileUpload,
            action = action,
            selectedUris = selectedUris,
            checkboxes = checkboxes,
            isActionEnabled = isActionEnabled.value,
            isPosting = isPosting.value,
            isProgressRunning = isProgressRunning.value,
            progress = progress.floatValue,
            isUploading = isUploading.value,
            errorMessage = errorMessage.value,
            isErrorVisible = isErrorVisible.value,
            isFileValid = isFileValid.value,
            uploadSuccess = uploadSuccess.value,
            isSuccessVisible = isSuccessVisible.value,
            onActionClick = { startUpload() },
            onUploadFileClick = { onAddFilesClick() },
            onDeleteUri = { uri -> onDeleteUri(uri) },
            onActionDeleteUri = { uri -> onActionDeleteUri(uri) },
            onAddFilesFromCamera = { onAddFilesFromCamera() },
            onDialogOption = { option -> handleOption(option) },
            onDismissErrorMessage = { dismissErrorMessage() },
            onDismissSuccessMessage = { dismissSuccessMessage() },
            onCheckboxChanged = { checkbox -> onCheckboxChanged(checkbox) },
            onOpenFileSelector = { openFileSelector() },
            onCloseClick = { closeModal() }
        )
    }

    /**
     * Common tracking values shared by tap and validation-failure events. Entries may be null, so
     * the map is typed with nullable values.
     */
    private fun buildTrackingParams(): Map<String, String?> = mapOf(
        "id" to challengeId,
        "initiative" to ChallengeDataProvider.getInstance(requireContext()).kycData.initiative,
        "kyc_flow_id" to ChallengeDataProvider.getInstance(requireContext()).kycFlowId
    )

    // region Logic
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment
    }

    /**
     * Sets up the view models and the permission manager, then picks the UploadFile and action.
     * The view model's challenge must already be present; otherwise fileUpload stays unset and
     * reading it below throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelFactory2.Holder.instance

        factory.kycData = ChallengeDataProvider.getInstance(requireContext()).kycData

        ivViewModel = ViewModelProvider(this, factory)[IVViewModel::class.java]

        permissionManager = PermissionManager(requireContext())

        viewModel.challengeResponse.value?.challenge?.let { challenge ->
            challengeId = challenge.id ?: ""

            genericErrorMessage = challenge.uploadFileResponse?.uploadErrorMessage ?: ""

            // The challenge_modal argument switches to the modal group's UploadFile and action and
            // preloads the URIs passed in challenge_urilist. It also shows a close button that
            // goes back.
            if (arguments?.getBoolean("challenge_modal") == true) {
                challengeModal = true

                fileUpload = challenge.groupList?.uploadFileModal!!.uploadFile

                val uriList = arguments?.getParcelableArrayList<Uri>("challenge_urilist") ?: emptyList()
                selectedUris.addAll(uriList)

                action = challenge.groupList.uploadFileModal.action
                isCloseButtonVisible.value = true
                onCloseButtonClick = { closeModal() }
            } else {
                fileUpload = challenge.uploadFileResponse!!

                action = viewModel.challengeResponse.value?.challenge?.action
            }
        }

        // Read after the branch because both branches set fileUpload.
        maxUploads = fileUpload.maxUpload

        fileUpload.checkbox?.let { list ->
            checkboxes.addAll(list)
        }

        // Only checkboxes whose target is the action's id gate the button. Each one starts out at
        // its initial checked state.
        checkboxes.forEach { checkbox ->
            if (checkbox.target == action?.id) {
                enableActionEventManager.addRequiredEventForEnableAction("event_user_checked_checkbox", checkbox.isChecked)
            }
        }

        // Upload starts out unmet, so the button stays disabled until at least one file is
        // accepted.
        enableActionEventManager.addRequiredEventForEnableAction("event_user_upload_file", false)
        updateActionState()
    }

    /**
     * Unregisters from PERMISSIONS_RESULT to pair with the registration in onViewCreated and stops
     * a running progress animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressJob?.cancel()
        EventBus.unregister("PERMISSIONS_RESULT", this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here so that permission results requested from the camera option reach
        // onEvent.
        EventBus.register("PERMISSIONS_RESULT", this)

        // On a successful upload, finishProgress fills the bar over 10 steps of 50 ms. The 500 ms
        // wait here matches that, so the bar reaches full before it is hidden.
        ivViewModel.response.observe(viewLifecycleOwner) {
            finishProgress()
            lifecycleScope.launch {
                delay(500L)
                isProgressRunning.value = false
                isUploading.value = false

                fileUpload.uploadSuccess?.let {
                    uploadSuccess.value = it
                    isSuccessVisible.value = true
                }

                // A postDelay of 0 submits at once. Any other value is read as milliseconds and
                // submits later from a Timer thread, through the delayed variant of
                // submitFileData.
                if (fileUpload.postDelay == 0) {
                    submitFileData(false)
                } else {
                    postDelayTask = object : TimerTask() {
                        override fun run() {
                            submitFileData(true)
                        }
                    }
                    Timer().schedule(postDelayTask, fileUpload.postDelay.toLong())
                }
            }
        }

        // On an upload failure the progress stops, the generic message appears and the button
        // state is recomputed.
        ivViewModel.errorResponse.observe(viewLifecycleOwner) {
            isProgressRunning.value = false
            isUploading.value = false
            errorMessage.value = genericErrorMessage
            isErrorVisible.value = true
            updateActionState()
        }

        // URIs preloaded in modal mode count as an uploaded file, so the button can be enabled
        // without picking anything new.
        if (selectedUris.isNotEmpty()) {
            enableActionEventManager.manageEventCounter("event_user_upload_file", true)
            updateActionState()
        }

        // Show the error message sent with the challenge
        if (fileUpload.errorMessage.isNotEmpty()) {
            // isFileValid is set false here together with the message that came with the
            // challenge.
            errorMessage.value = fileUpload.errorMessage
            isErrorVisible.value = true
            isFileValid.value = false
        }
    }

    /**
     * Handles permission results from the EventBus. A camera grant opens the camera and a denial
     * is tracked. A result with no camera entry is ignored.
     */
    override fun onEvent(bundle: Bundle) {
        val map = PermissionManager.fromBundle(bundle)

        when (map[Permission.Camera]) {
            true -> openCamera()
            false -> trackFileValidationError("camera", "request_permission", "permission_denied")
            null -> Unit
        }
    }

    // File picker launch

    private fun onAddFilesClick() {
        // Opens the gallery only while fewer files than the cap are selected. At the cap it shows
        // the cap message instead.
        if (selectedUris.size < maxUploads.value) {
            handleOption("open_gallery")
        } else {
            errorMessage.value = maxUploads.errorNessage
            isErrorVisible.value = true
            updateActionState()
            isFileValid.value = false
        }
    }

    /**
     * Same cap check as onAddFilesClick, but opens the camera path.
     */
    private fun onAddFilesFromCamera() {
        if (selectedUris.size < maxUploads.value) {
            handleOption("open_camera")
        } else {
            errorMessage.value = maxUploads.errorNessage
            isErrorVisible.value = true
            updateActionState()
            isFileValid.value = false
        }
    }

    /**
     * With no configured MIME types it falls back to all types.
     */
    private fun openFileSelector() {
        val types = fileUpload.mimetypes.ifEmpty { listOf("*/*") }
        RemedyTracker.trackEvent("UPLOAD_FILE/OPEN_FILES", null, null)
        documentLauncher.launch(types.toTypedArray())
    }

    /**
     * Creates an empty JPEG in app storage and exposes it through the FileProvider authority
     * packageName.provider, so the camera app can write to it. A failure to create the file is
     * only tracked and nothing launches.
     */
    private fun openCamera() {
        try {
            createImageFile().also { photoFile ->
                val photoUri = FileProvider.getUriForFile(
                    requireContext(),
                    photoFile,
                    "${requireContext().packageName}.provider"
                )

                cameraImageUri = photoUri
                cameraLauncher.launch(photoUri)
            }
        } catch (ex: IOException) {
            trackFileValidationError("camera", "create_image_file", "file_creation_error")
        }
    }

    /**
     * Routes the dialog options open_gallery, open_camera and open_file_selector. Any other tag,
     * including null, does nothing.
     */
    private fun handleOption(optionTag: String?) {
        when (optionTag) {
            "open_gallery" -> {
                // Below API 33 the photo picker may be missing. The intent resolution checks for
                // it and otherwise uses the document launcher, limited to images unless MIME types
                // are configured.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent("com.google.android.gms.provider.action.PICK_IMAGES")
                    if (context?.packageManager?.resolveActivity(intent, 0) == null) {
                        // No photo picker available: fall back to the document picker for images
                        val types = fileUpload.mimetypes.ifEmpty { listOf("image/*") }
                        RemedyTracker.trackEvent("UPLOAD_FILE/OPEN_FILES", null, null)
                        documentLauncher.launch(types.toTypedArray())
                        return
                    }
                }

                RemedyTracker.trackEvent("UPLOAD_FILE/OPEN_FILES", null, null)

                // With a cap above 1, multi-select is used. Its fixed 50-item limit is narrowed
                // again by handleSelectedUris.
                if (maxUploads.value > 1) {
                    multipleMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    singleMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }

            "open_camera" -> {
                // Opens the camera directly if the camera permission is granted; otherwise
                // requests it, and the answer arrives later in onEvent.
                if (permissionManager.checkPermissions(Permission.Camera)[Permission.Camera] == true) {
                    openCamera()
                } else {
                    permissionManager.requestPermissions(
                        mapOf(
                            OptionType.PROJECT to "remedy-android",
                            OptionType.CONTEXT to "upload-file-fragment"
                        ),
                        Permission.Camera
                    )
                }
            }

            "open_file_selector" -> {
                openFileSelector()
            }
        }
    }

    // URI handling

    private fun handleSelectedUris(source: String, uris: List<Uri>) {
        // Validates picked URIs in order and collects the accepted ones, then appends them in one
        // pass. Every rejection is tracked with the source and a reason.
        val validUris = mutableListOf<Uri>()
        val validationType = if (source == "document_picker") "select_document" else "select_image"

        for (uri in uris) {
            // The cap counts both existing and newly accepted files. For example, with a cap of 3,
            // 2 files selected and 2 picked, the first is accepted and the second stops the loop
            // with the cap message.
            if (selectedUris.size + validUris.size >= maxUploads.value) {
                trackFileValidationError(source, validationType, "max_files_exceeded")
                errorMessage.value = maxUploads.errorNessage
                isErrorVisible.value = true
                isFileValid.value = false
                break
            }
            // Duplicates are skipped silently, tracked but with no message.
            if (uri in selectedUris) {
                trackFileValidationError(source, validationType, "duplicate_file")
                continue
            }

            // Gets an error message for a file that breaks a format rule, using the generic
            // message as fallback. An empty result means the file passed.
            val error = KycFormatValidator.getFileValidationError(
                requireContext().contentResolver,
                uri,
                fileUpload.formatValidations,
                genericErrorMessage
            )
            if (StringUtils2.isEmpty(error)) {
                validUris.add(uri)
                // Asks for persistent read access so the URI stays readable until the upload.
                try {
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: SecurityException) {
                    // Ignored: the URI was already accepted
                }
            } else {
                // Maps the error text back to its rule. For example, a message equal to the
                // file_max_size rule's message gives file_size_too_big. Unmatched text gives
                // generic_validation_error when it equals the generic message and validation_error
                // otherwise.
                val reason = fileUpload.formatValidations.firstNotNullOfOrNull { fv ->
                    if (fv.errorMessage == error) {
                        when (fv.type) {
                            "file_max_size" -> "file_size_too_big"
                            "allowed_file_formats" -> "invalid_extension"
                            else -> "validation_error"
                        }
                    } else null
                } ?: if (error == genericErrorMessage) "generic_validation_error" else "validation_error"

                trackFileValidationError(
                    source,
                    if (source == "document_picker") "select_document" else "select_image",
                    reason
                )
                errorMessage.value = error!!
                isErrorVisible.value = true
                isFileValid.value = false
            }
        }

        for (uri in validUris) {
            selectedUris.add(uri)
        }

        // Once any file is accepted, the error is cleared, including a message from a rejected
        // item in the same batch.
        if (validUris.isNotEmpty()) {
            // The upload event is reported only while the required events are incomplete, so
            // adding more files after the button is enabled reports nothing.
            if (!enableActionEventManager.areRequiredEventsCompleted()) {
                enableActionEventManager.manageEventCounter("event_user_upload_file", true)
            }
            updateActionState()
            errorMessage.value = ""
            isErrorVisible.value = false
            isFileValid.value = false
        }
    }

    /**
     * Deleting from the action area also clears the error and sets isProgressRunning false, which
     * stops a running progress loop at its next step.
     */
    private fun onActionDeleteUri(uri: Uri) {
        errorMessage.value = ""
        isErrorVisible.value = false
        isProgressRunning.value = false
        isUploading.value = false
        onDeleteUri(uri)
    }

    /**
     * Only removing the last file marks the upload event unmet again, which can disable the
     * button.
     */
    private fun onDeleteUri(uri: Uri) {
        selectedUris.remove(uri)
        if (selectedUris.isEmpty()) {
            enableActionEventManager.manageEventCounter("event_user_upload_file", false)
        }
        updateActionState()
    }

    // Checkbox handling

    private fun onCheckboxChanged(checkbox: Checkbox) {
        // Only a checkbox targeting the action changes the gated event, but the state is
        // recomputed for any change.
        if (checkbox.target == action?.id) {
            enableActionEventManager.manageEventCounter("event_user_checked_checkbox", checkbox.isChecked)
        }
        updateActionState()
    }

    // Validation & upload

    private fun updateActionState() {
        // Every handler that changes an event or the selection calls this, because isActionEnabled
        // does not follow the manager by itself.
        isActionEnabled.value = enableActionEventManager.areRequiredEventsCompleted()
    }

    private fun dismissErrorMessage() {
        errorMessage.value = ""
        isErrorVisible.value = false
        isFileValid.value = false
    }

    private fun dismissSuccessMessage() {
        isSuccessVisible.value = false
        uploadSuccess.value = null
    }

    /**
     * Tracks the tap and start, starts the progress animation and then triggers the upload. The
     * animation runs while the view model call is in progress.
     */
    private fun startUpload() {
        trackTap("send_files_button", null)
        RemedyTracker.trackEvent(
            "UPLOAD_FILE/UPLOAD_START",
            null,
            mapOf("amount" to "${selectedUris.size}")
        )

        isProgressRunning.value = true
        progress.floatValue = 0f
        isUploading.value = true

        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            val fileSizeMb = FileUtils.getTotalSizeMb(
                requireContext().contentResolver,
                selectedUris.toList()
            )
            // Estimated duration of 300 s per MB, with 0 MB treated as 1. For example, 2 MB with a
            // cap of 5 gives 600000 / 5 = 120000 ms, which is 2400 steps of 50 ms, each adding
            // 1/2400.
            val totalMs = (if (fileSizeMb == 0L) 1L else fileSizeMb) * 300_000L
            val adjustedMs = totalMs / maxUploads.value

            val delayTime = 50L
            val steps = (adjustedMs / delayTime).toInt()
            val increment = 1f / steps

            // The bar stops early if isProgressRunning turns false and never passes 1.
            for (i in 1..steps) {
                if (!isProgressRunning.value) break
                delay(delayTime)
                progress.floatValue = (progress.floatValue + increment).coerceAtMost(1f)
            }
        }

        ivViewModel.uploadFile(
            requireContext(),
            selectedUris.toList(),
            challengeId,
            fileUpload.id
        )
    }

    /**
     * Fills whatever remains in 10 equal steps of 50 ms. For example, from 0.4 each step adds
     * 0.06.
     */
    private fun finishProgress() {
        lifecycleScope.launch {
            val remaining = 1f - progress.floatValue
            val steps = 10
            val increment = remaining / steps
            repeat(steps) {
                delay(50L)
                progress.floatValue = (progress.floatValue + increment).coerceAtMost(1f)
            }
        }
    }

    /**
     * Builds the submitted values: the identity first, then one entry per checkbox with true or
     * false. withDelay chooses postValueListTask, which the Timer path uses.
     */
    private fun submitFileData(withDelay: Boolean) {
        val listValues = mutableListOf<ChallengeBody>()
        listValues.add(ChallengeBody("identity_id", fileUpload.identity, null))

        if (checkboxes.isNotEmpty()) {
            checkboxes.forEach { checkbox ->
                listValues.add(ChallengeBody(checkbox.id, checkbox.isChecked.toString(), ""))
            }
        }

        if (withDelay) {
            viewModel.postValueListTask(listValues)
        } else {
            viewModel.postValueList(listValues)
        }
    }

    /**
     * Goes through the back dispatcher so the host handles closing as it does for the back button.
     */
    private fun closeModal() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The name is JPEG_, a timestamp and an underscore. createTempFile adds a unique number before
     * .jpg, so repeated shots in the same second do not clash.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    /**
     * Adds component, and link when present, to the common tracking values and sends a
     * CHALLENGE/TAP event.
     */
    private fun trackTap(component: String, link: String?) {
        val tapParams = buildTrackingParams().toMutableMap()
        tapParams["component"] = component
        link?.let { tapParams["link"] = it }
        RemedyTracker.trackEvent(
            "CHALLENGE/TAP",
            null,
            tapParams
        )
    }

    /**
     * Sends CHALLENGE/VALIDATION_FAIL with the common values. For example, a denied camera
     * permission sends input camera, value request_permission and reason permission_denied.
     */
    private fun trackFileValidationError(input: String, value: String, reason: String) {
        val params = buildTrackingParams().toMutableMap()
        params["input"] = input
        params["value"] = value
        params["reason"] = reason
        RemedyTracker.trackEvent(
            "CHALLENGE/VALIDATION_FAIL",
            null,
            params
        )
    }
    // endregion
}
