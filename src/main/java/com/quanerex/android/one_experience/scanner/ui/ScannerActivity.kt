/*
 * Hosts the barcode and QR scanner screen and drives it from ScannerViewModel. On creation it
 * reads scanner_id and the remaining query parameters from the launching URI, registers observers
 * for state and snackbar events, then initializes the view model with those values and the current
 * camera permission. The barcode behaviour is configured from the scanner_mode parameter, and its
 * scan and permission callbacks are forwarded into the view model inside lifecycleScope
 * coroutines. Resuming the activity or turning the camera on re-applies the view model's state.
 * Advice snackbar events are tracked as errors, the bottom sheet's peek is animated down to zero,
 * and the snackbar is shown.
 */
package com.quanerex.android.one_experience.scanner.ui

import ErrorCodeFormatter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.l
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.utils.ThemeColorUtils
import com.quanerex.android.barcode.behaviour.BarcodeBehaviourBuilder
import com.quanerex.android.barcode.behaviour.BarcodeConfigBuilder
import com.quanerex.android.barcode.behaviour.PermissionCallback
import com.quanerex.android.barcode.behaviour.ScanCallback
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionsHelper
import com.quanerex.android.one_experience.commons.LoadSuccess
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.ui.BaseActivity
import com.quanerex.android.one_experience.commons.ui.BaseViewModelFactory
import com.quanerex.android.one_experience.commons.ui.entity.RedirectAnimation
import com.quanerex.android.one_experience.commons.ui.entity.ScreenStatus
import com.quanerex.android.one_experience.commons.ui.events.AdviceSnackbarEvent
import com.quanerex.android.one_experience.commons.ui.events.SnackbarEvent
import com.quanerex.android.one_experience.commons.utils.DrawableLoader
import com.quanerex.android.one_experience.commons.utils.QueryParamsExtractor
import com.quanerex.android.one_experience.one_experience.R
import com.quanerex.android.one_experience.one_experience.databinding.ScannerActivityBinding
import com.quanerex.android.one_experience.scanner.domain.entity.HorizontalConfiguration
import com.quanerex.android.one_experience.scanner.ui.entity.ScannerState
import com.quanerex.android.scanner.base.behaviour.ScannerEventListener
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.PermissionChipResources
import com.quanerex.android.scanner.base.ui.StandardScannerConfigBuilder
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scanner experience activity.
 * Uses ScannerViewModel to get the data from a scanner id
 * and handles the rendering and lifecycle of the various UI elements
 * on the screen.
 */
class ScannerActivity :
    BaseActivity<ScannerActivityBinding, ScannerViewModel>(),
    ScannerEventListener {

    override lateinit var binding: ScannerActivityBinding
    private var savedPeekHeight: Int? = null

    var redirectAnimation: RedirectAnimation = RedirectAnimation.DEFAULT

    /**
     * AndroidX requires registerForActivityResult to be called before the activity is started,
     * which is why this is a property initializer rather than a call made later; the result
     * callback does nothing.
     */
    private val resultLauncher = registerForActivityResult(
        l()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBehaviourEnabled(false)
        // The status bar gets a dark gray background with light icons (isAppearanceLightStatusBars
        // = false), and the navigation bar gets a white background with dark icons.
        with(window) {
            navigationBarColor = ThemeColorUtils.getColor(
                this@ScannerActivity,
                AndesR.attr.andesColorWhite
            )
            statusBarColor = ThemeColorUtils.getColor(
                this@ScannerActivity,
                AndesR.attr.andesColorGray900
            )

            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = true
            }

            // Both observers are registered before initialize, so any state or event the view
            // model emits while initializing reaches this activity.
            viewModel.events.observe(this@ScannerActivity, ::handleSnackbar)
            viewModel.state.observe(this@ScannerActivity) { state -> state.handle() }
            // For a URI such as ?scanner_id=abc&x=1, id is "abc" and params keeps x but never
            // scanner_id. id is null when the intent has no data or no such parameter. Camera
            // permission counts as granted only when the Camera entry is exactly true; a missing
            // entry gives false.
            viewModel.initialize(
                id = intent?.data?.getQueryParameter("scanner_id"),
                params = QueryParamsExtractor(intent.data).extract(String::isNotEmpty)
                    .filterKeys { it != "scanner_id" },
                cameraPermissionGranted =
                PermissionsHelper(this@ScannerActivity).checkPermissions(Permission.Camera)[Permission.Camera] == true
            )
        }
        // Back always finishes the activity directly.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    /**
     * ViewModelProvider keeps one ScannerViewModel per activity across configuration changes, so
     * the factory lambda runs only when no instance exists yet.
     */
    override fun createViewModel(): ScannerViewModel = ViewModelProvider(
        this,
        BaseViewModelFactory {
            ScannerViewModel(getExpericenceIdentifier(), getCounter())
        }

    )[ScannerViewModel::class.java]

    override fun onResume() {
        super.onResume()
        // Each resume resets sessionCount to zero and records resumedAt in epoch milliseconds. If
        // a loading job is still running, a LOADING ScannerState is passed to state.
        viewModel.run {
            sessionCount = 0
            resumedAt = System.currentTimeMillis()
            loadingJob?.let { loadingJob ->
                if (loadingJob.isActive) {
                    state.m(ScannerState(ScreenStatus.LOADING))
                }
            }
        }
        // The screen is then rebuilt from the view model's freshly created state, whether or not
        // loading is in progress.
        viewModel.applyState(viewModel.createState())
        savedPeekHeight?.let { value ->
            lifecycleScope.launch {
                binding.bottomSheet.peekHeight = 0
                binding.bottomSheet.state = AndesBottomSheetState.COLLAPSED
                delay(650)
                binding.bottomSheet.state = AndesBottomSheetState.EXPANDED
                binding.bottomSheet.peekHeight = value
            }
        }
    }

    override fun getToolbar(): MeliToolbar = binding.scannerToolbar

    override fun inflateBinding() = ScannerActivityBinding.inflate(layoutInflater)

    override fun handleNavbarButton(navbarButton: NavbarButton) {
        viewModel.executeAction(navbarButton.action)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Only modes listed in SUPPORTED_MODES survive. For example, scanner_mode=qr,foo gives
        // ["qr"]. Without the parameter the result is DEFAULT_MODES. If the parameter is present
        // but contains no supported mode, the result is an empty array, because the elvis operator
        // replaces only null.
        val filter = intent?.data
            ?.getQueryParameter("scanner_mode")
            ?.split(",")
            ?.filter { it in SUPPORTED_MODES }
            ?.toTypedArray()
        ?: DEFAULT_MODES
        // The scanner renders into R.id.scanner_scanner_view and is bound to this activity's
        // lifecycle. It vibrates and beeps on scan, hides the flash button, and shows the
        // permission chip and other chips at the top.
        behaviourCollection.addBehaviour(
            BarcodeBehaviourBuilder()
                .setContainerId(R.id.scanner_scanner_view)
                .setLifecycleOwner(this@ScannerActivity)
                .setConfiguration(
                    BarcodeConfigBuilder(*filter)
                        .withDefaultSettings()
                        .setVibrationEnabled(true)
                        .setBeepEnabled(true)
                        .setFlashButtonVisible(false)
                        .setAutoFocusEnabled(true)
                        .setStandardConfig(
                            StandardScannerConfigBuilder()
                                .setChipsVisible(true)
                                .setChipsPosition(ChipsPosition.TOP)
                                .setPermissionChipResources(
                                    PermissionChipResources(
                                        startTextRes = R.string.one_experience_camera_permission_pill_start_text,
                                        linkTextRes = R.string.one_experience_camera_permission_pill_link_text
                                    )
                                )
                                .setPermissionChipVisible(true)
                                .build()
                        )
                        .build()
                )
                .setScanCallback(object : ScanCallback {
                    @SuppressLint("UsingViewModelInActivity")
                    override fun onScanSuccess(code: String) {
                        // The callbacks run in lifecycleScope, so this work is cancelled when the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            viewModel.resultCode(code)
                        }
                    }

                    @SuppressLint("UsingViewModelInActivity")
                    override fun onScanWithPortfolioItems(
                        code: String,
                        id: String,
                        portfolioItem: String
                    ) {
                        // Only the scanned code is forwarded; id and portfolioItem are not passed
                        // on.
                        lifecycleScope.launch {
                            viewModel.resultCode(code)
                        }
                    }

                    override fun onScanError() {
                        lifecycleScope.launch {
                            viewModel.scanningError()
                        }
                    }

                    override fun onScanCancelled() {
                        lifecycleScope.launch {
                            viewModel.scanningCancelled()
                        }
                    }
                })
                .setPermissionCallback(object : PermissionCallback {
                    @SuppressLint("UsingViewModelInActivity")
                    override fun onPermissionGranted() {
                        lifecycleScope.launch {
                            viewModel.onPermissionGranted()
                        }
                    }

                    @SuppressLint("UsingViewModelInActivity")
                    override fun onPermissionDenied() {
                        lifecycleScope.launch {
                            // A denial is reported through the same view-model method as a block.
                            viewModel.onPermissionBlocked()
                        }
                    }

                    @SuppressLint("UsingViewModelInActivity")
                    override fun onPermissionBlocked() {
                        lifecycleScope.launch {
                            viewModel.onPermissionBlocked()
                        }
                    }

                    override fun onNeedPermission() {}
                })
                .setEventTrackListener(this@ScannerActivity)
                .build()
        )
    }

    /**
     * The state is re-applied only on an inactive-to-active transition. Repeated true calls do
     * nothing beyond storing the flag, and turning the camera off only records the new value.
     */
    override fun setCameraActive(active: Boolean) {
        with(viewModel) {
            val wasActive = cameraActive
            cameraActive = active
            if (!wasActive && active) {
                applyState(createState())
            }
        }
    }

    /**
     * Only AdviceSnackbarEvent is handled; any other SnackbarEvent is ignored.
     */
    private fun handleSnackbar(event: SnackbarEvent) {
        when (event) {
            is AdviceSnackbarEvent -> event.run {
                // The message is resolved once so that the error tracker receives the exact text,
                // alongside screenId, the formatted error code and the tracking path.
                val message = content.getMessage(this@ScannerActivity)
                viewModel.run {
                    tracker.trackError(
                        screenId,
                        ErrorCodeFormatter.format(
                            content.error.code,
                            content.error.type
                        ),
                        content.trackingPath,
                        message
                    )
                }
                // The bottom sheet's peek shrinks to zero before the snackbar is attached to the
                // root view.
                animatePeekHeight(onEnd = {})
                showAdviceSnackBar(
                    content = content,
                    view = binding.root
                )
            }
        }
    }

    override fun onScannerEvent() {}

    @SuppressLint("UsingViewModelInActivity")
    private fun animatePeekHeight(targetHeight: Int = 0, onEnd: ((ValueAnimator) -> Unit)? = null) {
        if (binding.bottomSheet.state != AndesBottomSheetState.COLLAPSED) {
            binding.bottomSheet.run {
                peekHeight = height
                collapse()
            }
        }
        ValueAnimator.ofInt(
            binding.bottomSheet.peekHeight,
            targetHeight
        ).run {
            // Every update writes the current animated value straight into peekHeight over 350 ms,
            // using an ease that starts fast and slows down.
            duration = 350
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            addUpdateListener { value ->
                binding.bottomSheet.peekHeight = value.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke(this@run)
                }
            })
            start()
        }
    }

    private suspend fun setupHorizontalIcons(
        horizontalConfiguration: HorizontalConfiguration
    ) {
        val onDrawable =
            DrawableLoader.load(horizontalConfiguration.onIcon, resources) as? LoadSuccess<*>
                ?: return
        val offDrawable =
            DrawableLoader.load(horizontalConfiguration.offIcon, resources) as? LoadSuccess<*>
                ?: return
        withContext(Dispatchers.Main) {
            getToolbar().menu.add(
                getString(R.string.one_experience_flash_content_description)
            ).also { menuItem ->
                ImageView(this@ScannerActivity).apply {
                    menuItem.isCheckable = true
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener {
                        if (!isActivated) {
                            viewModel.turnOnFlash()
                            setImageDrawable(onDrawable.value as Drawable)
                            isActivated = true
                        } else {
                            viewModel.turnOffFlash()
                            setImageDrawable(offDrawable.value as Drawable)
                            isActivated = false
                        }
                    }
                    setImageDrawable(offDrawable.value as Drawable)
                    menuItem.actionView = this
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
            }
        }
    }

    companion object {
        /**
         * DEFAULT_MODES refers to the same array as SUPPORTED_MODES, so by default both qr and
         * barcode scanning are enabled.
         */
        private val SUPPORTED_MODES = arrayOf("qr", "barcode")
        private val DEFAULT_MODES = SUPPORTED_MODES
    }
}
