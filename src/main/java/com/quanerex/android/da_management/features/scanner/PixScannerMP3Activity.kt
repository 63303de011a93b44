/*
 * Hosts a full-screen Pix QR and barcode scanner and turns its callbacks into view-model calls,
 * while the view model's LiveData streams drive the pill messages, the header, the torch button,
 * camera permission handling and the redirect to a deeplink. onCreate picks one of two layouts: a
 * shared-element container with an animated rounded outline when both animation extras are
 * present, or the plain binding root otherwise. The scanner behaviour built in onBehavioursCreated
 * reports scan results, camera readiness and view states back to this activity. The camera
 * permission state is pushed to the view model from the permission callback and again on every
 * onResume.
 */
package com.quanerex.android.da_management.features.scanner

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.databinding.PixScannerActivityBinding
import com.quanerex.android.da_management.features.scanner.dto.ScannerPillMessage
import com.quanerex.android.da_management.features.scanner.dto.ScannerResultContainer
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.data_dispatcher.core.DispatcherEventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUiConfig
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.px.core.commons.extensions.orDefault

/**
 * Acts as the scanner's error listener, its UI callback and the dispatcher's event listener, so
 * the behaviour builder below can pass this activity for each of those roles.
 */
class PixScannerMP3Activity : DaBaseActivity(), ScannerErrorListener, ScannerUiCallback, DispatcherEventListener {

    /**
     * Inflated lazily, so the same root is placed inside the animated container or set directly,
     * depending on which onCreate branch runs.
     */
    private val binding: PixScannerActivityBinding by lazy { PixScannerActivityBinding.inflate(layoutInflater) }
    /**
     * Stay 0f unless both animation extras arrive in the launching intent; they are only read
     * here, in onCreate.
     */
    var animationInitialX = 0f
    var animationInitialY = 0f

    private val viewModel: PixScannerViewModel by lazy {
        ViewModelProvider(this)[PixScannerViewModel::class.java]
    }

    /**
     * Created as a property initializer, so it exists before onCreate runs; a missing Camera entry
     * in the result map counts as denied.
     */
    private val permissionManager = registerPermissionManager(this) { permissions ->
        val cameraPermissionGranted = permissions[Permission.Camera] ?: false
        viewModel.setCameraPermission(cameraPermissionGranted)
    }

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required; with only one of them the activity skips the transition setup
        // and uses the plain layout.
        if (intent.hasExtra(EXTRA_ANIMATION_INITIAL_POSITION_X) &&
            intent.hasExtra(EXTRA_ANIMATION_INITIAL_POSITION_Y)
        ) {
            animationInitialX = intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_X, 0f)
            animationInitialY = intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_Y, 0f)
            // Wraps the binding root in a full-size container whose transition name matches the
            // shared element, so the enter and return transitions can animate it.
            val layout = FrameLayout(this).apply {
                id = View.generateViewId()
                transitionName = "shared_element"
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                addView(binding.root)
            }
            setContentView(layout)

            // ChangeBounds and ChangeTransform run together over 300 ms, the same duration as the
            // corner animation below, and the same set is used for both entering and returning.
            val transitionSet = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                ChangeBounds().excludeTarget(layout, true)
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                duration = 300
            }
            window.apply {
                sharedElementEnterTransition = transitionSet
                sharedElementReturnTransition = transitionSet
            }

            // The outline provider gets its corner radius from the animator, and clipToOutline
            // makes the container's content follow that shape.
            val roundRectOutlineManager = MP3RoundRectOutlineProvider(this, layout)
            layout.apply {
                clipToOutline = true
                outlineProvider = roundRectOutlineManager
            }
            // Posted so it runs after the layout is attached; each animation frame sets the radius
            // between 0 and 200 and invalidates the container to redraw the clip, for example
            // around 100 near the middle of the 300 ms.
            layout.post {
                val animator = ValueAnimator.ofFloat(0f, 200f).apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        roundRectOutlineManager.cornerRadius = animation.animatedValue as Float
                        layout.invalidate()
                    }
                }
                // The safe call skips this registration when no enter transition is set on the
                // window.
                window.sharedElementEnterTransition?.addListener(AnimatorTransitionListener(animator))
                animator.addListener(ClearOutlineListener(layout))
            }
        } else {
            setContentView(binding.root)
        }

        viewModel.quickMessageTooltip
        viewModel.scannerHeader

        // Passing the same flag as both value and mask turns full-screen on without changing any
        // other window flag.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        supportActionBar?.h()

        // Falls back to the default in-store deeplink when the map has no deeplink entry, and adds
        // the QR code to the tracking event only when one is present.
        viewModel.inStoreRedirect.observe(this) { redirectData ->
            val deeplink = redirectData[INSTORE_DEEPLINK_KEY].orDefault(INSTORE_DEFAULT_DEEPLINK)
            val trackUi = TrackUi(TrackUi.Type.EVENT, "/pix/home/transfer/qr_readed", null)
            redirectData["qr_code"]?.also { qrCode ->
                TrackUi.withExtraData(trackUi, hashMapOf("qr_code" to qrCode))
            }
            trackUi.track(getFlowId(), viewModel.getSavedJourneyId(), null)
            // The activity is started for a result only when the factory returns an intent; if it
            // returns null, only the tracking event is sent.
            ViewIntentFactory.createViewIntent(this, deeplink)?.also {
                startActivityForResult(it, REQUEST_CODE)
            }
        }

        viewModel.tooltipMessage.observe(this) { text ->
            showPillMessage(text)
        }

        // Each new header value replaces the Compose content, and this activity is handed to it as
        // the dispatcher.
        viewModel.headerData.observe(this) { header ->
            binding.composeView.setContent {
                ScannerHeaderContent(
                    headerInfo = header,
                    dispatcher = this
                )
            }
        }

        viewModel.hasToShowTorchButton.observe(this) { value ->
            binding.scannerView.showTorchButton(value)
        }

        // Shows the permission tooltip as a pill with an action text, unlike plain tooltip
        // messages, which have no action.
        viewModel.tooltipPermission.observe(this) { tooltipCameraDto ->
            showPillMessage(
                text = tooltipCameraDto.title,
                actionText = tooltipCameraDto.linkText
            )
        }

        // When the system says a rationale should be shown, the permission is requested again
        // through the manager; otherwise the app details settings screen opens, in a new task kept
        // out of recents.
        viewModel.requestCameraPermission.observe(this) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@PixScannerMP3Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                permissionManager.requestPermissions(
                    mapOf(OptionType.PROJECT to "fury_da-management-android"),
                    Permission.Camera
                )
            } else {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.fromParts("package", packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * A null result is still wrapped and passed on, together with the flow id and the default
     * deeplink as the fallback.
     */
    override fun onScanResult(p0: ScannerResult?) {
        ScannerResultContainer(p0, null).also {
            viewModel.processScannerResult(
                it,
                getFlowId(),
                INSTORE_DEFAULT_DEEPLINK
            )
        }
    }

    private fun getFlowId(): String {
        return intent.data?.getQueryParameter("flow_id") ?: VALUE_FLOW_ID_UNKNOWN
    }

    /**
     * Scanner messages, exceptions and flash changes from the scanner are ignored here.
     */
    override fun showMessage(p0: Message?) = Unit

    override fun onScannerException(p0: ScannerException) = Unit

    override fun setFlashEnabled(p0: Boolean) = Unit

    /**
     * The flow id is passed to the view model's chip handler once the camera is ready.
     */
    override fun onCameraReady() {
        viewModel.onClickChip(getFlowId())
    }

    /**
     * The scanner's view state is combined with whether the device has a flash, so the view model
     * can decide on the light level and the torch button.
     */
    override fun setViewState(p0: Int) {
        val hasFlash = binding.scannerView.hasFlash
        viewModel.validateLightLevel(p0, hasFlash)
    }

    /**
     * The journey id is cleared when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearJourneyId()
    }

    /**
     * The scanner behaviour is built here and added to the collection, and its view id must match
     * the scanner view in the inflated layout.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup())
        )

        BarcodeScannerBehaviour.Builder().apply {
            scannerViewId = DaManagementIds.pix_scanner_view
            scannerListener = this@PixScannerMP3Activity
            eventListener = this@PixScannerMP3Activity
            scannerConfig = BarcodeConfig(
                BarcodeConfig.BarcodeConfigBuilder("barcode", "qr").apply {
                    // Endless detection with multiple results keeps the scanner reading codes
                    // after each one, and the built-in flash toggle starts disabled.
                    detectionMode = "ENDLESS"
                    multiple = true
                    scannerUiConfig = ScannerUiConfig(
                        ScannerUiConfig.Builder().apply {
                            showSpinner = true
                            animate = true
                            chipsPosition = ChipsPosition.TOP
                            displayTime = 75
                        }
                    )
                    showGuide = true
                    flashEnabled = false
                }
            )
            lifecycleOwner = this@PixScannerMP3Activity
        }
            .build()
            .also(behaviourCollection::addBehaviour)

        // Only the withdraw scope is declared, and only when the collaborator component is
        // present.
        getComponent(CollaboratorComponent::class.java)?.supportedScopes(SCOPE_WITHDRAW)
    }

    /**
     * Checks the permission again on every resume, so a grant made in the settings screen reaches
     * the view model when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val cameraPermissionGranted = permissionManager.checkPermissions(Permission.Camera)[Permission.Camera] ?: false
        viewModel.setCameraPermission(cameraPermissionGranted)
    }

    /**
     * Events are handled on the calling thread; onEvent and onRawValue ignore what they receive.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER
    override fun onEvent(bundle: Bundle) { /* Empty  */ }

    override fun onRawValue(p0: String?) { /* Empty  */ }

    /**
     * Clears the current dynamic messages first, so at most one pill shows at a time, drawn in the
     * accent color.
     */
    private fun showPillMessage(text: String, actionText: String? = null) {
        binding.scannerView.clearDynamicMessages()
        val pill = ScannerPillMessage(
            text,
            actionText,
            androidx.core.content.a.c(this, ColorResources.andes_accent_color)
        )
        binding.scannerView.setDynamicMessages(listOf(pill))
    }

    /**
     * The two animation extra keys must match the keys the launching code puts in the intent for
     * the animated layout to be chosen.
     */
    companion object {
        private const val EXTRA_ANIMATION_INITIAL_POSITION_X = "EXTRA_ANIMATION_INITIAL_POSITION_X"
        private const val EXTRA_ANIMATION_INITIAL_POSITION_Y = "EXTRA_ANIMATION_INITIAL_POSITION_Y"
        private const val INSTORE_DEEPLINK_KEY = "INSTORE_DEEPLINK_KEY"
        private const val INSTORE_DEFAULT_DEEPLINK =
            "app://instore.example/qr_resolver?hide_bottom_sheet=true&behaviour=proxy"
        private const val REQUEST_CODE = 7000
        private const val VALUE_FLOW_ID_UNKNOWN = "unknown"
        private const val SCOPE_WITHDRAW = "withdraw"
    }
}
