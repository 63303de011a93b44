/*
 * Runs a barcode and QR scanning screen backed by ScannerViewModel. onBehavioursCreated registers
 * a barcode behaviour whose scan listener sends each code to validateScannedCode and whose result
 * listener shows the loading view. init fills the view model from values keyed "flow", "items",
 * "checked_items" and others, observes its LiveData and then requests the scanner configuration.
 * Observed values stop the loading view and either store the last value or show a feedback error,
 * and resetUiInitialState returns the screen to content with canScan set again. The companion
 * builds the webview deeplink from finalDeeplink and formats the checked-count title used by the
 * bottom sheet.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.d
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.internal.mlkit_vision_barcode.qa
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.barcode.behaviour.BarcodeBehaviourBuilder
import com.quanerex.android.barcode.behaviour.BarcodeUISettings
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.discounts.payers.vsp.ui.skeleton.ViewBindingHolder
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.scanner.base.behaviour.BarcodeUsecases
import com.quanerex.android.scanner.base.ui.TagUISettings
import com.quanerex.android.shipping_places_ui.places.R
import com.quanerex.android.shipping_places_ui.places.databinding.PlacesProgressBinding
import com.quanerex.android.shipping_places_ui.places.databinding.ScannerBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.ActionNavigate
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheet
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetContent
import com.quanerex.android.shipping_places_ui.places.domain.model.CheckedCountFormat
import com.quanerex.android.shipping_places_ui.places.domain.model.CodeToValidate
import com.quanerex.android.shipping_places_ui.places.domain.model.FeedbackResult
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseActivity
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScannerActivity : BaseActivity<ScannerBinding>() {
    /**
     * Holds the binding that the state methods read; it is assigned in init, which those methods
     * rely on having run.
     */
    private val viewBindingHolder = ViewBindingHolder<ScannerBinding>()

    var errorState: FeedbackResult? = null
    var navigateAction: ActionNavigate? = null
    var hasPendingRefresh: Boolean = false
    var pendingBottomSheet: BottomSheetContent? = null
    var shouldRefreshOnResume: Boolean = false

    /**
     * Last value reported by the view model, cleared to empty whenever the UI returns to its
     * initial state.
     */
    private var lastValue: String = ""
    /**
     * Cleared when a code goes to validation and set again by resetUiInitialState.
     */
    private val canScan = AtomicBoolean(true)

    private val scannerProviderLazy = lazy { ScannerHelper() }
    private val pillMessageSpanLazy = lazy {
        PillMessageSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.andes_blue_mp_600)))
    }
    /**
     * Lazy, so inflateViewBinding returns the same binding instance however often it is called.
     */
    private val viewBindingLazy = lazy { ScannerBinding.inflate(layoutInflater) }
    private val viewModelProvider: Lazy<ScannerViewModel> = ViewModelLazy(
        ScannerViewModel::class,
        { this.viewModelStore },
        { ScannerViewModelFactory() },
        { this.defaultViewModelCreationExtras })

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts; any result puts the UI back into its initial state.
     */
    private val scannerResultLauncher =
        registerForActivityResult(d()) {
            resetUiInitialState(true)
        }

    val scanner: ScannerHelper
        get() = scannerProviderLazy.value

    public override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val builder = BarcodeBehaviourBuilder()
        builder.contentViewId = R.id.svScanner
        builder.permissionComponent = getComponent(PermissionComponent::class.java)
        // Each scanned code goes to validateScannedCode, which clears canScan before asking the
        // view model to validate it.
        builder.scanListener = BarcodeListener { code: CodeToValidate -> validateScannedCode(code) }

        val settingsBuilder = BarcodeUISettings.Builder(
            "qr",
            "barcode"
        )
        settingsBuilder.continuousScanning = false
        settingsBuilder.hasFlashIcon = false
        settingsBuilder.hasAutofocusIcon = BarcodeUsecases.getInstance().autofocus
        settingsBuilder.backgroundColor = BarcodeUsecases.getInstance().color as String?
        settingsBuilder.hasTag = true
        val tagSettings = TagUISettings()
        tagSettings.hasSeparator = false
        settingsBuilder.tagUISettings = TagUISettings(tagSettings)
        builder.barcodeSettings = BarcodeUISettings(settingsBuilder)

        // On scanner errors, the behaviour calls back into resetUiInitialState.
        builder.errorHandler = ScannerErrorHandler(scanner) { resetUiInitialState(true) }
        builder.activity = this
        // The activity's fully qualified class name serves as the request key.
        builder.requestKey = ScannerActivity::class.qualifiedName
        // A delivered result shows the loading view, which stays until a view model observer stops
        // it.
        builder.resultListener = BarcodeListener { showLoading() }
        behaviourCollection.addBehaviour(builder.build())
    }

    override fun inflateViewBinding(): ScannerBinding {
        return viewBindingLazy.value
    }

    public override fun onDestroy() {
        super.onDestroy()
        getViewModel().lastValue.removeObservers(this)
        getViewModel().errorState.removeObservers(this)
    }

    public override fun onResume() {
        super.onResume()
        // The scanner restarts only when shouldRefreshOnResume has been set.
        if (shouldRefreshOnResume) {
            scanner.start()
        }
    }

    override fun init() {
        // Must be assigned before hideAllStates and the other state methods run, since they all
        // read the binding from the holder.
        viewBindingHolder.binding = inflateViewBinding()
        viewBindingHolder.binding.toolbar.setNavigationAction(this, Action.BACK)
        val binding = viewBindingHolder.binding

        binding.flLoadingView.getViewBinding<PlacesProgressBinding>().progress.setSize(AndesProgressSize.XLARGE)
        y9.p(binding.flLoadingView)
        scanner.view = binding.svScanner
        hideAllStates()

        // A blank or missing flow falls back to the unified one
        getViewModel().flow =
            y9.f(this@ScannerActivity, "flow")?.takeIf { it.isNotBlank() }
                ?: "unified"

        // A missing value decodes to an empty ArrayList rather than null. The TypeToken keeps the
        // generic List<ScannedItem> type for Gson, which erasure would otherwise lose.
        getViewModel().items = y9.f(this@ScannerActivity, "items")?.let {
            Gson().fromJson<List<ScannedItem>>(it, object : TypeToken<List<ScannedItem>>() {}.type)
        } ?: ArrayList()

        getViewModel().checkedItems =
            y9.f(this@ScannerActivity, "checked_items")?.let {
                Gson().fromJson<List<ScannedItem>>(it, object : TypeToken<List<ScannedItem>>() {}.type)
            } ?: ArrayList()

        // These three fields are taken as they are, so each is null when its value is absent.
        getViewModel().sessionId = y9.f(this@ScannerActivity, "session_id")
        getViewModel().screenCounter = y9.f(this@ScannerActivity, "screen_counter")
        getViewModel().transactionType = y9.f(this@ScannerActivity, "transaction_type")

        // Each observer stops the loading view first, undoing showLoading; a null value is stored
        // as an empty string.
        getViewModel().lastValue.observe(this@ScannerActivity,
            Observer { newValue: String? ->
                binding.flLoadingView.stopLoading()
                lastValue = newValue ?: ""
            })

        getViewModel().errorState.observe(this@ScannerActivity,
            Observer { error: FeedbackResult? ->
                binding.flLoadingView.stopLoading()
                // showFeedbackError also resets the UI, so an error leaves the screen in its
                // content state.
                showFeedbackError(error)
            })

        getViewModel().navigateAction.observe(this@ScannerActivity,
            Observer { action: ActionNavigate? ->
                navigateAction = action
            })

        // The configuration is requested only after all three observers are registered.
        getViewModel().getScannerConfiguration()
        // Back navigation simply finishes the activity.
        handleBackNavigation { finish() }
    }

    fun resetUiInitialState(isAnimationEnable: Boolean): Job {
        // Launched on a main-dispatcher scope, so callers such as the result launcher or error
        // handler update views on the main thread; the returned Job lets a caller wait for or
        // cancel the reset.
        return CoroutineScope(Dispatchers.Main).launch {
            lastValue = ""
            canScan.set(true)
            showContent()
        }
    }

    fun showContent() {
        val scannerBinding = viewBindingHolder.binding
        y9.p(scannerBinding.flErrorScreen)
        y9.p(scannerBinding.flLoadingView)
        // Re-enables the action button that showLoading disabled.
        scannerBinding.actionButton.setEnabled(true)
        y9.u(scannerBinding.grViews)
    }

    fun hideAllStates() {
        val binding = viewBindingHolder.binding
        y9.p(binding.flErrorScreen)
        y9.p(binding.grViews)
        y9.p(binding.flLoadingView)
    }

    fun showLoading() {
        val binding = viewBindingHolder.binding
        binding.actionButton.setEnabled(false)
        y9.p(binding.flErrorScreen)
        // Loading is stopped before it is made visible and started, so each call restarts the
        // loading view.
        binding.flLoadingView.stopLoading()
        binding.flLoadingView.setVisibility(View.VISIBLE)
        binding.flLoadingView.startLoading()
    }

    fun showFeedbackError(error: FeedbackResult?) {
        // Clears the scanner and hides loading on the same cached binding, then opens the
        // feedback-error deeplink and resets the UI for the return.
        scanner.clear()
        inflateViewBinding().flLoadingView.hideLoading()
        y9.n(this@ScannerActivity,
            "mercadopago://shipping-places/feedback-error",
            ScannerActivityFeedbackErrorHandler(error))
        resetUiInitialState(true)
    }

    fun validateScannedCode(validate: CodeToValidate) {
        // canScan drops before validation; resetUiInitialState raises it again once the screen
        // returns to content.
        canScan.set(false)
        scanner.clear()
        getViewModel().validateScannedCode(validate)
    }

    fun getViewModel(): ScannerViewModel {
        return viewModelProvider.value
    }

    companion object {
        const val INITIAL_INDEX = 0

        fun openWebView(activity: ScannerActivity) {
            // Appends each webUrl query parameter to the base URL; for example, url "p" with
            // queryParams {a=1} becomes "p?a=1". That whole string is then encoded as the url
            // parameter of the webview deeplink.
            val url: String = activity.getViewModel().finalDeeplink.webUrl.url
            val queryParams: Map<String, String> =
                activity.getViewModel().finalDeeplink.webUrl.queryParams
            val params: Map<String, String> = activity.getViewModel().finalDeeplink.params
            var urlWithQueryBuilder = Uri.parse(url).buildUpon()
            for ((key, value) in queryParams) {
                urlWithQueryBuilder = urlWithQueryBuilder.appendQueryParameter(key, value)
            }

            // The fixed parameters come first, and appendQueryParameter adds rather than replaces,
            // so a params entry with the same key becomes a second value.
            var deeplinkBuilder =
                Uri.parse("mercadopago://webview").buildUpon()
                    .appendQueryParameter("url", urlWithQueryBuilder.build().toString())
                    .appendQueryParameter("use_web_title", "false")
                    .appendQueryParameter("authentication_mode", "required")
            for ((key, value) in params) {
                deeplinkBuilder = deeplinkBuilder.appendQueryParameter(key, value)
            }

            y9.n(
                activity,
                deeplinkBuilder.build().toString(),
                null
            )
            // The UI is reset right after the deeplink is launched, so returning lands on the
            // content state.
            activity.resetUiInitialState(true)
        }

        fun formatCheckedCount(
            activity: ScannerActivity,
            itemType: BottomSheet.ItemType,
            countFormat: CheckedCountFormat
        ): String {
            // Both counts are read live from scannedItems. For example, 5 items with 2 checked
            // give 2 and 5 for CHECK, but 5 and 5 for any other item type.
            val checkedCount = when (itemType) {
                BottomSheet.ItemType.CHECK -> activity.getViewModel().scannedItems
                    .count { it.isChecked }

                else -> activity.getViewModel().scannedItems.size
            }
            val totalCount = activity.getViewModel().scannedItems.size
            return qa.f(countFormat, checkedCount, totalCount)
        }
    }
}
