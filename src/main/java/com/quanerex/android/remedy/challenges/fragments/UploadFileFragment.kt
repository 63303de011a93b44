/*
 * Lets the user pick files from the camera, the photo picker or the document picker, checks each
 * pick against the challenge's count limit and format rules, lists the accepted files and uploads
 * them. A bottom sheet lists the app selector actions; choosing one runs handleOption, which
 * starts one of the activity result launchers. Every launcher result goes through
 * handleSelectedUris, which adds accepted files to the adapter and then calls updateUploadState to
 * show the list and unlock the continue button. The continue button calls uploadFiles, and the
 * upload view model's response observer then either hands the result back to the parent or submits
 * the challenge body. onViewCreated must run before any launcher result or list callback, because
 * it sets fileUpload, maxUploads, the adapter and the required events that those paths read.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.AndesListViewItemSimple
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.adapters.CheckboxAdapter
import com.quanerex.android.remedy.adapters.CheckboxListener
import com.quanerex.android.remedy.adapters.FileUploadAdapter
import com.quanerex.android.remedy.adapters.ItemTypeMarker
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.databinding.RemedyFragmentUploadFileBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.EnableActionEventManager
import com.quanerex.android.remedy.dtos.UploadFile
import com.quanerex.android.remedy.dtos.ValueError
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.extensions.setHtmlText
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.IVViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.FileUtils
import com.quanerex.android.remedy.validators.kyc.format.KycFormatValidator
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the bottom sheet list's delegate (item count, item creation, selection) and as an event
 * bus subscriber, so that camera permission results come back through onEvent.
 */
class UploadFileFragment :
    ChallengeBaseFragment<RemedyFragmentUploadFileBinding>(RemedyFragmentUploadFileBinding::inflate),
    ItemTypeMarker,
    CheckboxListener,
    AndesDropDownItem, Subscriber {

    /**
     * Component of the view
     */
    private lateinit var uploader: ConstraintLayout
    private lateinit var recycler: RecyclerView

    /**
     * Raw content of the response
     */
    private lateinit var fileUpload: UploadFile
    /**
     * Created in onCreateView; its response and errorResponse LiveData observed in onViewCreated
     * finish each upload.
     */
    private lateinit var ivViewModel: IVViewModel
    /**
     * Taken from fileUpload.maxUpload; its value caps the number of accepted files and its
     * errorNessage is shown when a pick goes past that cap.
     */
    private lateinit var maxUploads: ValueError
    private lateinit var challengeId: String

    /**
     * Utilities
     */
    private lateinit var adapter: FileUploadAdapter
    /**
     * Set in onAttach only when the parent fragment implements ItemsCallback; the uploader click
     * and the modal close button dereference it with !!, so they expect such a parent.
     */
    internal var listener: ItemsCallback? = null
    /**
     * Configures the continue button; its id is matched against each checkbox's target to decide
     * which checkboxes must be checked before continuing.
     */
    private var action: Action? = null
    /**
     * True only when the fragment was opened with the challenge_modal argument; it decides whether
     * a finished upload goes back to the parent or is submitted here.
     */
    private var challengeModal = false
    /**
     * Tracks the named events (file uploaded, target checkbox checked) that must all be complete
     * before the continue button is enabled.
     */
    private val eventManager = EnableActionEventManager()
    private var eventCallback: UploadFileTimerTask? = null
    private lateinit var andesBottomSheet: AndesBottomSheet
    private lateinit var permissionManager: PermissionManager

    /**
     * Files accepted so far; it is passed to the adapter's constructor and read for the count
     * limit, duplicate checks, the total upload size and the upload call itself.
     */
    private val selectedUris = ArrayList<Uri>()
    /**
     * Fallback message passed to the format validator; when the validator returns exactly this
     * text, the failure is tracked as generic_validation_error.
     */
    private var genericErrorMessage: String = ""

    /**
     * Holds its initial parsed value until launchCamera assigns a file provider URI; the response
     * observer compares it with that same initial value to choose between the two submit calls.
     */
    private var cameraUri: Uri = Uri.parse("")
    /**
     * Photo picker allowing up to 50 images per pick; the per-pick count is limited further by
     * maxUploads in handleSelectedUris.
     */
    private val multiImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(50)
    ) { uris -> handleSelectedUris("gallery", uris) }
    /**
     * Single-image photo picker, used when at most one upload is allowed; a cancelled pick returns
     * null and is ignored.
     */
    private val singleImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            handleSelectedUris("gallery", listOf(uri))
        }
    }
    /**
     * TakePicture writes the photo into cameraUri; only a successful capture sends that URI
     * through the same validation as picked files.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            handleSelectedUris("camera", listOf(cameraUri))
        }
    }

    /**
     * Looks up each checkbox row by its position in the data list, so every row must currently be
     * laid out as a child of the checkbox list; uploadFiles calls this with false to lock the
     * choices while uploading.
     */
    private fun setCheckboxesEnabled(enabled: Boolean) {
        fileUpload.checkbox?.indices?.forEach { index ->
            val holder = binding.checkboxListContainer
                .getChildViewHolder(binding.checkboxListContainer[index]) as CheckboxAdapter.CheckboxHolder
            holder.itemView
                .findViewById<AndesCheckbox>(R.id.remedy_item_footer_checkbox_checkbox)
                .isEnabled = enabled
        }
    }

    /**
     * Opens the system document picker with a MIME type array; handleSelectedUris records its
     * picks as document_picker.
     */
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris -> handleSelectedUris("document_picker", uris) }

    /**
     * Sizes the bottom sheet list to the app selector's actions; this delegate is only attached
     * when onViewCreated finds an app selector, so the actions are expected to be present.
     */
    override fun getItemCount(andesList: AndesList): Int {
        val actions =
            mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector?.actions
        return actions!!.size
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a parent that does not implement ItemsCallback leaves listener null
        // instead of failing.
        listener = parentFragment as? ItemsCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared factory gets the current KYC data before the provider is asked for the
        // IVViewModel.
        val modelFactory = ViewModelFactory.getInstance().apply {
            kycData = ChallengeDataProvider.ConfigProvider
                .forContext(requireContext())
                .kycData()
        }

        ivViewModel = ViewModelProvider(this, modelFactory)[IVViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onViewCreated, so no permission results reach this fragment
        // once it is destroyed.
        EventBus.unregister("PERMISSIONS_RESULT", this)
    }

    /**
     * Reacts only to an entry for the camera permission: granted opens the camera, denied is
     * tracked, and a missing entry does nothing.
     */
    override fun onEvent(bundle: Bundle) {
        when (PermissionManager.parseReceivedData(bundle)[Permission.Camera]) {
            true -> launchCamera()
            false -> trackValidationFail(
                input = "camera",
                value = "request_permission",
                reason = "permission_denied"
            )
            else -> {}
        }
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun hasCustomActionButton(): Boolean = true

    /**
     * Only a checkbox whose target is the current action's id changes the required-event count,
     * but the continue button state is recalculated after every checkbox change.
     */
    override fun onCheckboxChanged(checkbox: Checkbox) {
        val isTarget = checkbox.target == action?.id
        if (isTarget) {
            eventManager.manageEventCounter("event_user_checked_checkbox", checkbox.isChecked)
        }
        binding.remedyFragmentUploadContinue.isEnabled = eventManager.areRequiredEventsCompleted()
    }

    /**
     * Common tracking fields: challenge id, initiative and KYC flow id, all read from the config
     * provider for the current context.
     */
    private fun getTrackingParams(): Map<String, String?> = mapOf(
        "id" to challengeId,
        "initiative" to ChallengeDataProvider.ConfigProvider
            .forContext(requireContext())
            .kycData()
            .initiative,
        "kyc_flow_id" to ChallengeDataProvider.ConfigProvider
            .forContext(requireContext())
            .kycFlowId()
    )

    /**
     * Adds the component to the common fields, and adds a link entry only when one is given.
     */
    private fun trackTap(component: String, link: String? = null) {
        RemedyTracker.trackEvent(
            requireContext(),
            "CHALLENGE/TAP",
            null,
            getTrackingParams().toMutableMap<String, String?>().apply {
                put("component", component)
                if (link != null) {
                    put("link", link)
                }
            }
        )
    }

    private fun trackValidationFail(input: String, value: String, reason: String) {
        RemedyTracker.trackEvent(
            requireContext(),
            "CHALLENGE/VALIDATION_FAIL",
            null,
            getTrackingParams().toMutableMap<String, String?>().apply {
                put("input", input)
                put("value", value)
                put("reason", reason)
            }
        )
    }

    /**
     * Inside apply, action refers to the snackbar's own action property, because the apply
     * receiver is searched before the fragment, so the fragment's action field is not changed. A
     * retry button that calls uploadFiles again is added only when showRetry is true and
     * fileUpload.retry is not null.
     */
    private fun showErrorSnackbar(message: String, showRetry: Boolean) {
        AndesSnackbar(
            requireContext(),
            binding.remedyFragmentUploadContinue,
            AndesSnackbarType.ERROR,
            message,
            AndesSnackbarDuration.SHORT
        ).apply {
            if (showRetry) {
                fileUpload.retry?.let {
                    action = AndesSnackbarAction(it) { uploadFiles() }
                }
            }
            show()
        }
    }

    /**
     * Checks each picked URI in order against the count limit, duplicates and the format rules,
     * collects the ones that pass in urisToAdd, and adds them to the adapter only after the loop.
     * For example, with a limit of 3, two files already accepted and three new picks, the first
     * pick passes because 2 + 0 < 3, and the second stops the loop with the max_files_exceeded
     * snackbar.
     */
    private fun handleSelectedUris(screen: String, uris: List<Uri>) {
        val urisToAdd = ArrayList<Uri>()
        val inputType = when (screen) {
            "document_picker" -> "select_document"
            else -> "select_image"
        }

        for (uri in uris) {

            // Counts files already accepted plus those accepted earlier in this batch, so a large
            // multi-pick cannot go past the limit.
            if ((selectedUris.size + urisToAdd.size) >= maxUploads.value) {
                trackValidationFail(
                    input = screen,
                    value = inputType,
                    reason = "max_files_exceeded"
                )
                showErrorSnackbar(maxUploads.errorNessage, false)
                break
            }

            // A URI that is already accepted is skipped with a duplicate_file event and no
            // snackbar.
            if (selectedUris.contains(uri)) {
                trackValidationFail(
                    input = screen,
                    value = inputType,
                    reason = "duplicate_file"
                )
                continue
            }

            // Returns null or empty text when the file passes; otherwise it returns the message to
            // show, which may be genericErrorMessage.
            val errorMsg = KycFormatValidator.getFileValidationError(
                requireContext().contentResolver,
                uri,
                fileUpload.formatValidations,
                genericErrorMessage
            )

            when {
                StringUtils.isNullOrEmpty(errorMsg) -> {
                    urisToAdd.add(uri)

                    // Asks for lasting read access so the file can still be read at upload time; a
                    // SecurityException, raised when the source gives no persistable grant, does
                    // not stop the file from being accepted.
                    try {
                        requireContext().contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (securityException: SecurityException) {
                        uri.toString()
                    }
                }
                else -> {
                    // Finds the reason by matching the returned message against the rules'
                    // messages, so a file_max_size rule gives file_size_too_big and
                    // allowed_file_formats gives invalid_extension; any other message stays
                    // validation_error.
                    var errorReason = "validation_error"
                    val validationRule = fileUpload.formatValidations.find {
                        it.errorMessage == errorMsg
                    }
                    if (validationRule != null) {
                        when (validationRule.type) {
                            "file_max_size" -> errorReason = "file_size_too_big"
                            "allowed_file_formats" -> errorReason = "invalid_extension"
                        }
                    } else if (errorMsg == genericErrorMessage) {
                        errorReason = "generic_validation_error"
                    }

                    val specificInputMethod = when (screen) {
                        "document_picker" -> "select_document"
                        else -> "select_image"
                    }

                    trackValidationFail(
                        input = screen,
                        value = specificInputMethod,
                        reason = errorReason
                    )
                    showErrorSnackbar(errorMsg!!, false)
                }
            }
        }

        // Each new file is inserted at position 0, so the newest files appear first and a batch
        // [a, b] ends up with b above a.
        for (uri in urisToAdd) {
            adapter.uris.add(0, uri)
            adapter.notifyDataSetChanged()
        }

        // When nothing in the batch was accepted, the list and button state are left unchanged.
        if (urisToAdd.isNotEmpty()) {
            updateUploadState()
        }
    }

    /**
     * Does nothing while no file is accepted. It shows the list, hides the uploader and its
     * divider once the count reaches the limit, marks the upload event complete once, and
     * recomputes the continue button state.
     */
    private fun updateUploadState() {
        if (selectedUris.isNotEmpty()) {
            recycler.isVisible = true
            if (selectedUris.size >= maxUploads.value) {
                uploader.isVisible = false
                binding.uploadDivider.isVisible = false
            }

            // The guard stops the upload event from being counted again on each later pick once
            // all required events are complete.
            if (!eventManager.areRequiredEventsCompleted()) {
                eventManager.manageEventCounter("event_user_upload_file", true)
            }

            binding.remedyFragmentUploadContinue.isEnabled = eventManager.areRequiredEventsCompleted()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes to permission results; onDestroy removes this subscription.
        EventBus.register("PERMISSIONS_RESULT", this)
        permissionManager = PermissionManager(requireContext())
        val challengeResponse = mainViewModel.challengeResponse.value

        challengeResponse?.challenge?.let { challenge ->
            challengeId = challenge.id ?: ""
            genericErrorMessage = challenge.uploadFileResponse?.uploadErrorMessage ?: ""

            // A missing challenge_modal argument reads as null and takes the non-modal branch.
            when (arguments?.getBoolean("challenge_modal")) {
                true -> {
                    challengeModal = true
                    // In modal mode the data comes from the group list's modal entry, and files
                    // passed in the arguments start out as already accepted.
                    fileUpload = challenge.groupList?.uploadFileModal!!.uploadFile
                    val uriList = arguments?.getParcelableArrayList<Uri>("challenge_urilist")
                        ?: emptyList()
                    selectedUris.addAll(uriList)
                    bindHeader(
                        binding.remedyFragmentInputFormHeader,
                        arguments?.getParcelable<ChallengeHeader>("challenge_header")
                    )
                    action = challenge.groupList!!.uploadFileModal!!.action
                    val onClose = {
                        listener!!.onContinue()
                    }
                    headerBinding!!.close.apply {
                        isVisible = true
                        setOnClickListener { onClose() }
                    }
                }
                else -> {
                    // In non-modal mode the data and the button action come straight from the
                    // challenge response.
                    fileUpload = challenge.uploadFileResponse!!
                    action = mainViewModel.challengeResponse.value?.challenge?.action
                    bindHeader(binding.remedyFragmentInputFormHeader, null)
                }
            }
        }

        maxUploads = fileUpload.maxUpload
        // The button stays disabled until the event manager reports every required event complete.
        binding.remedyFragmentUploadContinue.isEnabled = false
        uploader = binding.uploader
        // Tapping the uploader area hands control to the parent through getAttachment.
        uploader.setOnClickListener { listener!!.getAttachment() }
        binding.uploadPoder.setHtmlText(fileUpload.title)
        binding.uploadDescription.text = fileUpload.description
        // The button gets its style, label, loading config and upload click only when an action
        // exists.
        binding.remedyFragmentUploadContinue.apply {
            action?.let {
                hierarchy = ButtonHierarchyMapper.toHierarchy(it.viewType)
                setup(it.label, fileUpload.loading)
                setOnClickListener { uploadFiles() }
            }
        }

        recycler = binding.uploadList
        adapter = FileUploadAdapter(
            selectedUris,
            this,
            fileUpload.inputAction,
            fileUpload.itemIcon
        )

        recycler.run {
            addItemDecoration(
                DividerItemDecoration(this@UploadFileFragment.context, DividerItemDecoration.VERTICAL)
            )

            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = this@UploadFileFragment.adapter
        }
        // Shows the list right away when the modal arguments brought files that are already
        // accepted.
        updateUploadState()

        fileUpload.checkbox?.let { checkboxData ->
            val checkboxAdapter = CheckboxAdapter(checkboxData, this)

            binding.checkboxListContainer.apply {
                isVisible = true
                adapter = checkboxAdapter
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
            }

            // Each target checkbox becomes a required event, starting from its current checked
            // state.
            checkboxData.forEach { checkbox ->
                val isTarget = checkbox.target == action?.id
                if (isTarget) {
                    eventManager.addRequiredEventForEnableAction(
                        "event_user_checked_checkbox",
                        checkbox.isChecked
                    )
                }
            }
        }

        // An uploaded file is always a required event, and it starts as not done.
        eventManager.addRequiredEventForEnableAction("event_user_upload_file", false)
        andesBottomSheet = AndesBottomSheet(requireContext())
        getAndesBottomSheet().apply {
            layoutParams = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            state = AndesBottomSheetState.COLLAPSED
        }

        // The bottom sheet is added to the root layout collapsed and stays empty until an app
        // selector supplies its list.
        binding.rootLayout.addView(getAndesBottomSheet())

        // Fires only when the response carries an identity, which is stored on fileUpload before
        // the result is handed back or submitted.
        ivViewModel.response.observe(viewLifecycleOwner) { response ->
            if (response?.identity != null) {
                fileUpload.identity = response.identity!!
                if (challengeModal) {
                    listener?.onBodyChange(UploadFileResult())
                    requireActivity().onBackPressed()
                } else {
                    // Passes true only when launchCamera set a camera URI during this fragment's
                    // life.
                    submitChallengeBody(cameraUri != Uri.parse(""))
                }
            }
        }

        // An upload error brings the button out of its loading state and offers a retry in the
        // snackbar.
        ivViewModel.errorResponse.observe(viewLifecycleOwner) {
            binding.remedyFragmentUploadContinue.resetInitialState()
            showErrorSnackbar(it!!.errorNessage, true)
        }

        // Shows an error message already present in the challenge data as soon as the screen
        // opens.
        if (fileUpload.errorMessage.isNotEmpty()) {
            showErrorSnackbar(fileUpload.errorMessage, false)
        }

        val appSel = mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector

        // The option list and its title are set up only when the response has an app selector;
        // this fragment then serves as the list's delegate.
        appSel?.let {
            val andesList = AndesList(requireContext(), AndesListViewItemSize.MEDIUM, AndesListType.SIMPLE)
            andesList.delegate = this
            getAndesBottomSheet().content = andesList
            getAndesBottomSheet().titleText = it.title
            getAndesBottomSheet().isVisible = true
        }
    }

    /**
     * Creates a file in app storage and exposes it through the FileProvider authority
     * packageName.provider, which must match a provider declared for the app. If the file cannot
     * be created, the failure is tracked and the camera is not opened.
     */
    private fun launchCamera() {
        try {
            val imageFile = createImageFile()

            cameraUri = FileProvider.getUriForFile(
                requireContext(),
                imageFile,
                "${requireContext().packageName}.provider"
            )
            cameraLauncher.launch(cameraUri)
        } catch (exception: IOException) {
            trackValidationFail(
                input = "camera",
                value = "create_image_file",
                reason = "file_creation_error"
            )
        }
    }

    /**
     * Builds the body from the identity returned by the upload plus one entry per checkbox, with
     * its checked state as the text true or false.
     */
    private fun submitChallengeBody(sdkUpload: Boolean) {
        val body = ArrayList<ChallengeBody>()
        body.add(ChallengeBody("identity_id", fileUpload.identity, null))
        fileUpload.checkbox?.forEach {
            body.add(
                ChallengeBody(
                    it.id,
                    it.isChecked.toString(),
                    ""
                )
            )
        }
        when (sdkUpload) {
            true -> mainViewModel.postValueListTask(body)
            false -> mainViewModel.postValueList(body)
        }
    }

    /**
     * Locks the checkboxes, tracks the tap and the number of files, puts the button into loading
     * with the total size in MB, and starts the upload; the result comes back through the view
     * model observers set up in onViewCreated.
     */
    private fun uploadFiles() {
        setCheckboxesEnabled(false)
        trackTap("send_files_button")
        RemedyTracker.trackEvent(
            requireContext(),
            "UPLOAD_FILE/UPLOAD_START",
            null,
            mapOf("amount" to "${selectedUris.size}")
        )
        binding.remedyFragmentUploadContinue.startLoading(
            FileUtils.getTotalSizeMb(requireContext().contentResolver, selectedUris)
        )
        binding.uploadLoader.isVisible = true
        ivViewModel.uploadFile(
            requireContext(),
            selectedUris,
            challengeId,
            fileUpload.id
        )
    }

    private fun openFileSelector() {
        // Falls back to any type when the challenge lists no MIME types.
        val mimeTypes = fileUpload.mimetypes.takeIf { it.isNotEmpty() }?.toTypedArray()
            ?: arrayOf("*/*")
        RemedyTracker.trackEvent(requireContext(), "UPLOAD_FILE/OPEN_FILES", null, null)
        documentLauncher.launch(mimeTypes)
    }

    /**
     * The name is built from the current local time; createTempFile adds its own unique part
     * before .jpg, and uses the default temp directory if the app's pictures directory is
     * unavailable.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            absolutePath
        }
    }

    /**
     * The position indexes the app selector actions in the same order used by createListItem; the
     * sheet collapses after every tap, even when the action has no type.
     */
    override fun onActionSelected(andesList: AndesList, position: Int) {
        val actions =
            mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector?.actions!!

        if (actions.isNotEmpty()) {
            val type = actions[position].type
            if (type != null) {
                trackTap("bottom_sheet_option", type)
                handleOption(type)
            }
        }
        getAndesBottomSheet().collapse()
    }

    private fun getMaxUploads(): ValueError {
        return this.maxUploads
    }

    /**
     * Unknown types do nothing. For the camera, an already granted permission opens it directly;
     * otherwise the request's answer arrives later as a PERMISSIONS_RESULT event and is handled in
     * onEvent.
     */
    private fun handleOption(type: String?) {
        when (type) {
            "open_camera" -> {
                val cameraPermission = Permission.Camera
                when (permissionManager.checkPermissions(cameraPermission)[cameraPermission]) {
                    true -> launchCamera()
                    else -> {
                        val tracks = mapOf(
                            OptionType.PROJECT to "remedy-android",
                            OptionType.CONTEXT to "upload-file-fragment",
                        )
                        permissionManager.requestPermissions(tracks, cameraPermission)
                    }
                }
            }
            "open_gallery" -> {
                // Without a photo picker, fall back to the document picker.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val googlePhotoIntent = Intent("com.google.android.gms.provider.action.PICK_IMAGES")
                    val activity = context?.packageManager?.resolveActivity(googlePhotoIntent, 0)
                    if (activity == null) {
                        val mimeTypes = fileUpload.mimetypes.takeIf { it.isNotEmpty() }?.toTypedArray()
                            ?: arrayOf("image/*")
                        RemedyTracker.trackEvent(requireContext(), "UPLOAD_FILE/OPEN_FILES", null, null)
                        documentLauncher.launch(mimeTypes)
                        return
                    }
                }

                RemedyTracker.trackEvent(requireContext(), "UPLOAD_FILE/OPEN_FILES", null, null)
                // A limit above one opens the multi-select picker; a limit of one or less opens
                // the single picker.
                if (getMaxUploads().value > 1) {
                    multiImageLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    singleImageLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }
            "open_file_selector" -> openFileSelector()
        }
    }

    /**
     * Builds each bottom sheet row from the matching app selector action's label, using an empty
     * label when there is none; only the open_camera row shows a footer checkbox, and only on
     * devices that report a camera.
     */
    override fun createListItem(andesList: AndesList, view: View, position: Int): AndesListViewItem {
        val hasCamera = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == true

        val actions = mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector?.actions!!

        return when (actions[position].type) {
            "open_camera" -> {
                val itemContext = requireContext()
                val items = mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector?.actions!!
                AndesListViewItemSimple(
                    itemContext,
                    items[position].label ?: "",
                    showFooterCheckbox = hasCamera
                )
            }

            else -> {
                val itemContext = requireContext()
                val items = mainViewModel.challengeResponse.value?.challenge?.uploadFileResponse?.appSelector?.actions!!
                AndesListViewItemSimple(
                    itemContext,
                    items[position].label ?: ""
                )
            }
        }
    }

    private fun getAndesBottomSheet(): AndesBottomSheet {
        return this.andesBottomSheet
    }

    companion object
}
