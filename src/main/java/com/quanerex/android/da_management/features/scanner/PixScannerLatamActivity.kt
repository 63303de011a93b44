/*
 * Hosts a camera QR/barcode scanner for a Pix transfer flow and connects its callbacks to
 * PixScannerViewModel. onBehavioursCreated registers the scanner behaviour with this activity as
 * its listener. Scan results, light-level state tokens and camera-ready events are forwarded to
 * the view model with the flow id taken from the launch intent's data. onCreate observes the view
 * model's streams to update the header, tooltips, torch button, permission handling, bottom sheet
 * and tracking, and to launch the in-store deeplink. onResume re-checks the camera permission and
 * refreshes tooltip and coachmark data, and onDismiss shows a coachmark once one is loaded.
 */
package com.quanerex.android.da_management.features.scanner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.AndesDimenIds
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.congrats.di.modules.MultiActionLambda
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.PixScannerLatamBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.AmountChangeListener
import com.quanerex.android.da_management.features.scanner.coachmark.CoachmarkBuilder
import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto
import com.quanerex.android.da_management.features.scanner.dto.ScannerPillMessage
import com.quanerex.android.da_management.features.scanner.dto.ScannerResultContainer
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachmarkListener
import com.quanerex.android.da_management.homediagonal.components.pixlatam.PixLatamTransferView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerConfig2
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.px.core.commons.extensions.ifNullOrEmpty

@StabilityInferred(parameters = 0)
class PixScannerLatamActivity : DaBaseActivity(), ScannerErrorListener, ScannerUiCallback, CoachmarkListener, Subscriber {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later access reuses the same view hierarchy.
     */
    private val binding: PixScannerLatamBinding by lazy {
        PixScannerLatamBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned for
     * every access during the activity's life.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PixScannerViewModel::class.java]
    }
    /**
     * Created while the activity is constructed, so it exists before any observer in onCreate can
     * request the camera permission; results arrive in onPermissionsResult.
     */
    private val permissionManager = registerPermissionManager(
        this,
        this::onPermissionsResult
    )
    /**
     * Cached from the header data and read when the bottom sheet is built; if the bottom sheet
     * model arrives first, that sheet is built without a FAQ button.
     */
    private var faqButton: ScannerHeaderDto.ScannerFaqButton? = null

    /**
     * Re-read on every access rather than stored; an intent whose data ends in ?flow_id=abc yields
     * "abc", and missing data or a missing parameter yields "unknown".
     */
    private val flowId: String
        get() = intent.data?.getQueryParameter("flow_id") ?: "unknown"

    /**
     * Registers this activity as both scanner listener and event listener, so results reach
     * onScanResult and UI callbacks reach setViewState, onCameraReady and onDismiss.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            BarcodeScannerBehaviour.Builder()
                .apply {
                    scannerViewId = DaManagementIds.pix_scanner_view
                    scannerListener = this@PixScannerLatamActivity
                    eventListener = this@PixScannerLatamActivity
                    scannerConfig = BarcodeConfig.Builder("barcode", "qr")
                        .apply {
                            format = "ENDLESS"
                            dynamicTitle = true
                            scannerConfig = ScannerConfig2.Builder()
                                .apply {
                                    showSpinner = true
                                    animate = true
                                    chipsPosition = ChipsPosition.TOP
                                    displayTime = 75
                                }
                                .build()
                            dismissableWhenScan = true
                            finishOnError = false
                        }
                        .build()
                    lifecycleOwner = this@PixScannerLatamActivity
                }
                .build()
        )
        // getComponent may return null, in which case no scope is set and nothing else happens.
        getComponent(CollaboratorComponent::class.java)?.supportedScopes(
            "withdraw"
        )
    }

    /**
     * The view model loads are started first, every observer is attached next, and the bottom
     * sheet fetch runs last, after its observer exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.h()
        viewModel.startTraceScanner()
        viewModel.getQuickMessageTooltip()
        viewModel.getScannerHeader()
        viewModel.getViewTrack()
        // ifNullOrEmpty falls back to a built-in in-app scan deeplink when the map has no usable
        // deeplink entry.
        viewModel.inStoreRedirect.observe(this) { url ->
            val instoreDeeplink = url["INSTORE_DEEPLINK_KEY"]
                .ifNullOrEmpty("exampleapp://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy")
            val opticalReadTrack =
                TrackUi(
                    TrackUi.Type.EVENT,
                    "/money_out/transfers/pix/scanner/qr_readed",
                    null
                )
            // The QR code is attached to the read event only when the map contains it.
            url["qr_code"]?.let { qrCode ->
                opticalReadTrack.withExtraData(hashMapOf("qr_code" to qrCode))
            }
            // Every track call in this class sends the same flow id and the journey id saved in
            // the view model.
            opticalReadTrack.track(flowId, viewModel.getSavedJourneyId(), null)

            // When createViewIntent returns null, the read event is still tracked but nothing is
            // launched.
            ViewIntentFactory.createViewIntent(this, instoreDeeplink)?.let {
                startActivityForResult(
                    it,
                    7000
                )
            }
        }
        // Passes only the title, so quick-message pills are shown with no link text.
        viewModel.tooltipMessage.observe(this) {
            showTooltipMessage(it)
        }
        // Header data sets the back button's accessibility text and click handling and stores the
        // FAQ button for later bottom sheets.
        viewModel.headerData.observe(this) {
            binding.backButton.contentDescription = it.backButton.accessibilityText
            binding.backButton.setOnClickListener(
                ActionClickListener(it, this, 29)
            )
            faqButton = it.faqButton
        }
        viewModel.hasToShowTorchButton.observe(this) {
            binding.scannerView.showTorchButton(it)
        }

        viewModel.tooltipPermission.observe(this) {
            showTooltipMessage(it.title, it.linkText)
        }
        // When the system says a rationale should be shown, the permission manager asks again;
        // otherwise the user is sent to this app's details screen in system settings.
        viewModel.requestCameraPermission.observe(this) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                val suiteOverride = mapOf(
                    OptionType.PROJECT to "fury_da-management-android"
                )
                permissionManager.requestPermissions(
                    suiteOverride,
                    Permission.Camera
                )
            } else {
                // Builds an intent for this app's details page in system settings; onResume
                // re-checks the permission when the user comes back.
                val openSettingIntent = Intent()
                openSettingIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                openSettingIntent.addCategory(Intent.CATEGORY_DEFAULT)
                openSettingIntent.data = Uri.fromParts("package", packageName, null)
                // The settings screen opens in its own task and is left out of the recents list.
                openSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openSettingIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(openSettingIntent)
            }
        }
        // Each emission rebuilds the sheet content: a new transfer view is created, set up from
        // the model and swapped in for whatever the sheet held before.
        viewModel.pixLatamBottomSheetModel.observe(this) { pixLatamModel ->
            binding.bottomSheet.let { bottomSheet ->
                val behavior: BottomSheetBehavior<*>? =
                    BottomSheetBehavior.from(bottomSheet)
                behavior?.let {
                    behavior.E(
                        bottomSheet.resources.getDimensionPixelSize(AndesDimenIds.andes_modal_margin_24)
                    )
                    behavior.x_2 = false
                    behavior.F(BottomSheetBehavior.STATE_EXPANDED)
                }
                val pixLatamView = PixLatamTransferView(bottomSheet.context)
                pixLatamView.setupComponent(pixLatamModel)
                pixLatamView.setOnButtonClickListener(
                    AmountChangeListener(pixLatamModel, this, 6)
                )
                // The FAQ button is added only when header data has already been received.
                faqButton?.let { button ->
                    pixLatamView.setupFaqButton(
                        button.accessibilityText,
                        button.icon,
                        AmountChangeListener(button, this, 7)
                    )
                }
                // Clearing first keeps exactly one transfer view inside the sheet, even after
                // repeated emissions.
                bottomSheet.removeAllViews()
                bottomSheet.addView(pixLatamView)
            }
        }
        // Each view-track emission is sent once with the flow id and saved journey id.
        viewModel.viewTrack.observe(this) {
            it.track(flowId, viewModel.getSavedJourneyId(), null)
        }
        // Locks the scanner screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The back arrow drawable is tinted white before being set; if the drawable cannot be
        // loaded, null is set.
        binding.backButton.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                AndesDrawableIds.andes_ui_arrow_left_24
            )?.apply {
                setTint(
                    ContextCompat.getColor(
                        this@PixScannerLatamActivity,
                        ColorResources.andes_white
                    )
                )
            }
        )
        // Requests the bottom sheet content for this flow; the result arrives through the
        // pixLatamBottomSheetModel observer above.
        viewModel.fetchLatamToPixBottomSheet(
            flowId
        )
    }

    /**
     * Subscriber configuration: names the dispatcher engine class; onEvent below ignores every
     * event it delivers.
     */
    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    /**
     * Subscriber configuration: reports the CALLER thread mode to the dispatcher.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Clears the saved journey id whenever the activity is destroyed, so a later launch does not
     * reuse it.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearJourneyId()
    }

    /**
     * Replaces any pills already on the scanner with a single pill in the accent colour; linkText
     * defaults to null when only a title is passed.
     */
    private fun showTooltipMessage(title: String?, linkText: String? = null) {
        binding.scannerView.clearMessages()
        binding.scannerView.setDynamicMessages(
            listOf(
                ScannerPillMessage(
                    title,
                    linkText,
                    ContextCompat.getColor(
                        this@PixScannerLatamActivity,
                        ColorResources.andes_accent_color
                    )
                )
            )
        )
    }

    /**
     * Raw values are ignored; only the parsed result in onScanResult is processed.
     */
    override fun onRawValue(rawValue: String?) = Unit

    override fun onScannerException(exception: ScannerException) = Unit

    /**
     * Wraps the result, which may be null, in a container whose second field is null and passes it
     * on with the flow id.
     */
    override fun onScanResult(result: ScannerResult?) {
        viewModel.processScannerResult(
            ScannerResultContainer(result, null),
            flowId
        )
    }

    /**
     * Runs on every resume, so returning from the settings screen or a permission dialog updates
     * the permission state; a camera entry missing from the map counts as denied.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setCameraPermission(
            permissionManager.checkPermissions(Permission.Camera)[Permission.Camera] ?: false
        )
        // The tooltip state is reset before the quick-message tooltip is requested again; on first
        // launch this request follows the one already made in onCreate.
        viewModel.resetTooltipState()
        viewModel.getQuickMessageTooltip()
        viewModel.getCoachMarkData()
    }

    override fun onStart() {
        super.onStart()
        // Resets the fraud-warning modal state every time the activity becomes visible.
        viewModel.resetMetadataFraudWarningModalState()
    }

    private fun onPermissionsResult(permissions: Map<Permission, Boolean>) {
        // A result map without a camera entry is treated as denied.
        viewModel.setCameraPermission(permissions[Permission.Camera] ?: false)
    }

    override fun onEvent(bundle: Bundle) = Unit

    override fun setFlashEnabled(isEnabled: Boolean) = Unit

    /**
     * Passes the scanner's state token together with whether the torch is currently on.
     */
    override fun setViewState(stateToken: Int) {
        viewModel.validateLightLevel(
            stateToken,
            binding.scannerView.isTorchEnabled
        )
    }

    override fun showMessage(message: Message?) = Unit

    /**
     * Each camera-ready callback notifies the view model with the current flow id.
     */
    override fun onCameraReady() {
        viewModel.onClickChip(flowId)
    }

    /**
     * Reads the coachmark loaded so far; nothing is shown if none has been loaded or if the
     * builder returns null.
     */
    override fun onDismiss() {
        (viewModel.coachMark.value)?.let {
            CoachmarkBuilder(this).buildCoachmark(it, binding.root)?.apply {
                setListener(
                    PixScannerLatamCoachmarkListener(
                        it,
                        this@PixScannerLatamActivity
                    )
                )
                build()
            }
        }
    }

    companion object {
        // Opens the deeplink inside this app with custom transition animations; any failure is reported to onFailure.
        @JvmStatic
        fun openDeeplink(
            activity: PixScannerLatamActivity,
            deeplink: String?,
            enterAnim: Int,
            exitAnim: Int,
            onFailure: MultiActionLambda
        ) {
            // Null or blank input is reported to onFailure with an IllegalArgumentException and
            // never reaches the intent code.
            if (deeplink.isNullOrBlank()) {
                onFailure.invoke(IllegalArgumentException("Deeplink is null or empty"), deeplink)
                return
            }
            // Everything thrown in this block goes to onFailure, including the missing-scheme
            // error; "instore/scan", for example, parses without a scheme and is rejected.
            runCatching {
                val uri = deeplink.toUri()
                if (uri.scheme.isNullOrEmpty()) {
                    throw IllegalArgumentException("Invalid deeplink format: missing scheme")
                }
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // Limits resolution to this app's own activities; if none handles the URI,
                    // startActivity throws ActivityNotFoundException.
                    setPackage(activity.packageName)
                    setData(uri)
                }
                try {
                    try {
                        AnimationUtils.loadAnimation(activity, enterAnim).apply { duration = 1000 }
                    } catch (e: Exception) {
                        DaSingletonUtils.log("ANIMATION_CUSTOMIZATION_ERROR")
                    }
                    try {
                        AnimationUtils.loadAnimation(activity, exitAnim).apply { duration = 1000 }
                    } catch (e: Exception) {
                        DaSingletonUtils.log("ANIMATION_CUSTOMIZATION_ERROR")
                    }
                    // The transition uses the given enter and exit animation resource ids.
                    val options = ActivityOptionsCompat.makeCustomAnimation(activity, enterAnim, exitAnim)
                    activity.startActivity(intent, options.toBundle())
                } catch (e: ActivityNotFoundException) {
                    // Rethrown with the deeplink in its message so that onFailure receives that
                    // text.
                    throw ActivityNotFoundException("No activity found to handle deeplink: $deeplink")
                }
            }.onFailure {
                // runCatching also catches non-Exception throwables; those are wrapped in an
                // Exception that keeps the original as its cause.
                onFailure.invoke(it as? Exception ?: Exception("Unknown error: ${it.message}", it), deeplink)
            }
        }
    }
}
