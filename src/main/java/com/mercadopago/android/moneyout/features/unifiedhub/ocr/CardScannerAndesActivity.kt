/*
 * Hosts a camera-based card number scanner. It checks camera permission, gets the CameraX provider
 * and renders a Compose screen that receives the preview view, the overlay and callbacks to start,
 * resume, cancel or leave the scan. When analysis starts, a CardNumberAnalyzer runs on a
 * single-thread executor and reports numbers back through the listener methods, which store them
 * as the activity result; any emission of the view model's resultData then finishes the activity.
 * An optional configuration extra supplies a timeout that closes the screen and a deeplink whose
 * config query parameter describes a modal shown when permission is refused. If position extras
 * are present, the content is wrapped in a frame that plays a shared-element and outline reveal
 * animation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.FujiModalFullScreenActivity
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.CardScannerOverlay
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves as both the result listener and the action listener for the analyzer it creates, so scan
 * callbacks land on this instance.
 */
class CardScannerAndesActivity : AppCompatActivity(), CardScanResultListener, CardScanActionListener {

    private val scannerViewModel: CardScannerViewModel by viewModels()

    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var executor: ExecutorService? = null
    private var overlay: CardScannerOverlay? = null
    private var cameraControl: CameraControl? = null

    private var previewView: PreviewView? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Both flags are Compose state, so changing them recomposes the screen, which receives them as
     * parameters.
     */
    private var scanningActive by mutableStateOf(false)
    private var scanPaused by mutableStateOf(false)
    /**
     * Saved and restored across recreation so that the refused-permission modal is launched at
     * most once.
     */
    private var permissionModalLaunched: Boolean = false
    /**
     * Set from the animation position extras; X is halved to give the outline's starting extent
     * and the vertical offset correction.
     */
    private var animationInitialX = 0f
    private var animationInitialY = 0f
    /**
     * Registered as a field initializer, before the activity starts; whatever the modal returns,
     * the activity finishes.
     */
    private val modalLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result -> handleModalResult(
        result
    ) }
    /**
     * Pauses the scan only while scanning is active, leaving an idle screen untouched; removed in
     * onDestroy together with dismissCallback.
     */
    private val timeoutCallback = Runnable { if (scanningActive) { scanPaused = true } }
    /**
     * Posted with the configured timeout so the screen closes itself after that many milliseconds.
     */
    private val dismissCallback = Runnable { finish() }

    fun getViewModel(): CardScannerViewModel = scannerViewModel

    override fun onCardNumbersScanned(croppedBitmap: Bitmap?, cardNumbers: String) {
        setScanResult(croppedBitmap, cardNumbers)
    }

    /**
     * Confirmed numbers carry no bitmap, so the image extra is null and any earlier scan result is
     * overwritten before the view model is told.
     */
    override fun onCardNumbersConfirmed(cardNumbers: String) {
        setScanResult(null, cardNumbers)
        getViewModel().onNumbersConfirmed()
    }

    override fun onScanCancelled() {
        getViewModel().onCancelled()
    }

    /**
     * Each call replaces the pending result but does not finish, so the result reaches the caller
     * only when the activity finishes by another path.
     */
    fun setScanResult(croppedBitmap: Bitmap?, cardNumbers: String) {
        val newIntent = Intent().apply {
            putExtra(EXTRA_CARD_NUMBER, cardNumbers)
            putExtra(EXTRA_CROPPED_BITMAP, croppedBitmap)
        }
        setResult(Activity.RESULT_OK, newIntent)
    }

    /**
     * Attaches the card number analyzer to the image analysis use case.
     */
    fun startCardAnalysis() {
        // Returns silently if the executor or imageAnalysis is still null, so in that case the
        // call has no effect.
        val executor = executor ?: return
        val imageAnalysis = imageAnalysis ?: return
        // A new analyzer is built on every call, and setAnalyzer replaces any previous one, so
        // resuming does not stack analyzers.
        val analyzer = CardNumberAnalyzer(
            regex = CC_REGEX.toRegex(),
            resultListener = this,
            actionListener = this
        )
        imageAnalysis.setAnalyzer(executor, analyzer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false on a fresh start.
        permissionModalLaunched = savedInstanceState?.getBoolean(KEY_PERMISSION_MODAL_LAUNCHED) ?: false
        // requestFeature must run before setContentView, which happens at the end of onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        
        val configuration: CardScannerConfigurationModel? = intent.getParcelableExtra(EXTRA_CONFIG)
        
        // The preview view and overlay are created up front so the composable can use them
        previewView = PreviewView(this)
        overlay = CardScannerOverlay(this).apply {
            setUseMP3Colors(true)
        }

        // Without a configuration, no timeout is posted and startScanning is not called.
        configuration ?.let { 
            getViewModel().configurationModel = it
            it.timeout?.let { timeout ->
                 mainHandler.postDelayed(dismissCallback, timeout.toLong())
            }
            getViewModel().startScanning() 
        }
        
        // Any value emitted by resultData, whatever it holds, finishes the activity.
        getViewModel().resultData.observe(this, Observer { finish() })

        // Stops at the first missing permission and requests the whole list at once;
        // onRequestPermissionsResult then obtains the provider itself.
        var permissionsGranted = true
        for (perm in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    REQUIRED_PERMISSIONS,
                    REQUEST_CODE_PERMISSIONS
                )
                permissionsGranted = false
                break
            }
        }
        if (permissionsGranted) {
            // The listener runs on the main executor, so cameraProvider is assigned on the main
            // thread.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                {
                    cameraProvider = cameraProviderFuture.get()
                },
                ContextCompat.getMainExecutor(this)
            )
        }

        // A single background thread handles analyzer frames one at a time; it is shut down in
        // onDestroy.
        executor = Executors.newSingleThreadExecutor()

        // Set UI content
        val composeView = ComposeView(this)
        composeView.setContent {
            CardScannerScreen(
                configuration = configuration,
                viewModel = scannerViewModel,
                previewView = previewView ?: PreviewView(this@CardScannerAndesActivity),
                overlay = overlay ?: CardScannerOverlay(this@CardScannerAndesActivity),
                onStartAnalysis = { scanningActive = true; startCardAnalysis() },
                onResumeAnalysis = { scanningActive = true; scanPaused = false; startCardAnalysis() },
                onCancel = { scanningActive = false; finish() },
                onReportProblem = { scanningActive = false; getViewModel().goToReportProblemScreen() },
                onEnterManually = { scanningActive = false; getViewModel().goToManualEntryScreen() },
                scanningActive = scanningActive,
                scanPaused = scanPaused
            )
        }

        // Shared element transition if the initial position extras are passed
        if (intent.hasExtra("EXTRA_ANIMATION_INITIAL_POSITION_X") && intent.hasExtra("EXTRA_ANIMATION_INITIAL_POSITION_Y")) {
            // Both extras are checked beforehand, so the 0f defaults are not used here.
            animationInitialX = intent.getFloatExtra("EXTRA_ANIMATION_INITIAL_POSITION_X", 0f)
            animationInitialY = intent.getFloatExtra("EXTRA_ANIMATION_INITIAL_POSITION_Y", 0f)

            // The wrapper frame carries the transition name that pairs it with the calling
            // screen's shared element.
            val mainLayout = android.widget.FrameLayout(this).apply {
                id = android.view.View.generateViewId()
                transitionName = "shared_element"
                layoutParams = android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            mainLayout.addView(composeView)
            setContentView(mainLayout)

            // Bounds and transform changes run together over 300 ms, for both entering and
            // returning.
            val sharedElementTransitionSet = android.transition.TransitionSet().apply {
                ordering = android.transition.TransitionSet.ORDERING_TOGETHER
                android.transition.ChangeBounds().excludeTarget(mainLayout, true)
                addTransition(android.transition.ChangeBounds())
                addTransition(android.transition.ChangeTransform())
                duration = 300L
            }
            window.sharedElementEnterTransition = sharedElementTransitionSet
            window.sharedElementReturnTransition = sharedElementTransitionSet
            mainLayout.clipToOutline = true
            // Each call starts a 1000 ms animation from X/2 down to 0. Every frame sets radius =
            // max(0, height − progress) and a rounded rect from height/2 − radius to progress +
            // height/2. For X=400 and height=1000, the first frame gives radius 800 and a rect
            // from −300 to 700; the last gives radius 1000 and a rect from −500 to 500.
            val outlineProvider = object : android.view.ViewOutlineProvider() {
                override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
                    val valueAnimator =
                        android.animation.ValueAnimator.ofFloat(animationInitialX / 2, 0f)
                            .apply { duration = 1000L }
                    valueAnimator.addUpdateListener { animation ->
                        val progress = animation.animatedValue as Float
                        val width: Float = view.width.toFloat()
                        val height: Float = view.height.toFloat()
                        val radius = 0f.coerceAtLeast(height - progress)
                        outline.setRoundRect(0, (height / 2f).toInt() - radius.toInt(), width.toInt(), (progress + height / 2f).toInt(), radius)
                    }
                    valueAnimator.start()
                }
            }
            mainLayout.outlineProvider = outlineProvider
            // Posting defers this work until after layout, so the view's width and height are
            // known.
            mainLayout.post {
                // If the reveal's top edge Y − X/2 is negative, the frame shifts down by that
                // amount and slides back to 0 over 1000 ms. For example, Y=100 and X=400 give
                // −100, so y starts at 100.
                if (animationInitialY - animationInitialX / 2 < 0f) {
                    mainLayout.y = (-(animationInitialY - animationInitialX / 2))
                    val valueAnimator = android.animation.ValueAnimator.ofFloat(
                        mainLayout.y,
                        0f
                    )
                        .apply { duration = 1000L }
                    valueAnimator.addUpdateListener { animation ->
                        val progress = animation.animatedValue as Float
                        mainLayout.y = progress
                    }
                    valueAnimator.start()
                }
                // Starts the outline animation by calling getOutline directly with a new Outline.
                outlineProvider.getOutline(mainLayout, android.graphics.Outline())
            }
        } else {
            setContentView(composeView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending callbacks so neither the pause nor the dismiss runs after destruction.
        mainHandler.removeCallbacks(timeoutCallback)
        mainHandler.removeCallbacks(dismissCallback)
        // shutdown lets a running frame finish but accepts no new tasks.
        executor?.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
            IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's own request code is handled.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            for (perm in REQUIRED_PERMISSIONS) {
                // Rechecks the current permission state instead of reading grantResults.
                if (ContextCompat.checkSelfPermission(
                        baseContext,
                        perm
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A missing deeplink, a missing config parameter or malformed JSON all yield
                    // null, and runCatching also turns any exception in parsing, mapping or
                    // copying into null, so each of these cases ends in finish().
                    val modalConfiguration = runCatching {
                        val rawConfig = getViewModel().configurationModel?.notPermissionsDeeplink
                            ?.let { Uri.parse(it).getQueryParameter("config") }
                        rawConfig?.let { jsonString ->
                            val gson = GsonBuilder()
                                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                .create()
                            try {
                                gson.fromJson<com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO>(
                                    jsonString,
                                    object : TypeToken<com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO>() {}.type
                                )
                            } catch (e: com.google.gson.JsonSyntaxException) {
                                null
                            }
                        }?.let { ModalConfigurationMapper.toModalConfiguration(it) }
                            ?.copy(
                                null,
                                isDestructive = true
                            )
                    }.getOrNull()

                    // The modal launches at most once per saved instance; a later refusal, or a
                    // missing configuration, finishes the activity directly.
                    if (modalConfiguration != null && !permissionModalLaunched) {
                        permissionModalLaunched = true
                        val intent = FujiModalFullScreenActivity.createIntent(this, modalConfiguration, null)
                        modalLauncher.launch(intent, null)
                    } else {
                        finish()
                    }
                    // Returning here skips fetching the camera provider as soon as one permission
                    // is missing.
                    return
                }
            }
            // All permissions are granted, so the provider is fetched the same way as in onCreate.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                {
                    cameraProvider = cameraProviderFuture.get()
                },
                ContextCompat.getMainExecutor(this)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so that recreation does not relaunch the modal.
        outState.putBoolean(KEY_PERMISSION_MODAL_LAUNCHED, permissionModalLaunched)
    }

    private fun handleModalResult(result: ActivityResult) {
        // The modal's result is ignored; closing it always ends the scanner.
        finish()
    }

    companion object {
        /**
         * Public keys that callers read from the result intent.
         */
        const val EXTRA_CARD_NUMBER = "numbers"
        const val EXTRA_CROPPED_BITMAP = "cropped_bitmap"
        private const val EXTRA_CONFIG = "configuration"

        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA
        ).toTypedArray()
        /**
         * Matched in onRequestPermissionsResult to recognise this activity's own request.
         */
        private val REQUEST_CODE_PERMISSIONS = 10
        private const val KEY_PERMISSION_MODAL_LAUNCHED = "key_permission_modal_launched"
        /**
         * Matches 16 consecutive digits, written as four groups of four with no separators.
         */
        private val CC_REGEX = "\\d{4}\\d{4}\\d{4}\\d{4}"
    }
}
