/*
 * Runs a camera screen that reads a 16-digit card number and returns it to the caller as an
 * activity result. onCreate reads a configuration from the intent into the view model, builds the
 * header, overlay and status badge, and binds CameraX preview, capture and analysis to the
 * activity lifecycle once camera permission is held. The view model's status stream drives which
 * badge composable is shown. startCardAnalysis attaches a text analyzer on a single background
 * executor, and recognised numbers come back through the ImageCaptureCallback methods into
 * returnResult. Delayed tasks posted to the main-thread handler are removed in onDestroy.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.mercadopago.android.moneyout.databinding.CardScannerMp3Binding
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation.NotPermissionRestylingActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CardScannerMP3Activity : AppCompatActivity(), ImageCaptureCallback, ScanRetryListener {

    /**
     * Single-thread executor for frame analysis; it stays null until the end of onCreate, so
     * startCardAnalysis does nothing before then.
     */
    private var executor: ExecutorService? = null
    internal var camera: androidx.camera.core.n? = null
    /**
     * Assigned inside the camera provider listener, so it stays null until the camera has been
     * bound.
     */
    internal var imageAnalysis: ImageAnalysis? = null
    internal lateinit var binding: CardScannerMp3Binding
    /**
     * Main-looper handler that runs the delayed timeout and retry tasks on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal val cardScannerViewModel by viewModels<CardScannerViewModel>()

    private lateinit var cardOverlayView: ScannerFrameView

    private var animationInitialPositionX: Float = 0.0f
    private var animationInitialPositionY: Float = 0.0f
    private var isAnimating = false

    /**
     * Both tasks are built with a reference to this activity, so onDestroy removes them from the
     * handler to stop them running after the screen is gone.
     */
    internal val retryRunnable = CardScannerMP3Task(this, 1)
    internal val timeoutRunnable = CardScannerMP3Task(this, 2)

    companion object {
        internal val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Passes the bitmap through to the result intent together with the digits; this only sets the
     * result and does not close the screen.
     */
    override fun onImageCaptured(bitmap: Bitmap?, cardNumbers: String) {
        returnResult(bitmap, cardNumbers)
    }

    /**
     * Sets a result with no image and then moves the view model to its ready state, which the
     * status observer shows as the ready badge.
     */
    override fun onTextRecognized(cardNumbers: String) {
        returnResult(bitmap = null, cardNumbers)
        cardScannerViewModel.onReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads binding, which is only assigned further down in onCreate, so it relies
        // on values arriving after onCreate has finished. Each ScanOutcome subtype maps to one
        // badge composable, for example a TextTriple value shows LimitBadgeContent.
        cardScannerViewModel.status.observe(this) { uiStatus ->
            when (uiStatus) {
                is ScanOutcome.TextSingle -> {
                    binding.composeViewCardScannerStatus.setContent {
                        AnalyzingBadgeContent(badgeText = uiStatus)
                    }
                }
                is ScanOutcome.TextPair -> {
                    binding.composeViewCardScannerStatus.setContent {
                        IdleBadgeContent(badgeText = uiStatus)
                    }
                }
                is ScanOutcome.TextSextet -> {
                    binding.composeViewCardScannerStatus.setContent {
                        ReadyBadgeContent(badgeText = uiStatus)
                    }
                }
                is ScanOutcome.TextTriple -> {
                    binding.composeViewCardScannerStatus.setContent {
                        LimitBadgeContent(badgeText = uiStatus)
                    }
                }
                is ScanOutcome.LabeledTextTriple -> {
                    binding.composeViewCardScannerStatus.setContent {
                        TimeoutBadgeContent(badgeText = uiStatus)
                    }
                }
            }
        }

        // Window features must be requested before any content is set, which is why this comes
        // before both setContentView branches.
        getWindow().requestFeature(android.view.Window.FEATURE_ACTIVITY_TRANSITIONS)

        binding = CardScannerMp3Binding.inflate(layoutInflater)

        val configurationModelIntent: CardScannerConfigurationModel? =
            intent.getParcelableExtra<CardScannerConfigurationModel>("configuration")

        // When the intent has no "configuration" extra, the overlay, header, manual-input button,
        // first badge and timeout are all skipped, and cardOverlayView stays uninitialised.
        configurationModelIntent?.let { configurationModel ->
            cardScannerViewModel.initConfigurationModel(configurationModel)

            cardOverlayView = ScannerFrameView(this).apply {
                useMP3Colors = true
            }
            binding.overlayView.addView(cardOverlayView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))

            binding.composeViewHeader.setContent {
                HeaderComposable(cardScannerConfigurationModel = configurationModel)
            }
            binding.composeViewInputManualButton.setContent {
                ManualInputButtonContent(
                    configurationModel = configurationModel,
                    activity = this
                )
            }
            // Shows the idle badge straight away from the configuration, so the badge area is
            // filled before the view model emits its first status.
            val scanningStatus = ScanOutcome.TextPair(
                text = configurationModel.instructionScanning,
                textContentDescription = configurationModel.instructionAccessibilityScanning,
                image = configurationModel.iconScanningValue
            )
            binding.composeViewCardScannerStatus.setContent {
                IdleBadgeContent(badgeText = scanningStatus)
            }

            cardScannerViewModel.onIdle()

            // The configured timeout is used as a delay in milliseconds; a null timeout means no
            // timeout task is ever posted.
            configurationModel.timeout?.toLong()?.let {
                handler.postDelayed(timeoutRunnable, it)
            }

        }

        // Camera setup runs here only if every permission in REQUIRED_PERMISSIONS is already
        // granted; otherwise the same setup is repeated in onRequestPermissionsResult after the
        // user answers.
        if (REQUIRED_PERMISSIONS.any {
                ContextCompat.checkSelfPermission(
                    baseContext,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }) {
            // Request code 10 must match the check in onRequestPermissionsResult, or the answer is
            // ignored.
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 10)
        } else {
            ProcessCameraProvider.getInstance(this).apply {
                // The listener runs on the main executor once the provider future completes, so
                // get() returns without blocking.
                addListener({

                    val cameraProvider = get()

                    val preview = Preview.Builder()
                        .build()
                        .apply {
                            setSurfaceProvider(binding.previewView.surfaceProvider)
                        }

                    val imageCapture: ImageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build()

                    // KEEP_ONLY_LATEST drops older frames while the analyzer is busy, so
                    // recognition always works on the newest image rather than a growing backlog.
                    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also { this@CardScannerMP3Activity.imageAnalysis = it }

                    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    try {
                        // Unbinding first clears any use cases bound earlier, so binding the three
                        // again does not clash with a previous session.
                        cameraProvider.unbindAll()

                        cameraProvider.bindToLifecycle(
                            this@CardScannerMP3Activity,
                            cameraSelector,
                            preview,
                            imageCapture,
                            imageAnalysis
                        )

                    } catch (exc: Exception) {}
                }, ContextCompat.getMainExecutor(this@CardScannerMP3Activity))
            }
        }

        // The shared-element entry path runs only when both start coordinates are present; with
        // just one of them the plain content view is used.
        @Suppress("DEPRECATION")
        if (intent.hasExtra("EXTRA_ANIMATION_INITIAL_POSITION_X")
            && intent.hasExtra("EXTRA_ANIMATION_INITIAL_POSITION_Y")
        ) {

            animationInitialPositionX =
                intent.getFloatExtra("EXTRA_ANIMATION_INITIAL_POSITION_X", 0.0f)
            animationInitialPositionY =
                intent.getFloatExtra("EXTRA_ANIMATION_INITIAL_POSITION_Y", 0.0f)

            // Wrapping the inflated layout in a new root gives the window a view named
            // "shared_element" for the enter and return transitions to match.
            val rootLayout = FrameLayout(this).apply {
                id = View.generateViewId()
                transitionName = "shared_element"
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            rootLayout.addView(binding.root)

            setContentView(rootLayout)

            // ChangeBounds and ChangeTransform run together for 300 ms, and the same set serves
            // for both entering and returning.
            val transitionSet = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER

                // This instance excludes the root layout but is not the one added to the set.
                ChangeBounds().apply {
                    excludeTarget(rootLayout, true)
                }
                addTransition(ChangeBounds())

                val changeTransform = ChangeTransform()
                addTransition(changeTransform)

                setDuration(300L)
            }

            window.apply {
                sharedElementEnterTransition = transitionSet
                sharedElementReturnTransition = transitionSet
            }

            // Clipping to the custom outline lets the root be drawn with rounded corners while it
            // animates.
            rootLayout.clipToOutline = true
            val outlineProvider = RoundRectOutlineProvider(this, rootLayout)
            rootLayout.outlineProvider = outlineProvider

            // Posting defers the work until after the first layout pass, so the views being
            // prepared already have their measured sizes.
            rootLayout.post {
                val startButtonWidth = 52.dp
                // The start box is 328dp by 48dp with a 24dp radius; 24 is half of 48, so the view
                // begins as a fully rounded pill, and 0dp is passed as the final radius.
                val startWidth = 328.dp
                val startHeight = 48.dp
                val startCornerRadius = 24.dp
                val finalCornerRadius = 0.dp

                CardScannerAnimationUtil.prepareViewsForAnimation(
                    rootLayout,
                    startButtonWidth,
                    shrinkHeaderOnEnd = true,
                    headerBackButton = binding.breadCrumItem,
                    headerTitle = binding.headerTitle,
                    composeViewHeader = binding.composeViewHeader
                )

                val animator = CardScannerAnimationUtil.createAnimator(
                    rootLayout,
                    outlineProvider,
                    startWidth,
                    startHeight,
                    startCornerRadius,
                    finalCornerRadius,
                    true
                )
                animator.start()
            }
        } else {
            setContentView(binding.root)
        }

        // Created last, so any analysis started during onCreate finds a null executor and is
        // skipped.
        executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Removing both tasks keeps delayed callbacks from touching this activity after destruction;
     * shutdown lets queued analysis finish but accepts no new work.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(retryRunnable)
        handler.removeCallbacks(timeoutRunnable)
        executor?.shutdown()
    }

    /**
     * Called by the analyzer through ScanRetryListener; it only moves the view model back to its
     * scanning state.
     */
    override fun onRetry() {
        cardScannerViewModel.onScanning()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 10) {
            // Permission state is checked again here instead of reading grantResults, so a
            // permission granted in any way counts.
            if (REQUIRED_PERMISSIONS.any {
                    ContextCompat.checkSelfPermission(
                        baseContext,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }) {
                // configurationModel can be null when the intent had no configuration, and then
                // the denial screen is started with null data.
                val configurationModel =
                    cardScannerViewModel.configurationModel

                val deepLink =
                    configurationModel?.notPermissionsDeeplink?.toUri()
                val intent = Intent(this, NotPermissionRestylingActivity::class.java).apply {
                    data = deepLink
                }
                startActivity(intent)
                // Finishing right after starting the denial screen leaves no camera screen to come
                // back to.
                finish()
            } else {
                // Same binding sequence as in onCreate, run once the permission has just been
                // granted.
                ProcessCameraProvider.getInstance(this).apply {
                    addListener({
                        val cameraProvider = get()
                        val preview = Preview.Builder()
                            .build()
                            .apply {
                                setSurfaceProvider(binding.previewView.surfaceProvider)
                            }
                        val imageCapture: ImageCapture = ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .build()
                        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                            .also { this@CardScannerMP3Activity.imageAnalysis = it }
                        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                        try {
                            cameraProvider.unbindAll()
                            cameraProvider.bindToLifecycle(
                                this@CardScannerMP3Activity,
                                cameraSelector,
                                preview,
                                imageCapture,
                                imageAnalysis
                            )
                        } catch (exc: Exception) {}
                    }, ContextCompat.getMainExecutor(this@CardScannerMP3Activity))
                }
            }
        }
    }

    /**
     * Puts the digits under "numbers" and the image, which may be null, under "cropped_bitmap",
     * then sets RESULT_OK. Calling it again replaces the earlier result.
     */
    fun returnResult(bitmap: Bitmap?, numbers: String) {
        val resultIntent = Intent().apply {
            putExtra("numbers", numbers)
            putExtra("cropped_bitmap", bitmap)
        }
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Needs both the executor and imageAnalysis; if either is still null the call does nothing.
     * Setting a new analyzer replaces any earlier one.
     */
    fun startCardAnalysis() {
        executor?.let { executor ->
            imageAnalysis?.let {
                it.setAnalyzer(
                    executor,
                    TextRecognitionAnalyzer(
                        cardPattern = Regex("\\d{4}\\d{4}\\d{4}\\d{4}"),
                        imageCapturedCallback = this,
                        scanRetryListener = this
                    )
                )
            }
        }
    }
}
