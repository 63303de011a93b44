/*
 * Runs the person-validation camera step. It binds a camera preview to PVCameraViewModel and
 * passes captured images to PVUploadViewModel for upload. As an alternative to the camera, the
 * user can pick a PDF of at most 3 MB. onCreate uses RestylingMigrationFlags to choose between a
 * Compose screen (initComposeFlow) and the view-binding layout built in setupCameraStep. In the
 * view-binding layout, LiveData observers move the screen between the capture, help, file-choosing
 * and uploading states. Camera calls follow the activity lifecycle: start on resume when
 * permission is granted, pause on pause, close on destroy.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetListener
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControlItem
import com.quanerex.android.andesui.segmentedcontrol.style.AndesSegmentedControlStyle
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.personvalidation.R
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVFileChooserNullDataCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVUnsupportedFollowStepDeeplinkCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVUnsupportedHelpDeeplinkCameraException
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.infrastructure.animationexecutor.AnimationExecutor
import com.quanerex.android.personvalidation.camera.infrastructure.animationexecutor.UploadProgressAnimation
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVSegmentedControl
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import com.quanerex.android.personvalidation.camera.infrastructure.drawableresources.DrawableResources
import com.quanerex.android.personvalidation.camera.infrastructure.factories.CameraFactory
import com.quanerex.android.personvalidation.camera.infrastructure.factories.ComponentFactory
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.PVFileMapper
import com.quanerex.android.personvalidation.camera.infrastructure.tracker.CameraTracker
import com.quanerex.android.personvalidation.databinding.CameraActivityBinding
import com.quanerex.android.personvalidation.databinding.DigitalDocumentBottomSheetBinding
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.personvalidation.shared.presentation.CanvasMediaHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.shared.presentation.SharedPresentationBase
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import java.io.InputStream

/**
 * Extends AbstractActivity and implements IgnoreScreenLockEnrollment. Apart from the lifecycle
 * overrides, all work starts from view listeners, LiveData observers, the back callback and the
 * two activity-result launchers.
 */
class PVCameraActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

    /**
     * Holds the pulsing capture-button animator while it exists. stopCaptureButtonAnimation
     * cancels it and sets this back to null.
     */
    private var captureAnimatorSet: AnimatorSet? = null
    /**
     * Obtained through viewModels(), so these three view models are scoped to this activity and
     * survive configuration changes.
     */
    private val cameraViewModel: PVCameraViewModel by viewModels()
    private val uploadViewModel: PVUploadViewModel by viewModels()
    private val idleTimerViewModel: PVIdleTimerViewModel by viewModels()
    /**
     * Inflated on first access. The Compose flow therefore also gets an inflated layout when
     * showError, onResume or handleBackPressed read binding, even though the layout is never set
     * as the content view there.
     */
    private val binding by lazy { CameraActivityBinding.inflate(layoutInflater) }
    /**
     * The lambda passed at registration finishes the activity.
     */
    private val permissionManager: PermissionManager = registerPermissionManager(this) { finish() }
    private val cameraFactory: CameraFactory = CameraFactory()
    private val bodyLinkFactory: ComponentFactory = ComponentFactory()
    private val animationExecutor: AnimationExecutor = AnimationExecutor()
    private val iconProvider = IconProvider(this)
    /**
     * Adapter for the help list. A tapped option's deeplink and title go to openHelpDeeplink, and
     * any error it reports goes to showError.
     */
    private val helpOptions = PVHelpOptionsAdapter(
        iconProvider,
        { deeplink, title -> openHelpDeeplink(deeplink, title) },
        { error -> showError(error) }
    )
    private val drawableResources = DrawableResources()
    private val cameraTracker: CameraTracker = CameraTracker()
    private val clockHelper = SharedPresentationBase()
    private val errorSnackbarHelper = PVErrorDialogs()
    private val sharedPresentationHelper = CanvasMediaHelper()
    /**
     * These are epoch-millisecond timestamps, and tracking events send "now minus timestamp" as
     * "time". setupCameraStep and initComposeFlow reset captureStartTime. Every bottom-sheet state
     * change and the Compose picker reset selectFileStartTime.
     */
    private var createTime = 0L
    private var captureStartTime = 0L
    private var selectFileStartTime = 0L
    /**
     * Set when a help deeplink is launched. When the user returns, onResume tracks close_deeplink
     * once and clears it back to null.
     */
    private var helpDeeplink: String? = null
    /**
     * Name and open stream of the last accepted PDF. They are replaced only after the size check
     * passes and the stream opens.
     */
    private var selectedFileName: String = ""
    private var selectedFileStream: InputStream? = null
    private val fileMapper = PVFileMapper()
    /**
     * When true, onResume pauses the image analyzer again right after cameraViewModel.start().
     */
    private var isAnalyzerPaused = false
    /**
     * Launched by openFilePicker in the view-based flow; the result is handled by
     * digitalDocumentLauncherResult.
     */
    private val digitalDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::digitalDocumentLauncherResult
    )
    private val restylingHelper = RestylingHelper()

    /**
     * Preview surface used only by the Compose flow, created on the first .value access in
     * initComposeFlow. The view flow uses binding.pvCameraPreview instead.
     */
    private val previewViewLazy = lazy { PreviewView(this) }

    /**
     * Launched from PVCameraContent's onOpenFilePicker; the result is handled by
     * handleComposeFileSelection.
     */
    private val composeFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleComposeFileSelection
    )

    /**
     * Handles the PDF picked in the view flow. If the model has no digital document, it tracks and
     * shows PVFileChooserNullDataCameraException whatever the result code, and the dialog action
     * finishes the activity. A non-OK result is ignored. When a uri is present, it collapses the
     * sheet, tracks success and resets the chooser, then accepts only files of at most 3.0 MB: 2.9
     * passes, 3.01 shows sizeError. A missing uri or a null stream shows genericError. Each
     * failure is tracked with the time since selectFileStartTime.
     */
    private fun digitalDocumentLauncherResult(result: ActivityResult) {
        val digitalDocument = uploadViewModel.model.cameraStepView.digitalDocument
        if (digitalDocument != null) {
            if (result.resultCode == RESULT_OK) {
                val cameraStep =
                    binding.root.findViewById<AndesBottomSheet>(R.id.pv_digital_document_bottom_sheet)
                val fileChooser = cameraStep.findViewById<PVFileChooserView>(R.id.pv_file_chooser)
                val uri = result.data?.data
                if (uri != null) {
                    binding.pvDigitalDocumentBottomSheet.collapse()
                    val startTime = System.currentTimeMillis() - selectFileStartTime
                    val successData = cameraTracker.baseProperties + mapOf("time" to startTime)
                    cameraTracker.tracking.trackEvent(
                        "/person_validation/camera/step/digital_document/select_file_success",
                        successData
                    )
                    // Reset the chooser to its idle look before validating the new file
                    val chooserBinding = fileChooser.binding
                    val selectContainer = chooserBinding.pvSelectContainer
                    selectContainer.background =
                        ContextCompat.getDrawable(selectContainer.context, R.drawable.pv_dotted)
                    chooserBinding.pvErrorContainer.visibility = View.GONE
                    // The size is read through the content resolver. The bound is inclusive, so a
                    // file of exactly 3.0 MB is accepted.
                    if (fileMapper.getFileSizeMb(contentResolver, uri) <= 3.0f) {
                        val fileName = fileMapper.getFileName(contentResolver, uri)
                        val fileSize = fileMapper.getFileSizeMb(contentResolver, uri)
                        val stream = contentResolver.openInputStream(uri)
                        if (stream != null) {
                            selectedFileName = fileName
                            selectedFileStream = stream
                            // Switches the chooser from its select state to its uploading state.
                            // The cancel button wired in setupCameraStep switches it back with the
                            // arguments reversed.
                            fileChooser.updateVisibility(View.GONE, View.VISIBLE)
                            // The progress animation gets the file size and the bounds 0.0f and
                            // 10.0f and runs for 1000 ms. FileUploadingAnimationListener receives
                            // the chooser and the file name.
                            val animation = UploadProgressAnimation(
                                chooserBinding.pvUploadingSizeDescription,
                                chooserBinding.pvUploadingProgress,
                                fileSize,
                                0.0f,
                                10.0f
                            )
                            animation.duration = 1000L
                            animation.setAnimationListener(FileUploadingAnimationListener(fileChooser, fileName))
                            chooserBinding.pvUploadingProgress.startAnimation(animation)
                        } else {
                            // The stream could not be opened, so the generic error is shown on the
                            // chooser and the stored name and stream stay as they were.
                            val genericError = digitalDocument.fileChooser.errorMessage.genericError
                            cameraTracker.trackSelectFileFailure(
                                System.currentTimeMillis() - selectFileStartTime,
                                Throwable(genericError)
                            )
                            fileChooser.showError(genericError)
                        }
                    } else {
                        val sizeError = digitalDocument.fileChooser.errorMessage.sizeError
                        cameraTracker.trackSelectFileFailure(
                            System.currentTimeMillis() - selectFileStartTime,
                            Throwable(sizeError)
                        )
                        fileChooser.showError(sizeError)
                    }
                } else {
                    val genericError = digitalDocument.fileChooser.errorMessage.genericError
                    cameraTracker.trackSelectFileFailure(
                        System.currentTimeMillis() - selectFileStartTime,
                        Throwable(genericError)
                    )
                    fileChooser.showError(genericError)
                }
            }
        } else {
            val exception = PVFileChooserNullDataCameraException()
            cameraTracker.trackSelectFileFailure(
                System.currentTimeMillis() - selectFileStartTime,
                exception
            )
            errorSnackbarHelper.showPVError(
                binding.root,
                { finish() },
                exception
            )
        }
    }

    /**
     * Compose counterpart of digitalDocumentLauncherResult. Instead of changing views, it reports
     * to uploadViewModel through onFileSelected or onFileSelectionError. A non-OK result does
     * nothing. A missing digital-document model does not abort here: the safe calls fall back to
     * fixed error strings. The same inclusive 3.0 MB limit applies.
     */
    private fun handleComposeFileSelection(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val digitalDocument = uploadViewModel.model.cameraStepView.digitalDocument
                if (fileMapper.getFileSizeMb(contentResolver, uri) <= 3.0f) {
                    val fileName = fileMapper.getFileName(contentResolver, uri)
                    val fileSize = fileMapper.getFileSizeMb(contentResolver, uri)
                    val startTime = System.currentTimeMillis() - selectFileStartTime
                    val successData = cameraTracker.baseProperties + mapOf("time" to startTime)
                    cameraTracker.tracking.trackEvent(
                        "/person_validation/camera/step/digital_document/select_file_success",
                        successData
                    )
                    val stream = contentResolver.openInputStream(uri)
                    if (stream != null) {
                        selectedFileName = fileName
                        selectedFileStream = stream
                        // Passes the uri as a string, together with the file name and the size in
                        // MB.
                        uploadViewModel.onFileSelected(uri.toString(), fileName, fileSize)
                    } else {
                        val genericError = digitalDocument?.fileChooser?.errorMessage?.genericError
                            ?: "Erro ao abrir arquivo"
                        cameraTracker.trackSelectFileFailure(
                            System.currentTimeMillis() - selectFileStartTime,
                            Throwable(genericError)
                        )
                        uploadViewModel.onFileSelectionError(genericError)
                    }
                } else {
                    val sizeError = digitalDocument?.fileChooser?.errorMessage?.sizeError
                        ?: "Arquivo muito grande. Máximo 3MB"
                    cameraTracker.trackSelectFileFailure(
                        System.currentTimeMillis() - selectFileStartTime,
                        Throwable(sizeError)
                    )
                    uploadViewModel.onFileSelectionError(sizeError)
                }
            } else {
                val digitalDocument = uploadViewModel.model.cameraStepView.digitalDocument
                val genericError = digitalDocument?.fileChooser?.errorMessage?.genericError
                    ?: "Erro ao selecionar arquivo"
                cameraTracker.trackSelectFileFailure(
                    System.currentTimeMillis() - selectFileStartTime,
                    Throwable(genericError)
                )
                uploadViewModel.onFileSelectionError(genericError)
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade transition applied when the activity opens.
        overridePendingTransition(R.anim.pv_fadein, R.anim.pv_fadeout)
        cameraTracker.tracking.trackView("/person_validation/camera/create", cameraTracker.baseProperties)
        // Requests the attestation token as soon as the activity is created. setupCameraStep and
        // initComposeFlow request it again later.
        uploadViewModel.prepareAttestationToken(baseContext)
        // System back presses go to handleBackPressed with isNative true; the on-screen back
        // button passes false.
        onBackPressedDispatcher.addCallback(
            this@PVCameraActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed(true)
                }
            }
        )
        // createTime is set here and read nowhere else in this class.
        createTime = System.currentTimeMillis()

        // The flag chooses the UI once per creation. The view branch registers every observer; the
        // Compose branch registers only the redirect, preload-exit and idle-timeout observers.
        if (RestylingMigrationFlags.isRestylingMigrationEnabled()) {
            initComposeFlow()
        } else {
            // The camera is bound to the layout's preview before the layout becomes the content
            // view. This also happens before setupCameraStep reads the analyzer status from
            // cameraViewModel.
            cameraViewModel.createCamera(baseContext, binding.pvCameraPreview, this)
            setContentView(binding.root)
            setupCameraStep()

            binding.pvBackImageButton.setOnClickListener { handleBackPressed(false) }
            // Scales the button to 0.88 on press and back to 1 on release or cancel, over 100 ms
            // each. Returning false leaves the event unconsumed, so the click listener below still
            // fires.
            binding.pvCameraCaptureButton.setOnTouchListener { button, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        button.animate().scaleX(0.88f).scaleY(0.88f)
                            .setDuration(100)
                            .start()
                        false
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        button.animate().scaleX(1f).scaleY(1f)
                            .setDuration(100)
                            .start()
                        false
                    }
                    else -> false
                }
            }

            binding.pvCameraCaptureButton.setOnClickListener {
                cameraViewModel.capture()
            }

            // Any document-position update resets the pointer to its fixed 64 dp size with zero
            // margins. The emitted value itself is not used.
            cameraViewModel.documentPosition.observe(this) {
                setupTargetPointer()
            }

            // Once the camera reports creation, tracks the camera step with the time since
            // captureStartTime and the current analyzer status.
            cameraViewModel.onCameraCreated.observe(this) {
                cameraTracker.trackCameraStep(
                    System.currentTimeMillis() - captureStartTime,
                    cameraViewModel.getCameraImageAnalyzerStatus()
                )
            }

            cameraViewModel.onTitleChange.observe(this) { title ->
                binding.pvTitle.text = title
            }

            cameraViewModel.onCaptureButtonEnableChangeStatus.observe(this) { data ->
                binding.pvCameraCaptureButton.isEnabled = data
            }

            // Each obtained image is tracked and uploaded at once.
            cameraViewModel.onImageObtained.observe(this) { data ->
                uploadObtainedImage(data)
            }

            // Fallback reveals the manual capture container. setupCameraStep shows that container
            // up front only for MANUAL or FALLBACK status.
            cameraViewModel.showFallback.observe(this) {
                animationExecutor.animateIn(binding.pvClCaptureContainer, resources)
            }

            // Blocks back and capture taps while uploadViewModel reports that buttons are not
            // clickable.
            uploadViewModel.isClickableButtons.observe(this) { data ->
                binding.pvBackImageButton.isClickable = data
                binding.pvCameraCaptureButton.isClickable = data
            }

            // Three upload-side events lead to the same uploading screen: the digital-document
            // upload result here, the image upload result and the swap animation.
            uploadViewModel.digitalDocumentUploadResult.observe(this) {
                startUploadingAnimation()
            }

            // The progress view is shown on increase, returned to rest on reset and hidden on end.
            // Its visibility is also what handleBackPressed checks.
            uploadViewModel.increaseProgressIndicator.observe(this) {
                binding.pvUploadAnimation.visibility = View.VISIBLE
            }

            uploadViewModel.resetProgressIndicator.observe(this) {
                resetUploadAnimation()
            }

            uploadViewModel.endProgressIndicator.observe(this) {
                binding.pvUploadAnimation.visibility = View.GONE
            }

            uploadViewModel.collapseDigitalDocumentBottomSheet.observe(this) {
                binding.pvDigitalDocumentBottomSheet.collapse()
            }

            uploadViewModel.onTitleChange.observe(this) { data ->
                binding.pvTitle.text = data
            }

            uploadViewModel.onNextStepWithErrorModel.observe(this) {
                finish()
            }

            uploadViewModel.uploadResult.observe(this) {
                startUploadingAnimation()
            }

            uploadViewModel.showSwapAnimation.observe(this) {
                startUploadingAnimation()
            }

            // Next-step, preload-exit and redirect deeplinks all go through
            // openFollowStepDeeplink, which checks that some activity resolves the link before
            // starting it.
            uploadViewModel.startNextStep.observe(this) { deeplink ->
                openFollowStepDeeplink(deeplink)
            }

            uploadViewModel.onExitPreloadingDeeplinkAction.observe(this) { deeplink ->
                openFollowStepDeeplink(deeplink)
            }

            uploadViewModel.onRedirect.observe(this) { deeplink ->
                openFollowStepDeeplink(deeplink)
            }

            // The idle timeout, started by setupCameraStep, ends the activity.
            idleTimerViewModel.onIdleTimeout.observe(this) {
                finish()
            }

            // The gradient background is set only when SDK_INT is greater than M, that is from API
            // 24.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                binding.pvUploadAnimation.background =
                    ContextCompat.getDrawable(this, R.drawable.pv_rectangle_gradient)
            }
        }
    }

    /**
     * Sets up the Compose UI. It binds the camera to previewViewLazy, tracks the camera step,
     * starts the idle timer with the model's timeout, and registers only the deeplink and idle
     * observers. It then requests the attestation token and sets captureStartTime before handing
     * the screen to PVCameraContent.
     */
    private fun initComposeFlow() {
        cameraViewModel.createCamera(baseContext, previewViewLazy.value, this)
        cameraTracker.trackCameraStep(
            System.currentTimeMillis() - captureStartTime,
            cameraViewModel.getCameraImageAnalyzerStatus()
        )
        idleTimerViewModel.execute(uploadViewModel.model.cameraStepView.idleTimeout)
        uploadViewModel.onExitPreloadingDeeplinkAction.observe(this) { deeplink ->
            openFollowStepDeeplink(deeplink)
        }
        uploadViewModel.onRedirect.observe(this) { deeplink ->
            openFollowStepDeeplink(deeplink)
        }
        idleTimerViewModel.onIdleTimeout.observe(this) {
            finish()
        }
        uploadViewModel.prepareAttestationToken(baseContext)
        captureStartTime = System.currentTimeMillis()
        // PVCameraContent draws the screen. Missing deeplinks go to showError. The picker callback
        // resets selectFileStartTime and opens a PDF chooser with ACTION_GET_CONTENT; the result
        // reaches handleComposeFileSelection.
        setContent {
            PVCameraContent(
                context = this,
                onDeeplinkNotFound = { ex -> showError(ex) },
                onOpenFilePicker = {
                    selectFileStartTime = System.currentTimeMillis()
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "application/pdf"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    composeFileLauncher.launch(Intent.createChooser(intent, ""))
                }
            )
        }
    }

    /**
     * Closes the camera after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraViewModel.close()
    }

    override fun onPause() {
        super.onPause()
        cameraViewModel.pause()
    }

    /**
     * On every resume it checks camera permission before touching the camera. If a help deeplink
     * was opened, it tracks close_deeplink with the time since captureStartTime and clears the
     * stored link, so each opened link is reported once. It then starts the camera.
     */
    override fun onResume() {
        super.onResume()
        if (permissionManager.hasPermissions(Permission.Camera)) {
            val deeplink = helpDeeplink
            if (deeplink != null) {
                val time = System.currentTimeMillis() - captureStartTime
                val data = cameraTracker.baseProperties +
                    mapOf("deeplink" to deeplink, "time" to time)
                cameraTracker.tracking.trackEvent("/person_validation/camera/help/close_deeplink", data)
                helpDeeplink = null
            }
            cameraViewModel.start()
            if (isAnalyzerPaused) {
                cameraViewModel.pauseImageAnalyzer()
            }
            // Keeps analysis stopped while the digital-document sheet is open, matching the pause
            // done in the sheet listener.
            if (binding.pvDigitalDocumentBottomSheet.state == AndesBottomSheetState.EXPANDED) {
                cameraViewModel.pauseImageAnalyzer()
            }
        } else {
            // Without camera permission, tracks the denial with the time since captureStartTime
            // and finishes the activity.
            val startTime = System.currentTimeMillis() - captureStartTime
            val data = cameraTracker.baseProperties + mapOf("time" to startTime)
            cameraTracker.tracking.trackEvent("/person_validation/camera/permissions/denied", data)
            finish()
        }
    }

    /**
     * Builds one item per control, in input order, with its title and an icon from IconProvider.
     * The list is presized to the input; an empty input gives an empty list.
     */
    private fun createSegmentedControlItems(segmentedControls: List<PVSegmentedControl>): ArrayList<AndesSegmentedControlItem> {
        val items = ArrayList<AndesSegmentedControlItem>(segmentedControls.size)

        for (segmentedControl in segmentedControls) {
            items.add(
                AndesSegmentedControlItem.Builder().apply {
                    title = segmentedControl.title
                    icon = iconProvider.getIcon(segmentedControl.andesResourceId)
                }.build()
            )
        }

        return items
    }

    /**
     * Pulses the capture-button background between white and the accent fill, reversing every
     * config_longAnimTime period and never ending on its own; stopCaptureButtonAnimation ends it.
     * If the drawable resource is missing, nothing starts. The cast requires pv_ic_circle_white to
     * inflate as a GradientDrawable, and each frame reassigns it as the background so the new
     * color is shown.
     */
    private fun startCaptureButtonAnimation() {
        ContextCompat.getDrawable(baseContext, R.drawable.pv_ic_circle_white)?.let { backgroundDrawable ->
            val captureButton = binding.pvCameraCaptureButton
            val millisecondsToAnimate = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

            val colorAnimation = ValueAnimator.ofArgb(
                ColorTokenResolver.resolveColor(captureButton.context, AndesColorTokens.andesColorWhite),
                ColorTokenResolver.resolveColor(captureButton.context, AndesColorTokens.andesColorFillAccent)
            ).apply {
                duration = millisecondsToAnimate
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { animator ->
                    val newColor = animator.animatedValue as Int
                    (backgroundDrawable as GradientDrawable).setColor(newColor)
                    captureButton.background = backgroundDrawable
                }
            }
            captureAnimatorSet = AnimatorSet().apply {
                play(colorAnimation)
                start()
            }
        }
    }

    /**
     * Acts only when an animator exists and is running: it cancels it, restores the plain white
     * circle and drops the reference.
     */
    private fun stopCaptureButtonAnimation() {
        captureAnimatorSet?.let { animatorSet ->
            if (animatorSet.isRunning) {
                animatorSet.cancel()
                ContextCompat.getDrawable(baseContext, R.drawable.pv_ic_circle_white)?.let {
                    binding.pvCameraCaptureButton.background = it
                }
                captureAnimatorSet = null
            }
        }
    }

    /**
     * Rebuilds the step's views first, then restarts the camera with the object-detector
     * configuration from the upload model.
     */
    private fun restartCamera() {
        setupCameraStep()
        cameraViewModel.restart(uploadViewModel.model.objectDetectorConfiguration)
    }

    /**
     * Tracks the concrete ImageObtained subclass name, the metadata and the time since
     * captureStartTime. It then hands the image and metadata to the upload view model.
     */
    private fun uploadObtainedImage(obtained: ImageObtained) {
        val time = System.currentTimeMillis() - captureStartTime
        cameraTracker.trackUploadImage(
            obtained.javaClass.simpleName,
            time,
            obtained.metadata
        )
        uploadViewModel.uploadImage(
            obtained.image,
            obtained.metadata,
            baseContext
        )
    }

    /**
     * Converts 64 dp to pixels with the system display metrics and rounds the result: density
     * 2.625 gives 168 px, and 3.0 gives 192 px. Margins are zeroed and the params are reassigned
     * so the new size is applied.
     */
    private fun setupTargetPointer() {
        val pointerViewSize = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                64.0f,
                Resources.getSystem().displayMetrics
            )
        )
        val pointerView = binding.pvCameraPointerView
        pointerView.background = ContextCompat.getDrawable(baseContext, R.drawable.pv_ic_target)
        val targetPointerLayoutParams = pointerView.layoutParams as ViewGroup.MarginLayoutParams
        targetPointerLayoutParams.setMargins(0, 0, 0, 0)
        targetPointerLayoutParams.width = pointerViewSize
        targetPointerLayoutParams.height = pointerViewSize
        pointerView.layoutParams = targetPointerLayoutParams
    }

    /**
     * Maps an error to a dialog. Network errors get the network dialog, PVCameraException gets the
     * PV dialog, and both route the chosen action to handleRetryAction.
     */
    private fun showError(error: Throwable) {
        when (error) {
            is PVNetworkException -> {
                errorSnackbarHelper.showNetworkError(
                    binding.root,
                    { exceptionRetryActions ->
                        handleRetryAction(exceptionRetryActions)
                    }
                )
            }
            is PVCameraException -> {
                errorSnackbarHelper.showPVError(
                    binding.root,
                    { exceptionRetryActions ->
                        handleRetryAction(exceptionRetryActions)
                    },
                    error
                )
            }
            else -> {
                // Any other throwable is wrapped in PVCameraException. A null message becomes the
                // text "null" through toString, and the dialog action restarts the camera instead
                // of going through handleRetryAction.
                errorSnackbarHelper.showPVError(
                    binding.root,
                    { restartCamera() },
                    PVCameraException(error.message.toString())
                )
            }
        }
    }

    /**
     * RETRY finishes the activity; every other action calls L4.a with this activity.
     */
    private fun handleRetryAction(exceptionRetryActions: ExceptionRetryActions) {
        when (exceptionRetryActions) {
            ExceptionRetryActions.RETRY -> finish()
            else -> L4.a(this)
        }
    }

    /**
     * Starts the deeplink only if some activity resolves it with MATCH_DEFAULT_ONLY. Otherwise it
     * shows PVUnsupportedFollowStepDeeplinkCameraException with an action that finishes the
     * activity.
     */
    private fun openFollowStepDeeplink(deeplink: String) {
        val intent = SafeIntent(baseContext, deeplink.toUri())
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            val exception = PVUnsupportedFollowStepDeeplinkCameraException(deeplink)
            errorSnackbarHelper.showPVError(
                binding.root,
                { finish() },
                exception
            )
        }
    }

    /**
     * Clears any running animation and zeroes translation and rotation, so the next start begins
     * from rest.
     */
    private fun resetUploadAnimation() {
        binding.pvUploadAnimation.clearAnimation()
        binding.pvUploadAnimation.translationX = 0f
        binding.pvUploadAnimation.translationY = 0f
        binding.pvUploadAnimation.rotation = 0f
    }

    /**
     * Switches the screen to the uploading state. It tracks the view and hides the segmented
     * control, pointer and capture container. It also closes the bottom sheet, shows the pill and
     * the uploading title, then runs pv_scan_anim on the progress view. Making that view visible
     * is what later sends back presses to the L4.a branch.
     */
    private fun startUploadingAnimation() {
        val time = System.currentTimeMillis() - captureStartTime
        val data = cameraTracker.baseProperties + mapOf("time" to time)
        cameraTracker.tracking.trackView("/person_validation/camera/step/uploading", data)
        animationExecutor.animateOut(binding.pvSegmentedControlContainer.pvSegmentedControl, resources)
        binding.pvTitle.text = uploadViewModel.model.cameraStepView.uploadingTitle
        animationExecutor.animateOut(binding.pvCameraPointerView, resources)
        animationExecutor.animateOut(binding.pvClCaptureContainer, resources)
        binding.pvBottomSheet.close()
        animationExecutor.animateIn(binding.pvCameraPill, resources)

        val animationSet = AnimationUtils.loadAnimation(
            this,
            R.anim.pv_scan_anim
        )
        animationSet.setAnimationListener(
            PVRotationAnimationListener(this)
        )
        binding.pvUploadAnimation.startAnimation(animationSet)
        binding.pvUploadAnimation.visibility = View.VISIBLE
    }

    /**
     * Tracks the press with its time and the isNative source, then takes one branch. While the
     * upload animation is visible it calls L4.a. When pvBottomSheet is expanded it restarts the
     * camera step. Otherwise it opens the orchestrator with the model's onBackRedirectDeeplink as
     * the redirect query parameter, or finishes when there is none.
     */
    private fun handleBackPressed(isNative: Boolean) {
        val time = System.currentTimeMillis() - captureStartTime
        val baseProperties = cameraTracker.baseProperties
        val data = baseProperties + mapOf("time" to time, "is_native" to isNative)
        cameraTracker.tracking.trackEvent("/person_validation/camera/on_back_pressed", data)
        if (binding.pvUploadAnimation.visibility == View.VISIBLE) {
            L4.a(this)
        } else if (binding.pvBottomSheet.state == AndesBottomSheetState.EXPANDED) {
            restartCamera()
        } else {
            uploadViewModel.model.cameraStepView.onBackRedirectDeeplink?.let {
                cameraTracker.tracking.trackEvent("/person_validation/camera/back_to_orchestrator", baseProperties)
                startActivity(SafeIntent(baseContext, Uri.parse("mercadopago://person_validation/?redirect=$it")))
            } ?: finish()
        }
    }

    /**
     * Builds the view-based camera step, both on create and on every restartCamera. It resets
     * timers, animates in the top controls, pill and pointer, and applies the model's title, help
     * button and digital-document sheet. It starts the idle timer last.
     */
    private fun setupCameraStep() {
        uploadViewModel.prepareAttestationToken(baseContext)
        // captureStartTime is reset just before tracking, so this camera-step event reports about
        // zero ms.
        captureStartTime = System.currentTimeMillis()
        cameraTracker.trackCameraStep(
            System.currentTimeMillis() - captureStartTime,
            cameraViewModel.getCameraImageAnalyzerStatus()
        )
        animationExecutor.animateInFromTop(binding.pvBackImageButton, resources)
        animationExecutor.animateInFromTop(binding.pvClHelpContainer, resources)
        animationExecutor.animateIn(binding.pvCameraPill, resources)
        animationExecutor.animateIn(binding.pvCameraPointerView, resources)
        // The capture button is shown up front only in MANUAL or FALLBACK mode; otherwise it
        // appears when showFallback fires.
        if (cameraViewModel.getCameraImageAnalyzerStatus() == PVCameraImageAnalyzerStatus.MANUAL ||
            cameraViewModel.getCameraImageAnalyzerStatus() == PVCameraImageAnalyzerStatus.FALLBACK
        ) {
            animationExecutor.animateIn(binding.pvClCaptureContainer, resources)
        }
        binding.pvTitle.text = uploadViewModel.model.cameraStepView.title
        // Clears the last preview image and closes pvBottomSheet, so a restart begins with an
        // empty preview.
        binding.pvPreviewImage.setImageBitmap(null)
        binding.pvBottomSheet.close()
        // The help button is shown only when the model defines one. Both the wrapper and its inner
        // float button get the listener, so a tap on either opens the help list.
        uploadViewModel.model.cameraStepView.helpButton?.let { helpButton ->
            binding.pvHelpFloatButton.visibility = View.VISIBLE
            binding.pvHelpFloatButton.setTitle(helpButton.title)
            binding.pvHelpFloatButton.resetState()
            binding.pvHelpFloatButton.setOnClickListener { openHelpOptions(helpButton) }
            binding.pvHelpFloatButton.floatButtonBinding.floatButton
                .setOnClickListener { openHelpOptions(helpButton) }
        }

        binding.pvCloseHelpImageButton.setOnClickListener { view ->
            hideHelpView(view)
        }

        // The digital-document sheet and both segmented controls are built only when the model
        // defines a digital document.
        val digitalDocument = uploadViewModel.model.cameraStepView.digitalDocument

        if (digitalDocument != null) {
            // A fresh sheet binding is inflated on each call, and removeContent below drops the
            // previous one, so restarts do not stack content.
            val cameraStep = DigitalDocumentBottomSheetBinding.inflate(layoutInflater)
            cameraStep.pvSegmentedControlContainer.pvSegmentedControl.apply {
                setItems(createSegmentedControlItems(digitalDocument.segmentedControls))
                // The sheet's own control stays on index 1. Any tap there collapses the sheet and
                // selects 1 again.
                setSelected(1)
                style = AndesSegmentedControlStyle.Alternative
                visibility = View.VISIBLE
                setupCallback { _ ->
                    cameraStep.pvSegmentedControlContainer.pvSegmentedControl.setSelected(1)
                    binding.pvDigitalDocumentBottomSheet.collapse()
                }
            }
            cameraStep.pvTitle.text = digitalDocument.title
            val descriptionView = cameraStep.pvDescription
            descriptionView.text = digitalDocument.description
            val openDeepLink = { openFollowStepDeeplink(digitalDocument.bodyLinkDeeplink) }
            // The single body link covers startIndexBodyLink to endIndexBodyLink of the
            // description and opens bodyLinkDeeplink through openFollowStepDeeplink.
            descriptionView.bodyLinks = AndesBodyLinks(
                listOf(
                    AndesBodyLink(
                        digitalDocument.startIndexBodyLink,
                        digitalDocument.endIndexBodyLink
                    )
                )
            ) { _ -> openDeepLink() }

            val fileChooser = digitalDocument.fileChooser
            val fileChooserView = cameraStep.pvFileChooser
            val chooserBinding = fileChooserView.binding
            val selectIcon = iconProvider.getIcon(fileChooser.selectAndesResourceId)
            // Icons are replaced only when the provider returns one; otherwise the layout's own
            // image stays.
            if (selectIcon != null) {
                chooserBinding.pvSelectIcon.setImageDrawable(selectIcon)
            }
            val loadingIcon = iconProvider.getIcon(fileChooser.loadingAndesResourceId)
            if (loadingIcon != null) {
                chooserBinding.pvLoadingIcon.setImageDrawable(loadingIcon)
            }
            chooserBinding.pvTitle.text = fileChooser.title
            chooserBinding.pvDescription.text = fileChooser.description
            chooserBinding.pvUploadingDescription.text = fileChooser.uploadingDescription

            // The action button, the select container and the select icon all open the file
            // picker.
            val actionButton = fileChooserView.binding.pvActionButton
            actionButton.text = digitalDocument.buttonText
            actionButton.setOnClickListener { openFilePicker() }
            fileChooserView.binding.pvActionButton.text = digitalDocument.buttonText
            fileChooserView.binding.pvSelectContainer.setOnClickListener { openFilePicker() }
            fileChooserView.binding.pvSelectIcon.setOnClickListener { openFilePicker() }
            fileChooserView.binding.pvCancelButton.setOnClickListener {
                fileChooserView.updateVisibility(View.VISIBLE, View.GONE)
            }

            binding.pvDigitalDocumentBottomSheet.apply {
                removeContent()
                setContent(cameraStep.root)
                setCollapsableOnBack(true)
                setBottomSheetListener(object : AndesBottomSheetListener {
                    // Every state change resets selectFileStartTime, so select_file times run from
                    // the last expand or collapse. EXPANDED stops the button pulse, pauses
                    // analysis and selects index 1. Any other state restarts the pulse, resets the
                    // pointer, resumes analysis and returns the main control to index 0.
                    override fun onStateChanged(state: AndesBottomSheetState) {
                        selectFileStartTime = System.currentTimeMillis()
                        if (state == AndesBottomSheetState.EXPANDED) {
                            stopCaptureButtonAnimation()
                            cameraViewModel.pauseImageAnalyzer()
                            cameraStep.pvSegmentedControlContainer.pvSegmentedControl.setSelected(1)
                        } else {
                            startCaptureButtonAnimation()
                            setupTargetPointer()
                            cameraViewModel.startImageAnalyzer()
                            binding.pvSegmentedControlContainer.pvSegmentedControl.setSelected(0)
                        }
                    }
                })
            }
            // The main control starts on index 0. Selecting any item expands the sheet, whose
            // listener then pauses analysis.
            binding.pvSegmentedControlContainer.pvSegmentedControl.apply {
                setItems(createSegmentedControlItems(digitalDocument.segmentedControls))
                setSelected(0)
                visibility = View.VISIBLE
                setupCallback { _ ->
                    binding.pvDigitalDocumentBottomSheet.expand()
                }
                animationExecutor.animateIn(binding.pvSegmentedControlContainer.pvSegmentedControl, resources)
            }
        }
        // The idle timer starts last, with the model's timeout. openHelpOptions stops it.
        idleTimerViewModel.execute(uploadViewModel.model.cameraStepView.idleTimeout)
    }

    /**
     * Reverses openHelpOptions except for the idle timer. It resumes analysis, hides the given
     * view (the close button in both callers), restores the float button and hides the list.
     */
    private fun hideHelpView(view: View) {
        cameraViewModel.startImageAnalyzer()
        view.visibility = View.GONE
        binding.pvHelpFloatButton.resetState()
        binding.pvHelpFloatButton.visibility = View.VISIBLE
        binding.pvAndesList.visibility = View.GONE
    }

    /**
     * Tracks select_file with the time since the last sheet state change, then opens a PDF chooser
     * with ACTION_OPEN_DOCUMENT. The result reaches digitalDocumentLauncherResult.
     */
    private fun openFilePicker() {
        val time = System.currentTimeMillis() - selectFileStartTime
        val data = cameraTracker.baseProperties + mapOf("time" to time)
        cameraTracker.tracking.trackEvent("/person_validation/camera/step/digital_document/select_file", data)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        digitalDocumentLauncher.launch(Intent.createChooser(intent, ""))
    }

    /**
     * Pauses analysis and the idle timer and swaps the float button for the close button. It gives
     * the help options to the adapter before showing the list.
     */
    private fun openHelpOptions(helpButton: PVHelpButton) {
        cameraViewModel.pauseImageAnalyzer()
        val time = System.currentTimeMillis() - captureStartTime
        val data = cameraTracker.baseProperties + mapOf("time" to time)
        cameraTracker.tracking.trackEvent("/person_validation/camera/help/open", data)
        idleTimerViewModel.stopIdle()
        with(binding.pvHelpFloatButton) {
            visibility = View.GONE
            resetState()
        }
        binding.pvCloseHelpImageButton.visibility = View.VISIBLE
        val list = binding.pvAndesList
        helpOptions.options = helpButton.options
        list.delegate = helpOptions
        list.visibility = View.VISIBLE
        binding.pvAndesList.visibility = View.VISIBLE
    }

    /**
     * Stores the deeplink before launching it, so onResume can track its close. A link no activity
     * resolves is tracked and shown as PVUnsupportedHelpDeeplinkCameraException with an action
     * that finishes the activity. In both cases the help view is hidden afterwards, which also
     * resumes analysis.
     */
    private fun openHelpDeeplink(deeplink: String, title: String) {
        cameraTracker.trackHelpOpenDeeplink(System.currentTimeMillis() - captureStartTime, deeplink, title)
        helpDeeplink = deeplink
        val intent = SafeIntent(baseContext, deeplink.toUri())
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            cameraTracker.trackUnsupportedDeeplink(deeplink, title)
            val exception = PVUnsupportedHelpDeeplinkCameraException(deeplink)
            errorSnackbarHelper.showPVError(
                binding.root,
                { finish() },
                exception
            )
        }
        hideHelpView(binding.pvCloseHelpImageButton)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
