/*
 * Runs a camera card-number scanner and hands the recognized digits back to the caller as an
 * activity result. Creation loads the configuration from the intent into the view model, fills the
 * instruction views, arms an optional timeout and either starts the camera or asks for camera
 * permission. Camera frames are analyzed on a single background thread, and the analyzer calls
 * back into this activity through the capture and retry interfaces. Those callbacks store the
 * result Intent and move the view model's status, and the status is observed for the activity's
 * lifetime.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.databinding.CardScannerBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation.NotPermissionsActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CardScannerActivity :
    AppCompatActivity(),
    ImageCaptureCallback,
    ScanRetryListener {
    private companion object {
        const val EXTRA_CONFIG = "configuration"
        /**
         * Matched in onRequestPermissionsResult; callbacks carrying any other request code are
         * ignored.
         */
        const val REQUEST_CODE_PERMISSIONS = 10
        const val EXTRA_ANIMATION_INITIAL_POSITION_X = "EXTRA_ANIMATION_INITIAL_POSITION_X"
        const val EXTRA_ANIMATION_INITIAL_POSITION_Y = "EXTRA_ANIMATION_INITIAL_POSITION_Y"

        // Sixteen consecutive digits of a card number
        const val EXTRACT_REGEX_CREDIT_CARD = "\\d{4}\\d{4}\\d{4}\\d{4}"

        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    val cardScannerViewModel by viewModels<CardScannerViewModel>()

    lateinit var binding: CardScannerBinding
    var imageAnalysis: ImageAnalysis? = null
    var executor: ExecutorService? = null
    var scanOverlay: ScannerFrameView? = null
    var loadingAnimator: ObjectAnimator? = null
    var initialX: Float = 0f
    var initialY: Float = 0f

    /**
     * Bound to the main looper, so the reset and timeout tasks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val resetRunnable = CardScannerActivityTask(this, 0)
    val timeoutRunnable = CardScannerActivityTask(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            // requestFeature must run before any setContentView call below, or the platform
            // rejects it.
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        }

        binding = CardScannerBinding.inflate(layoutInflater)
        // With no configuration extra, the overlay, texts, click listener and timeout are all
        // skipped, but the camera still starts.
        intent.getParcelableExtra<CardScannerConfigurationModel>(EXTRA_CONFIG)?.let { config ->
            cardScannerViewModel.initConfigurationModel(config)
            scanOverlay = ScannerFrameView(this)
            with(binding) {
                overlayView.addView(scanOverlay, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                inputManualButton.text = config.manualInputButtonText
                with(inputManualButton) {
                    contentDescription = config.manualInputButtonAccessibilityText
                    setOnClickListener(ClickActionListener(this@CardScannerActivity, 18))
                }
                config.accessibilityIcon?.let { accessibilityIcon.loadImageUrl(it) }
                config.instructionLabelImage?.let { imageViewCreditCard.loadImageUrl(it) }
                instructionDescription.text = config.instructionDescription
                instructionDescription.contentDescription = config.instructionAccessibilityDescription
            }

            // The timeout is taken in milliseconds; for example, 15000 fires timeoutRunnable 15
            // seconds after creation unless onDestroy removes it first.
            config.timeout?.let { milliseconds -> handler.postDelayed(timeoutRunnable, milliseconds.toLong()) }
        }

        // When permission is missing, the camera starts later from onRequestPermissionsResult
        // instead.
        if (allPermissionsGranted()) {
            cameraFeature()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }

        // Both position extras must be present; if either is missing, the plain layout is used
        // with no shared-element transition.
        if (intent.hasExtra(EXTRA_ANIMATION_INITIAL_POSITION_X) &&
            intent.hasExtra(
                EXTRA_ANIMATION_INITIAL_POSITION_Y
            )
        ) {
            initialX = intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_X, 0f)
            initialY = intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_Y, 0f)
            // Wraps the inflated layout in a container whose transitionName lets it act as the
            // shared element.
            val sharedElement = FrameLayout(this).apply {
                id = View.generateViewId()
                transitionName = "shared_element"
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                addView(binding.root)
            }
            setContentView(sharedElement)

            // Enter and return use the same set, so bounds and transform changes play together for
            // 300 ms in both directions.
            with(window) {
                val transition = TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    ChangeBounds().excludeTarget(sharedElement, true)
                    addTransition(ChangeBounds())
                    addTransition(ChangeTransform())
                    duration = 300
                }

                sharedElementEnterTransition = transition
                sharedElementReturnTransition = transition
            }

            with(sharedElement) {
                // Clipping to the rounded outline keeps content inside the rounded shape while the
                // transition resizes the container.
                clipToOutline = true
                val roundedOutlineProvider = RoundedOutlineProvider(
                    this@CardScannerActivity,
                    sharedElement
                )

                outlineProvider = roundedOutlineProvider
                // Posting defers the runnable until the container has been attached and laid out.
                post(
                    BalanceSwitchRunnable(
                        5,
                        this@CardScannerActivity,
                        sharedElement,
                        roundedOutlineProvider
                    )
                )
            }
        } else {
            setContentView(binding.root)
        }

        // One thread means frames are analyzed one at a time, off the main thread.
        executor = Executors.newSingleThreadExecutor()
        // The observer is tied to this activity's lifecycle, so status updates stop after
        // destruction.
        cardScannerViewModel.status.observe(this, ViewStateDispatcher(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both pending tasks keeps them from running against a destroyed activity.
        handler.removeCallbacks(resetRunnable)
        handler.removeCallbacks(timeoutRunnable)
        // shutdown lets a running analysis finish but refuses new tasks.
        executor?.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                cameraFeature()
            } else {
                // Without the camera, the scanner cannot work, so the user is sent to the
                // no-permission screen with the configured deeplink as data, and this activity
                // closes.
                val config = cardScannerViewModel.configurationModel
                val uri = Uri.parse(config?.notPermissionsDeeplink)

                val intent = Intent(this, NotPermissionsActivity::class.java).apply {
                    data = uri
                }

                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Stores a result that includes the cropped card image; unlike onTextRecognized, it does not
     * move the view model to ready.
     */
    override fun onImageCaptured(image: Bitmap?, cardNumbers: String) {
        setResultData(image, cardNumbers)
    }

    /**
     * Stores only the digits, with no image, and then marks the view model ready.
     */
    override fun onTextRecognized(cardNumbers: String) {
        setResultData(null, cardNumbers)

        cardScannerViewModel.onReady()
    }

    override fun onRetry() {
        cardScannerViewModel.onScanning()
    }

    /**
     * setResult only records the Intent; the caller receives it when this activity finishes, and a
     * later call replaces an earlier one.
     */
    fun setResultData(cardImage: Bitmap?, recognizedText: String) {
        Intent().apply {
            putExtra("numbers", recognizedText)
            // A null image is stored as a null extra under this key.
            putExtra("cropped_bitmap", cardImage)
        }.also {
            setResult(RESULT_OK, it)
        }
    }

    /**
     * The provider future completes asynchronously, and its listener runs on the main thread.
     */
    private fun cameraFeature() {
        ProcessCameraProvider
            .getInstance(this)
            .apply {
                addListener(
                    SwitchRunnable(
                        this,
                        this@CardScannerActivity,
                        28
                    ), ContextCompat.getMainExecutor(
                        this@CardScannerActivity
                    )
                )
            }
    }

    fun startCardAnalysis() {
        // If the executor has not been created, no analyzer is attached.
        val cameraExecutor = executor ?: return

        // Nothing happens while imageAnalysis is still null; otherwise each frame is matched
        // against the sixteen-digit pattern, and this activity receives the callbacks.
        imageAnalysis?.setAnalyzer(
            cameraExecutor,
            TextRecognitionAnalyzer(
                extractionPattern = Regex(EXTRACT_REGEX_CREDIT_CARD),
                context = this,
                extraListener = this
            )
        )
    }

    fun startLoadingAnimation() {
        // Listeners are removed before cancel so that the old animator's cancel and end callbacks
        // do not fire.
        loadingAnimator?.apply {
            removeAllListeners()
            cancel()
        }

        // The drawable is loaded fresh on each call, so each run starts from a new, unrevealed
        // layer.
        val layerDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.moneyout_custom_badge_loading
        ) as? LayerDrawable

        binding.badgeInformationText.background = layerDrawable

        // If the background is not a LayerDrawable or has no ClipDrawable under that layer id, no
        // animation starts.
        val clipDrawable = (binding.badgeInformationText.background as? LayerDrawable)
            ?.findDrawableByLayerId(R.id.layer_loading) as? ClipDrawable

        clipDrawable?.let { drawable ->
            loadingAnimator = ObjectAnimator.ofInt(
                drawable,
                "level",
                0,
                10000
            ).apply {
                // The full reveal takes 2000 ms, and the animator does not repeat.
                duration = 2000
                start()
            }
        }
    }

    /**
     * Checks every permission in REQUIRED_PERMISSIONS, which holds only the camera permission, so
     * the result is true only when the camera is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
}
