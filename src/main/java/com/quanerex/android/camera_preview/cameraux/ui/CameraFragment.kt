/*
 * Runs a camera screen that inflates a themed layout, builds a CameraViewModel around a
 * CameraXManager, draws the view model's state and reacts to its one-shot effects. Button clicks
 * become CameraEvent values sent to the view model. Its uiState, effects and galleryEffects flows
 * are collected only while the view lifecycle is at least STARTED. A chosen or captured image
 * leaves the screen through returnImageUri on the hosting activity, and null is passed there on
 * close or denied permission. Camera permission results arrive through Dispatcher under
 * "PERMISSIONS_RESULT". Flash, lens, FAQ flag and timer are saved in a CameraState and restored
 * after the Initialize event.
 */
package com.quanerex.android.camera_preview.cameraux.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.camera_preview.R
import com.quanerex.android.camera_preview.base.CatalogConfig
import com.quanerex.android.camera_preview.base.common.CameraFragmentListener
import com.quanerex.android.camera_preview.base.common.errors.CameraError
import com.quanerex.android.camera_preview.base.common.errors.CatalogError
import com.quanerex.android.camera_preview.cameraux.ui.camera.effects.GalleryEffect
import com.quanerex.android.camera_preview.cameraux.ui.camera.events.CameraEvent
import com.quanerex.android.camera_preview.cameraux.ui.effects.CameraEffect
import com.quanerex.android.camera_preview.cameraux.ui.errors.ErrorMapper
import com.quanerex.android.camera_preview.cameraux.ui.model.CameraState
import com.quanerex.android.camera_preview.cameraux.ui.model.CameraUiConfig
import com.quanerex.android.camera_preview.cameraux.viewmodel.CameraViewModel
import com.quanerex.android.camera_preview.cameraux.viewmodel.CameraViewModelFactory
import com.quanerex.android.camera_preview.camera.CameraXManager
import com.quanerex.android.camera_preview.databinding.CameraFragmentBinding
import com.quanerex.android.camera_preview.listener.DebouncedClickListener
import com.quanerex.android.camera_preview.permissions.CameraPermissionsManager
import com.quanerex.android.camera_preview.utils.DeeplinkLauncher
import com.quanerex.android.camera_preview.utils.TimerMode
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.camera.CameraWithGalleryActivity
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.google.android.gms.internal.mlkit_vision_common.A
import com.google.android.gms.internal.mlkit_vision_common.C
import com.google.android.gms.internal.mlkit_vision_common.z
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class CameraFragment : AbstractFragment(), Subscriber {

    /**
     * Keys for the arguments bundle that carries the CameraUiConfig and for the saved-state bundle
     * that carries the CameraState.
     */
    companion object {
        private const val CAMERA_UI_CONFIG_KEY = "camera_ui_config"
        private const val CAMERA_STATE_KEY = "camera_state"
    }

    /**
     * Built lazily on first access, so it must not be read before the fragment is attached,
     * because requireContext throws until then.
     */
    private val permissionsManager by lazy {
        CameraPermissionsManager(requireContext())
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * teardown code reads _binding with safe calls instead.
     */
    private var _binding: CameraFragmentBinding? = null
    private val binding: CameraFragmentBinding
        get() = _binding!!
    /**
     * Pending coroutine that shows the inactivity chip after a delay; restartInactivityTimer
     * replaces it, so at most one is pending.
     */
    private var inactivityJob: Job? = null
    private var countdownJob: Job? = null
    /**
     * The handler, both runnables and their ids 0 and 1 are created in onViewCreated and released
     * in onDestroyView.
     */
    private var mainHandler: Handler? = null
    private var inactivityRunnable: FragmentRunnable? = null
    private var startupRunnable: FragmentRunnable? = null
    private var orientationListener: android.view.OrientationEventListener? = null
    /**
     * Rotation sent with captured photos to getImageDataTrack; it starts at ROTATION_0.
     */
    private var imageRotation: Int = android.view.Surface.ROTATION_0
    /**
     * Taken from the context in onViewCreated and cleared in onDestroyView; every use casts it to
     * CameraWithGalleryActivity.
     */
    private var cameraListener: CameraFragmentListener? = null
    private var _viewModel: CameraViewModel? = null
    /**
     * Reading this before onViewCreated assigns _viewModel throws IllegalArgumentException with
     * the given message.
     */
    private val viewModel: CameraViewModel
        get() = requireNotNull(_viewModel) { "CameraViewModel is not initialized" }
    /**
     * Last chip text shown, kept so that renderState announces a chip message only when it
     * changes, not on every state emission.
     */
    private var lastChipText: String? = null

    /**
     * Picks the framing guide when framing is visible and the plain image view otherwise; both
     * capture paths pass the result to C.f.
     */
    private fun getActiveImageView() =
        if (viewModel.uiState.value.framingVisible) binding.photoKitCameraPreviewFramingGuide else binding.imageView

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires.
     * The picker hands back a null uri when the user cancels, and that null is forwarded
     * unchanged.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            (requireActivity() as CameraWithGalleryActivity).returnImageUri(uri)
        }

    /**
     * Fallback for devices without the system photo picker; handleGalleryEffect launches it with
     * an image MIME filter.
     */
    private val openDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            (requireActivity() as CameraWithGalleryActivity).returnImageUri(uri)
        }

    /**
     * Kept as a lambda so that requireContext runs only when called, not at construction time when
     * no context exists yet.
     */
    private val isPhotoPickerAvailable: () -> Boolean = {
        ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host does not implement the listener, so the unchecked cast in
        // onViewCreated cannot fail.
        require(context is CameraFragmentListener) {
            "$context has to implement CameraFragmentListener"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the context in the camera style lets the layout resolve its theme attributes
        // whatever theme the host activity uses.
        val themedContext = ContextThemeWrapper(
            requireContext(),
            R.style.photo_kit_camera_preview_camera_activity
        )
        val themedInflater = inflater.cloneInContext(themedContext)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = CameraFragmentBinding.bind(
            themedInflater.inflate(
                R.layout.photo_kit_camera_preview_fragment_camera,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the Dispatcher subscription made in onViewCreated; the listener was most likely
        // already released in onStop, and the safe call makes a repeat harmless.
        Dispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        orientationListener?.disable()
        orientationListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before _binding is cleared, because hideCountdownOverlay reaches the overlay
        // through _binding.
        hideCountdownOverlay()

        inactivityRunnable?.let { mainHandler?.removeCallbacks(it) }
        mainHandler = null
        inactivityRunnable = null
        // Pending callbacks are removed before the root and handler are dropped, so no runnable
        // fires against a destroyed view.
        startupRunnable?.let { _binding?.root?.removeCallbacks(it) }
        startupRunnable = null

        inactivityJob?.cancel()
        inactivityJob = null

        _binding = null
        cameraListener = null

        orientationListener?.disable()
        orientationListener = null
        lastChipText = null
    }

    /**
     * Only the Camera entry of the parsed results matters: true sends PermissionGranted and false
     * sends PermissionDenied. An unparsable bundle or a missing Camera key sends nothing.
     */
    override fun onEvent(bundle: Bundle) {
        permissionsManager.let {
            PermissionManager.parseResults(bundle)?.let { results ->
                results[Permission.Camera]?.run {
                    viewModel.onEvent(if (this) CameraEvent.PermissionGranted else CameraEvent.PermissionDenied)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the view model was never created. A missing "faq_used" entry is saved as
        // false.
        _viewModel?.let { currentViewModel ->
            outState.putParcelable(
                CAMERA_STATE_KEY,
                CameraState(
                    currentViewModel.flashMode,
                    currentViewModel.lensFacing,
                    currentViewModel.savedStateHandle.get<Boolean>("faq_used") ?: false,
                    currentViewModel.cameraUiState.value.timerSeconds
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check stops a second listener when onStart runs again without an onStop in
        // between; the application context is used so the listener does not hold the activity.
        if (orientationListener == null) {
            orientationListener = RotationListener(requireContext().applicationContext, this).also {
                it.enable()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so orientation is tracked only while the fragment is visible.
        orientationListener?.disable()
        orientationListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (cameraListener == null) {
            cameraListener = requireContext() as CameraFragmentListener
        }

        // A missing config is passed on as null, and CameraXManager and the view model then get no
        // lens or UI settings from it.
        val uiConfig: CameraUiConfig? = arguments?.getParcelable(CAMERA_UI_CONFIG_KEY)

        val activity = requireActivity()
        val factory = CameraViewModelFactory(
            CameraPermissionsManager(activity),
            CameraXManager(
                activity.applicationContext,
                ContextCompat.getMainExecutor(activity),
                uiConfig?.cameraLensFacing
            ),
            uiConfig,
            this
        )
        // Scoped to the fragment, so the view model outlives configuration changes; the factory is
        // used only when no instance exists yet.
        _viewModel = ViewModelProvider(this, factory)[CameraViewModel::class.java]
        // Attached to viewLifecycleOwner rather than the fragment, so the preview follows the
        // view's lifetime, not the fragment's.
        viewModel.attachPreview(viewLifecycleOwner, binding.photoKitCameraPreviewViewFinder)

        uiConfig?.gradientConfig?.let { gradientConfig ->
            val gradientView = binding.photoKitCameraPreviewViewGradient
            val context = requireContext()
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ContextCompat.getColor(context, gradientConfig.startColorRes),
                    ContextCompat.getColor(context, gradientConfig.endColorRes)
                )
            )
            // Converts the configured height from dp to pixels and truncates it; for example 48 dp
            // at a density of 2.0 gives 96 px.
            val heightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                gradientConfig.heightDp,
                context.resources.displayMetrics
            ).toInt()
            // Constraint params are changed in place so their other constraints stay; any other
            // params type only gets its height changed.
            if (gradientView.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = gradientView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = heightPx
                layoutParams.l = ConstraintLayout.LayoutParams.UNSET
                gradientView.layoutParams = layoutParams
            } else {
                val layoutParams = gradientView.layoutParams
                layoutParams.height = heightPx
                gradientView.layoutParams = layoutParams
            }
            gradientView.background = gradientDrawable
        }

        // Capture and gallery clicks are debounced, so a fast double tap cannot fire two captures
        // or open two pickers; the other buttons are not debounced.
        binding.photoKitCameraPreviewCaptureButton.setOnClickListener(DebouncedClickListener({ onCaptureClicked() }))
        binding.flashButtonContainer.setOnClickListener { onFlashClicked() }
        binding.switchCameraButtonContainer.setOnClickListener { onSwitchCameraClicked() }
        binding.closeButton.setOnClickListener { onCloseClicked() }
        binding.faqButton.setOnClickListener { onFaqClicked() }
        binding.photoKitCameraPreviewGalleryButtonContainer.setOnClickListener(DebouncedClickListener({ onGalleryClicked() }))
        binding.photoKitCameraPreviewTimerButtonContainer.setOnClickListener { onTimerClicked() }
        binding.controls.timerTwoButton.setOnClickListener {
            onTimerModeClicked(TimerMode.TWO_SECONDS)
        }
        binding.controls.timerFiveButton.setOnClickListener {
            onTimerModeClicked(TimerMode.FIVE_SECONDS)
        }
        binding.controls.timerTenButton.setOnClickListener {
            onTimerModeClicked(TimerMode.TEN_SECONDS)
        }

        // repeatOnLifecycle cancels all three collectors on stop and restarts them on start. Each
        // runs in its own launch, because collect suspends and would otherwise block the
        // collectors after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        renderState(state)
                    }
                }
                launch {
                    viewModel.effects.collect { effect ->
                        handleEffect(effect)
                    }
                }
                launch {
                    viewModel.galleryEffects.collect { effect ->
                        handleGalleryEffect(effect)
                    }
                }
            }
        }

        // Initialize is sent before restoreState, so the restored flash, lens and timer values are
        // applied to an initialized view model.
        viewModel.onEvent(CameraEvent.Initialize)

        savedInstanceState?.getParcelable<CameraState>(CAMERA_STATE_KEY)?.let {
            viewModel.restoreState(it)
        }

        mainHandler = Handler(Looper.getMainLooper())
        inactivityRunnable = FragmentRunnable(this, 0)
        startupRunnable = FragmentRunnable(this, 1)

        // Posted to the root so it runs on the main thread after onViewCreated returns, not inside
        // it.
        startupRunnable?.let { _binding?.root?.post(it) }
        // Reads uiState, so it must run after the view model has been created above.
        restartInactivityTimer()

        Dispatcher.subscribe("PERMISSIONS_RESULT", this)
    }

    /**
     * Scale and alpha are reset on every call, so each countdown value restarts the same animation
     * from half size at full opacity.
     */
    private fun updateCountdownOverlay(countdownSeconds: Int) {
        val overlay = binding.photoKitCameraPreviewCountdownOverlay
        overlay.text = countdownSeconds.toString()
        overlay.visibility = View.VISIBLE
        overlay.scaleX = 0.5f
        overlay.scaleY = 0.5f
        overlay.alpha = 1f

        // Única animación: aparece grande y se desvanece
        overlay.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .alpha(0f)
            .setDuration(950L)
            .withEndAction {
                // Se oculta automáticamente cuando termina la animación
                overlay.visibility = View.GONE
            }
            .start()
    }

    /**
     * Can be called after the view is gone because it reaches the overlay only through _binding.
     */
    private fun hideCountdownOverlay() {
        // Cancelar la corrutina que esperaba
        countdownJob?.cancel()
        countdownJob = null

        // Ocultar y limpiar el overlay
        _binding?.photoKitCameraPreviewCountdownOverlay?.apply {
            clearAnimation()
            visibility = View.GONE
            alpha = 0f
        }
    }

    private fun renderState(state: CameraUiState) {
        // Flash mode 0 or 1 shows the "on" icon; 2 and any other value show the "off" icon.
        val flashIcon = when (state.flashMode) {
            0, 1 -> R.drawable.photo_kit_camera_preview_ic_flash_on
            2 -> R.drawable.photo_kit_camera_preview_ic_flash_off
            else -> R.drawable.photo_kit_camera_preview_ic_flash_off
        }
        binding.photoKitCameraPreviewFlashButton.setImageResource(flashIcon)

        // This mapping differs from the icon mapping above: 1 gives the "off" accessibility text,
        // 2 gives "on", and anything else gives "off".
        val flashMode = when (state.flashMode) {
            1 -> getString(R.string.photo_kit_camera_preview_flash_off_accessibility)
            2 -> getString(R.string.photo_kit_camera_preview_flash_on_accessibility)
            else -> getString(R.string.photo_kit_camera_preview_flash_off_accessibility)
        }
        binding.photoKitCameraPreviewFlashButton.contentDescription =
            getString(R.string.photo_kit_camera_preview_flash_accessibility, flashMode)

        // Lens value 0 gives the back-camera description; 1 and any other value give the
        // front-camera description.
        val cameraOrientation = when (state.lensFacing) {
            0 -> getString(R.string.photo_kit_camera_preview_switch_camera_button_back_accessibility)
            1 -> getString(R.string.photo_kit_camera_preview_switch_camera_button_front_accessibility)
            else -> getString(R.string.photo_kit_camera_preview_switch_camera_button_front_accessibility)
        }
        binding.switchCameraButton.contentDescription =
            getString(
                R.string.photo_kit_camera_preview_switch_camera_button_accessibility,
                cameraOrientation
            )

        binding.photoKitCameraPreviewFlashButton.visibility =
            if (state.flashVisible) View.VISIBLE else View.GONE

        binding.photoKitCameraPreviewCaptureIcon.visibility =
            if (state.captureVisible) View.VISIBLE else View.GONE

        binding.photoKitCameraPreviewTimerButtonContainer.visibility =
            if (state.timerVisible) View.VISIBLE else View.GONE

        // A repeated chip text is neither set again nor announced again. A null text resets the
        // memory, so the same message can be announced again when it comes back.
        state.chipText?.let { text ->
            if (lastChipText != text) {
                lastChipText = text
                binding.chipView.setChipText(text)
                binding.chipView.announceForAccessibility(text)
            }
        } ?: run {
            lastChipText = null
        }

        // A timerSeconds value that matches no TimerMode falls back to the OFF icon. The button is
        // tinted yellow whenever the value differs from OFF's seconds.
        val timerMode =
            TimerMode.entries.find { it.seconds == state.timerSeconds } ?: TimerMode.OFF
        binding.timerButton.setImageResource(timerMode.iconRes)

        binding.timerButton.imageTintList = ColorStateList.valueOf(
            if (state.timerSeconds != TimerMode.OFF.seconds) {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_yellow_ml_500)
            } else {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_white)
            }
        )

        binding.controls.root.visibility =
            if (state.timerOptionsVisible) View.VISIBLE else View.GONE

        // Each option is tinted yellow only when it matches the current timerSeconds, so at most
        // one of the three is highlighted.
        binding.controls.timerTwoIcon.imageTintList = ColorStateList.valueOf(
            if (state.timerSeconds == TimerMode.TWO_SECONDS.seconds) {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_yellow_ml_500)
            } else {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_white)
            }
        )
        binding.controls.timerFiveIcon.imageTintList = ColorStateList.valueOf(
            if (state.timerSeconds == TimerMode.FIVE_SECONDS.seconds) {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_yellow_ml_500)
            } else {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_white)
            }
        )
        binding.controls.timerTenIcon.imageTintList = ColorStateList.valueOf(
            if (state.timerSeconds == TimerMode.TEN_SECONDS.seconds) {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_yellow_ml_500)
            } else {
                ContextCompat.getColor(requireContext(), AndesR.color.andes_white)
            }
        )

        // Gestionar el countdown
        state.countdownSeconds?.let { countdown ->
            if (countdown != 0) {
                countdownJob = viewLifecycleOwner
                    .lifecycleScope
                    .launch {
                        updateCountdownOverlay(countdown)
                    }
            } else {
                hideCountdownOverlay()
            }
        } ?: run {
            hideCountdownOverlay()
        }
        // The framing guide is hidden while a countdown is showing, for example at
        // countdownSeconds 3, and shown again at 0 or null if framing is on.
        binding.photoKitCameraPreviewFramingGuide.visibility =
            if (state.framingVisible && (state.countdownSeconds == null || state.countdownSeconds == 0)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // A denied permission closes the screen with a null result; this runs on every render
        // while the state stays DENIED.
        if (state.permissionState == CameraPermissionState.DENIED) {
            cameraListener?.let { listener ->
                (listener as CameraWithGalleryActivity).returnImageUri(null)
            }
        }
    }

    private fun handleEffect(effect: CameraEffect) {
        when (effect) {
            // Closing hands null back to the host, the same result as a cancelled pick.
            CameraEffect.Close -> {
                cameraListener?.let { listener ->
                    (listener as CameraWithGalleryActivity).returnImageUri(null)
                }
            }
            is CameraEffect.OpenDeeplink -> {
                // A deeplinkUrl in the state wins. Otherwise the localized title is URL-encoded
                // and appended to CatalogConfig.baseUrl: a base that already has a query gets
                // "&title=", and any other base, including a blank one, gets "?title=".
                val deeplinkUrl =
                    viewModel.uiState.value.deeplinkUrl ?: run {
                        val title =
                            requireContext().getString(R.string.photo_kit_camera_preview_search_by_image_title)
                        val baseUrl = CatalogConfig.baseUrl
                        val encodedTitle = URLEncoder.encode(title, StandardCharsets.UTF_8.toString())
                        // Append the title as an extra query parameter when the base URL already has a query
                        if (baseUrl.contains('?') && !baseUrl.isBlank()) {
                            "$baseUrl&title=$encodedTitle"
                        } else {
                            "$baseUrl?title=$encodedTitle"
                        }
                    }

                try {
                    DeeplinkLauncher.launch(requireContext(), deeplinkUrl)
                } catch (e: Exception) {
                    // A missing handling activity and any other failure map to different
                    // CatalogError codes. Both are logged with the deeplink and code, and the user
                    // sees a snackbar instead of an error screen.
                    val error = when (e) {
                        is ActivityNotFoundException -> {
                            z.e(
                                CatalogError.DEEPLINK_PROCESSING_ACTIVITY_NOT_FOUND,
                                e
                            )
                        }
                        else -> {
                            z.e(CatalogError.DEEPLINK_PROCESSING_GENERIC, e)
                        }
                    }
                    A.c(
                        "[${error.code}] ${error.message}",
                        mapOf(
                            "deeplink" to deeplinkUrl,
                            "ERROR_CODE" to error.code
                        )
                    )

                    val string = getString(R.string.photo_kit_camera_preview_on_deeplink_error)
                    showSnackbar(binding.photoKitCameraPreviewErrorContainer, string)
                }
            }
            is CameraEffect.Error -> {
                A.c(
                    "[${effect.error.code}] ${effect.error.message}",
                    mapOf(
                        "photo_kit.android.component" to "camera",
                        "origin" to effect.origin,
                        "ERROR_CODE" to effect.error.code
                    )
                )

                // Only flash and camera-switch failures get a short snackbar; an error from any
                // other origin opens the full error screen through showError.
                val messageRes = when (effect.origin) {
                    "setFlashMode" -> R.string.photo_kit_camera_preview_on_flash_error
                    "switchCamera" -> R.string.photo_kit_camera_preview_on_switch_camera_error
                    else -> null
                }

                if (messageRes != null) {
                    val snackbarError = getString(messageRes)
                    showSnackbar(binding.photoKitCameraPreviewErrorContainer, snackbarError)
                } else {
                    showError(effect.error)
                }
            }
            is CameraEffect.PhotoCaptured -> {
                try {
                    val previewView = binding.photoKitCameraPreviewViewFinder
                    // C.f runs with the preview and the active image view before the result is
                    // handed back. Any throwable from this block is mapped by ErrorMapper and
                    // reported with origin "photoProcessing".
                    C.f(previewView, getActiveImageView())
                    // getImageDataTrack is called with false and the current rotation before the
                    // uri is returned; with no listener, neither call happens.
                    cameraListener?.let { listener ->
                        viewModel.getImageDataTrack(false, imageRotation)
                        (listener as CameraWithGalleryActivity).returnImageUri(effect.uri)
                    }
                } catch (ex: Throwable) {
                    val error = ErrorMapper.fromThrowable(ex)
                    viewModel.reportError(error, "photoProcessing")
                }
            }
        }
    }

    private fun handleGalleryEffect(effect: GalleryEffect) {
        when (effect) {
            GalleryEffect.OpenGallery -> {
                try {
                    // The system photo picker is preferred when available, otherwise the document
                    // picker is used; a launch failure is reported with origin "openGallery".
                    if (isPhotoPickerAvailable()) {
                        pickMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        openDocumentLauncher.launch(arrayOf("image/*"))
                    }
                } catch (ex: Throwable) {
                    val error = z.e(CatalogError.OPEN_GALLERY_GENERIC, ex)
                    viewModel.reportError(error, "openGallery")
                }
            }
            is GalleryEffect.ImageSelected -> {
                // Gallery picks call getImageDataTrack with true and no rotation, unlike captured
                // photos, which pass false and imageRotation.
                val uri = effect.uri
                val previewView = binding.photoKitCameraPreviewViewFinder
                C.f(previewView, getActiveImageView())
                cameraListener?.let { listener ->
                    viewModel.getImageDataTrack(true, null)
                    (listener as CameraWithGalleryActivity).returnImageUri(uri)
                }
            }
            is GalleryEffect.Error -> {
                // Unlike camera errors, the gallery error log carries no ERROR_CODE entry, and the
                // error always goes to the full error screen.
                A.c(
                    "[${effect.error.code}] ${effect.error.message}",
                    mapOf(
                        "photo_kit.android.component" to "camera",
                        "origin" to "openGallery"
                    )
                )
                showError(effect.error)
            }
            // Cancelling the picker leaves the camera screen as it is.
            GalleryEffect.Cancelled -> Unit
        }
    }

    private fun showSnackbar(view: View, message: String) {
        val snackbar = AndesSnackbar(
            requireContext(),
            view,
            AndesSnackbarType.NEUTRAL,
            message,
            AndesSnackbarDuration.NORMAL
        )
        // The snackbar is anchored to the same container it is shown in.
        snackbar.snackbar.setAnchorView(view)
        snackbar.show()
    }

    private fun showError(errorCode: CameraError) {
        // The error screen's action restarts the inactivity timer, so the inactivity prompt can
        // appear again after the user dismisses the error.
        ErrorHandler2.show(
            binding.root,
            errorCode.cause,
            ErrorModelBuilder(
                "VDC",
                errorCode.code.toInt(),
                "CameraFragment"
            ).build(),
            ScreenAction(
                actionBlock = {
                    restartInactivityTimer()
                }
            )
        )
    }

    private fun restartInactivityTimer() {
        // Does nothing while the state says the inactivity timer is off; an earlier pending job is
        // then left running.
        if (!viewModel.uiState.value.isInactivityTimerActive) return

        // Cancelling first keeps a single pending timer, so each restart begins a fresh 6000 ms
        // wait.
        inactivityJob?.cancel()
        inactivityJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(6000)
            // The chip is set directly here, without lastChipText, so a later renderState with the
            // same text would still announce it.
            binding.chipView.let { chip ->
                chip.setChipText(requireContext().getString(R.string.photo_kit_camera_preview_inactive_dialog))
                chip.announceForAccessibility(
                    requireContext().getString(R.string.photo_kit_camera_preview_inactive_dialog)
                )
            }
        }
    }

    /**
     * The click handlers do no UI work themselves; each sends one event, and the view model's
     * answer comes back through renderState or the effect handlers.
     */
    private fun onCaptureClicked() {
        viewModel.onEvent(CameraEvent.CaptureClicked)
    }

    private fun onFlashClicked() {
        viewModel.onEvent(CameraEvent.FlashClicked)
    }

    private fun onSwitchCameraClicked() {
        viewModel.onEvent(CameraEvent.SwitchCameraClicked)
    }

    private fun onTimerClicked() {
        viewModel.onEvent(CameraEvent.TimerClicked)
    }

    private fun onGalleryClicked() {
        viewModel.onEvent(CameraEvent.GalleryClicked)
    }

    private fun onCloseClicked() {
        viewModel.onEvent(CameraEvent.CloseClicked)
    }

    private fun onFaqClicked() {
        viewModel.onEvent(CameraEvent.FaqClicked)
    }

    private fun onTimerModeClicked(mode: TimerMode) {
        // The chosen mode travels inside the event; the highlighted option changes only when
        // uiState reports the new timerSeconds.
        viewModel.onEvent(CameraEvent.TimerModeSelected(mode))
    }
}
