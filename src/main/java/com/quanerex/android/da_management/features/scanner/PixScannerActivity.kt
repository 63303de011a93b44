/*
 * Hosts a camera QR and barcode scanner screen whose scanning behaviour is attached in
 * onBehavioursCreated, with the activity registered as event and scanner listener so scan results,
 * light levels and chip clicks come back here and are handed to PixScannerViewModel. onCreate
 * builds the layout, optionally inside an animated shared-element container, then observes
 * view-model LiveData to show pills, header buttons, the torch button, camera-permission prompts
 * and redirects to an in-store deeplink. In the default mode a bottom sheet hosts
 * PixHomeTransferFragment; when the intent URI sets show_restyled_scanner, the sheet is skipped
 * and the back button is restyled instead. onResume and onStart refresh permission, coach-mark and
 * fraud-modal state in the view model on every return to the screen.
 */
package com.quanerex.android.da_management.features.scanner

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.K2
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.databinding.PixScannerBinding
import com.quanerex.android.da_management.features.scanner.coachmark.CoachmarkBuilder
import com.quanerex.android.da_management.features.scanner.dto.ScannerPillMessage
import com.quanerex.android.da_management.features.scanner.dto.ScannerResultContainer
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachmarkListener
import com.quanerex.android.da_management.homediagonal.components.utils.RemoteDrawableLoader
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.PixHomeTransferFragment
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerConfig2
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import com.quanerex.android.andesui.R as AndesR

@Suppress("TooManyFunctions")
class PixScannerActivity :
    DaBaseActivity(),
    ScannerErrorListener,
    ScannerUiCallback,
    CoachmarkListener,
    Subscriber {

    /**
     * Assigned only in the non-restyled branch of onCreate, so it stays null when the restyled
     * scanner is shown.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Inflated on first access, which happens in onCreate, and reused for the life of the activity
     * so every view reference points at the same hierarchy.
     */
    private val binding: PixScannerBinding by lazy {
        PixScannerBinding.inflate(layoutInflater)
    }
    /**
     * Obtained through ViewModelProvider, so the same PixScannerViewModel instance is returned
     * across configuration changes of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PixScannerViewModel::class.java]
    }
    /**
     * Stay at 0 unless both animation extras are present in the intent; they are the start point
     * of animateCircleReveal.
     */
    private var initialPositionX: Float = 0f
    private var initialPositionY: Float = 0f

    /**
     * Created as a field initializer; the callback reports a missing Camera entry in the result
     * map as not granted.
     */
    private val permissionManager: PermissionManager =
        registerPermissionManager(this) { permissionMap: Map<Permission, Boolean> ->
            viewModel.setCameraPermission(permissionMap[Permission.Camera] ?: false)
        }

    /**
     * Read once from the intent extra and may be null; it is only forwarded to the bottom-sheet
     * fragment's arguments.
     */
    private val deeplinkFragment: String? by lazy {
        intent.getStringExtra(DEEPLINK_FRAGMENT)
    }

    /**
     * Forwards the scanner's view state together with the current torch state so the view model
     * can decide on the light level, for example whether to show the torch button.
     */
    override fun setViewState(viewState: Int) {
        binding.scannerView.run {
            viewModel.validateLightLevel(viewState, isTorchOn)
        }
    }

    public override fun onScannerException(e: ScannerException) {
    }

    override fun showMessage(message: Message?) {
    }

    /**
     * Falls back to "unknown" when the intent has no data URI or the URI lacks a flow_id query
     * parameter; the same value is used for tracking, result processing, chip clicks and fragment
     * arguments.
     */
    private fun getFlowId(): String {
        return intent.data?.getQueryParameter(FLOW_ID) ?: UNKNOWN
    }

    /**
     * Clearing first means only one pill is on screen at a time, the latest one drawn in the
     * accent colour.
     */
    private fun showScannerPill(title: String, linkText: String?) {
        binding.scannerView.clearDynamicMessages()
        binding.scannerView.setDynamicMessages(listOf(
            ScannerPillMessage(title,linkText, ContextCompat.getColor(this, AndesR.color.andes_accent_color))))
    }

    public override fun onScanResult(result: ScannerResult?) {
        // The result is wrapped with a null second argument before the view model processes it
        // under the current flow id.
        val scanResultContainer = ScannerResultContainer(result, null)
        viewModel.processScannerResult(scanResultContainer, getFlowId())
    }

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    public override fun setFlashEnabled(flashEnabled: Boolean) {
    }

    /**
     * Does nothing unless coach-mark data has already been loaded (it is requested in onResume);
     * the safe calls also skip tracking and showing if the builder returns null.
     */
    public override fun onDismiss() {
        viewModel.coachMark.value?.let {
            CoachmarkBuilder(this).buildCoachmark(
                it,
                binding.root
            )?.trackingListener(
                PixScannerCoachmarkListener(
                    it,
                    this
                )
            )?.show()
        }
    }

    public override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds the migration behaviour that names PixScannerMP3Activity as the legacy target,
        // ahead of the scanner behaviour.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour
                    .Version2
                    .LegacyMigration(PixScannerMP3Activity::class.java)
            )
        )

        // Scanner UI settings: spinner, animation, chips at the top and a display time of 75,
        // wrapped into ScannerConfig2 and then embedded in the barcode config.
        val scannerConfigBuilder = ScannerConfig2.Builder()
        scannerConfigBuilder.showSpinner = true
        scannerConfigBuilder.animate = true
        scannerConfigBuilder.chipsPosition = ChipsPosition.TOP
        scannerConfigBuilder.displayTime = 75

        val scannerConfig = ScannerConfig2(scannerConfigBuilder)

        val barcodeScannerBuilder = BarcodeScannerBehaviour.Builder()
        // Configures endless detection of multiple barcode and QR codes with the guide shown and
        // flash off at start.
        val configBarcode = BarcodeConfig.BarcodeConfigBuilder("barcode", "qr").run {
            detectionMode = "ENDLESS"
            multiple = true
            config = scannerConfig
            showGuide = true
            flashEnabled = false

            build()
        }

        // Binds the scanner to the pix_scanner_view layout id and to this activity as listener and
        // lifecycle owner, then adds the built behaviour to the collection.
        barcodeScannerBuilder.run {
            scannerViewId = R.id.pix_scanner_view
            eventListener = this@PixScannerActivity
            scannerListener = this@PixScannerActivity
            this.scannerConfig = configBarcode
            lifecycleOwner = this@PixScannerActivity
            build()
        }.also {
            behaviourCollection.addBehaviour(it)
        }

        // Only applies the withdraw scope when the component is available; a null component is
        // skipped.
        getComponent(CollaboratorComponent::class.java)?.apply {
            supportedScopes("withdraw")
        }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The animated path is taken only when both X and Y extras are present; with just one, the
        // plain layout below is used and the positions stay 0.
        if (intent.hasExtra(EXTRA_ANIMATION_INITIAL_POSITION_X) && intent.hasExtra(
                EXTRA_ANIMATION_INITIAL_POSITION_Y)
        ) {
            initialPositionX =
                intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_X,
                    INITIAL_POSITION_X_DEFAULT
                )
            initialPositionY =
                intent.getFloatExtra(EXTRA_ANIMATION_INITIAL_POSITION_Y,
                    INITIAL_POSITION_Y_DEFAULT
                )

            // Wraps the binding root in a full-size container that carries the shared element
            // transition name, so binding.root gets exactly one parent in either branch.
            val container = FrameLayout(this).apply {
                id = View.generateViewId()
                transitionName = "shared_element"
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                addView(binding.root)
            }

            setContentView(container)



            // ChangeBounds and ChangeTransform run together over 300 ms for both shared-element
            // enter and return.
            val transition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                ChangeBounds().excludeTarget(container, true)

                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                duration = 300
            }

            window.apply {
                sharedElementEnterTransition = transition
                sharedElementReturnTransition = transition
            }

            // The container is clipped to the rounded outline its provider supplies until the
            // reveal ends.
            container.clipToOutline = true
            val outlineProvider = RoundRectOutlineProvider(this, container)
            container.outlineProvider = outlineProvider
            // Posted so the animation reads the container's width and height after it has been
            // laid out rather than at zero.
            container.post { animateCircleReveal(container, outlineProvider) }
        } else {
            setContentView(binding.root)
        }


        supportActionBar?.h()

        // Starts the scanner trace and requests tooltip and header data; their results arrive
        // through the observers registered next.
        loadScanner()
        viewModel.getQuickMessageTooltip()
        viewModel.getScannerHeader()

        viewModel.inStoreRedirect.observe(this, Observer {
            // Uses the deeplink from the emitted map, or the default in-store deeplink when the
            // key is absent.
            val deeplink =
                StringExtensions.orDefault(
                    it[INSTORE_DEEPLINK_KEY],
                    DEFAULT_INSTORE_DEEPLINK
                ) as String

            // Tracks the QR read event, attaching qr_code as extra data only when the map contains
            // it.
            val trackUi = TrackUi(TrackUi.Type.EVENT, QR_READED_TRACK_PATH, null)
            it["qr_code"]?.let { qrCode ->
                trackUi.withExtraData(hashMapOf("qr_code" to qrCode))
            }
            trackUi.track(getFlowId(), viewModel.getSavedJourneyId(), null)

            // If no intent can be built for the deeplink the observer returns and nothing is
            // launched, although the tracking above has already been sent.
            val intent =
                ViewIntentFactory.createViewIntent(this@PixScannerActivity, deeplink) ?: return@Observer


            startActivityForResult(intent, INSTORE_ACTIVITY_CODE)

        })
        viewModel.tooltipMessage.observe(this, Observer {
            showScannerPill(it, null)
        })

        viewModel.headerData.observe(this, Observer {
            // Click listeners receive the header data with index 0 for the back button and 1 for
            // the FAQ button; the FAQ icon is fetched remotely into the button.
            binding.backButton.setOnClickListener(ScannerHeaderClickListener(it, this, 0))

            val faqButton = binding.pixScannerFaqBtn
            RemoteDrawableLoader.getDrawableFromRemote(
                this,
                it.faqButton.icon,
                ScannerDrawableSetter(faqButton, 1)
            )
            faqButton.setOnClickListener(ScannerHeaderClickListener(it, this, 1))
        })

        viewModel.hasToShowTorchButton.observe(this, Observer {
            binding.scannerView.showTorchButton(it)
        })

        viewModel.tooltipPermission.observe(this, Observer {
            showScannerPill(it.title, it.linkText)
        })

        viewModel.requestCameraPermission.observe(this, Observer {
            // shouldShowRequestPermissionRationale is true only after an earlier denial without
            // "don't ask again"; in every other case, including a first request, this branch opens
            // the app's system settings page.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                permissionManager.requestPermissions(
                    mapOf(OptionType.PROJECT to "fury_da-management-android"),
                    Permission.Camera
                )
            } else {
                // Opens this package's application-details settings screen as a new task that is
                // kept out of recents.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.fromParts("package", packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                startActivity(intent)
            }
        })

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT



        // Only an explicit true query parameter selects the restyled scanner; no data URI or a
        // missing parameter falls to the default layout with the bottom sheet.
        if (intent.data?.getBooleanQueryParameter(SHOW_RESTYLED_SCANNER, false) ==
            true) {
            val backButton = binding.backButton
            // Restyled mode hides the FAQ button and replaces the back icon with a remotely loaded
            // close icon, clearing any colour filter first.
            binding.pixScannerFaqBtn.visibility = View.GONE
            backButton.clearColorFilter()
            RemoteDrawableLoader.getDrawableFromRemote(
                this,
                ANDES_PX_CLOSE_SCANNER,
                ScannerDrawableSetter(backButton, 0)
            )
            K2.b(WIDTH_DP_BACK_BUTTON_SCANNER_DAM, backButton, backButton)
            K2.a(HEIGHT_DP_BACK_BUTTON_SCANNER_DAM, backButton, backButton)
        } else {
            // The default back icon is the left arrow tinted white.
            binding.backButton.setImageDrawable(
                AppCompatResources.getDrawable(this, AndesR.drawable.andes_ui_arrow_left_24)
                    ?.apply {
                        setTint(binding.backButton.resources.getColor(AndesR.color.andes_white))
                    })


            // Setting Bottom Sheet Behaviour
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
                // The argument is 147 dp converted to pixels, because densityDpi / 160 is the
                // density scale; at 480 dpi that is 3.0 × 147 = 441.
                E((resources.displayMetrics.densityDpi.toFloat() / TOTAL_PERCENTAGE * BOTTOM_SHEET_HEIGHT_PERCENTAGE).toInt())
            }
            bottomSheetBehavior?.F(BottomSheetBehavior.STATE_EXPANDED)
            // The fragment receives the saved journey id, the flow id and the deeplink fragment,
            // and is tagged "PixHomeTransferFragment" in the bottom-sheet container.
            with(supportFragmentManager.beginTransaction()) {
                replace(
                    binding.bottomSheet.id,
                    PixHomeTransferFragment().apply {
                        arguments = Bundle().apply {
                            putString("journey-id", viewModel.getSavedJourneyId())
                            putString(FLOW_ID, getFlowId())
                            putString(DEEPLINK_FRAGMENT, deeplinkFragment)
                        }
                    },
                    "PixHomeTransferFragment"
                )
                commit()
            }
            supportFragmentManager.G()
        }
    }


    public override fun onDestroy() {
        super.onDestroy()
        // The journey id is cleared after the superclass teardown each time the activity is
        // destroyed.
        viewModel.clearJourneyId()
    }

    public override fun onResume() {
        super.onResume()
        // Camera permission is re-checked on every resume, which also picks up a change made in
        // the system settings screen opened above.
        viewModel.setCameraPermission(permissionManager.checkPermissions(Permission.Camera)[Permission.Camera] ?: false)
        viewModel.getCoachMarkData()
    }

    public override fun onStart() {
        super.onStart()
        // The fraud-warning modal state is reset every time the screen becomes visible again.
        viewModel.resetMetadataFraudWarningModalState()
    }

    private fun loadScanner() {
        viewModel.startTraceScanner()
    }

    public override fun onClickChip() {
        viewModel.onClickChip(getFlowId())
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    public override fun onEvent(bundle: Bundle) {
    }

    public override fun onRawValue(rawValue: String?) {
    }

    private fun animateCircleReveal(container: FrameLayout, outlineProvider: ViewOutlineProvider) {
        // The circle starts at a 500 dp radius and shrinks to zero at the container centre; at
        // density 3.0 that is 1500 px.
        val radius = 500.dpToPx()

        val startX = initialPositionX
        val startY = initialPositionY
        // The container's x and y move from the intent-supplied point to half its width and
        // height.
        val endX = container.width / 2f
        val endY = container.height / 2f

        val animX = ValueAnimator.ofFloat(startX, endX)
        val animY = ValueAnimator.ofFloat(startY, endY)
        animX.addUpdateListener { valueAnimator -> container.x = valueAnimator.animatedValue as Float }
        animY.addUpdateListener { valueAnimator -> container.y = valueAnimator.animatedValue as Float }

        animX.setInterpolator(AccelerateDecelerateInterpolator());
        animY.setInterpolator(AccelerateDecelerateInterpolator());

        val animatorSetUp = AnimatorSet().apply {
            playTogether(animX, animY)
        }

        // Runs for 150 ms, and only after the position animation finishes, as ordered by the set
        // below.
        val reveal = ViewAnimationUtils.createCircularReveal(container, endX.toInt(), endY.toInt(), radius, 0f).apply {
            duration = ANIMATION_DURATION_IN_MILLISECONDS
            doOnEnd {
                (outlineProvider as? RoundRectOutlineProvider)?.radius = 0f
                container.invalidateOutline()
            }
        }

        AnimatorSet().apply {
            play(animatorSetUp).before(reveal)
            start()
        }
    }

    /**
     * Multiplies by the display density, e.g. 500 at density 2.0 gives 1000 px.
     */
    private fun Int.dpToPx(): Float = this * resources.displayMetrics.density

    companion object {
        private const val UNKNOWN = "unknown"
        private const val FLOW_ID = "flow_id"
        private const val SHOW_RESTYLED_SCANNER = "show_restyled_scanner"
        private const val ANDES_PX_CLOSE_SCANNER = "close_scanner_button"
        private const val DEEPLINK_FRAGMENT = "DEEPLINK_FRAGMENT"
        private const val QR_READED_TRACK_PATH = "/pix/home/transfer/qr_readed"
        private const val WIDTH_DP_BACK_BUTTON_SCANNER_DAM: Float = 52f
        private const val HEIGHT_DP_BACK_BUTTON_SCANNER_DAM: Float = 52f
        private const val ANIMATION_DURATION_IN_MILLISECONDS: Long = 150
        const val INSTORE_DEEPLINK_KEY = "INSTORE_DEEPLINK_KEY"
        const val DEFAULT_INSTORE_DEEPLINK =
            "mercadopago://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy"
        /**
         * 160 is the baseline dpi that turns densityDpi into a density scale in the bottom-sheet
         * height calculation; 147 is the dp value it scales.
         */
        const val TOTAL_PERCENTAGE = 160
        const val BOTTOM_SHEET_HEIGHT_PERCENTAGE = 147
        /**
         * Request code used when launching the in-store deeplink activity for a result.
         */
        const val INSTORE_ACTIVITY_CODE = 7000
        private const val INITIAL_POSITION_X_DEFAULT = 0f
        private const val INITIAL_POSITION_Y_DEFAULT = 0f
        private const val EXTRA_ANIMATION_INITIAL_POSITION_X = "EXTRA_ANIMATION_INITIAL_POSITION_X"
        private const val EXTRA_ANIMATION_INITIAL_POSITION_Y = "EXTRA_ANIMATION_INITIAL_POSITION_Y"
    }
}
