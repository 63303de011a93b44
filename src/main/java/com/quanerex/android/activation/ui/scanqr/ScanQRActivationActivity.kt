/*
 * Hosts a QR scanner with a bottom sheet where a code can be typed by hand, and shows whatever
 * state its view model posts. The scanner behaviour reports results to this activity, which stores
 * the code on the view model and asks it to send. States come back through attachListener: text
 * setup, loading, validation, a redirect link that ends the screen, or an error. The product spec
 * from the intent builds the tracker and the view model factory in onCreate, so both exist before
 * any callback uses them.
 */
package com.quanerex.android.activation.ui.scanqr

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.activation.Dimen
import com.quanerex.android.activation.Id
import com.quanerex.android.activation.databinding.BottomSheetQrActivationBinding
import com.quanerex.android.activation.databinding.BottomSheetQrActivationContainerBinding
import com.quanerex.android.activation.databinding.ScanQrBinding
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ScannerResult
import java.util.Objects

class ScanQRActivationActivity : AbstractActivity(),
    ScannerErrorListener,
    ViewModelHost<ScanQRActivationViewModel> {

    /**
     * Assigned in onCreate from a factory built with the intent's product spec; callbacks that
     * read it need onCreate to have run first.
     */
    override lateinit var viewModel: ScanQRActivationViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Built from the product name in onCreate; scan and status tracking prefix their paths with
     * its basePath().
     */
    lateinit var tracker: ScanQRPath

    /**
     * The launching intent must carry a ProductSpec under PRODUCT_SPEC_KEY: if it is absent, the
     * non-null cast throws on first access, which is in onCreate.
     */
    private val productSpec: ProductSpec by lazy {
        intent?.extras?.getParcelable<ProductSpec>(PRODUCT_SPEC_KEY) as ProductSpec
    }

    private val rootBinding: ScanQrBinding by lazy {
        ScanQrBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The sheet and content bindings wrap views inside the root binding, so all three share one
     * inflated layout, which is inflated when setContentView first reads rootBinding.
     */
    private val sheetBinding: BottomSheetQrActivationBinding by lazy {
        BottomSheetQrActivationBinding.bind(rootBinding.root)
    }

    private val contentBinding: BottomSheetQrActivationContainerBinding by lazy {
        BottomSheetQrActivationContainerBinding.bind(sheetBinding.containerLayout)
    }

    /**
     * Sets up the barcode behaviour for the "qr" format with this activity as its scanner
     * listener, so scan results arrive in onScanResult and onRawValue.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val builder = BarcodeScannerBehaviour.Builder()
        builder.scannerViewId = Id.scannerViewActivation
        builder.scannerListener = this
        builder.permissionListener = ScanQRPermissionListener(this)
        builder.scannerConfig = BarcodeConfig(BarcodeConfig.Builder("qr"))
        builder.lifecycleOwner = this

        behaviourCollection.addBehaviour(builder.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rootBinding.root)

        supportActionBar?.h()

        // Passing the same flag as value and mask turns on only FLAG_LAYOUT_NO_LIMITS and leaves
        // the other window flags as they were.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        tracker = ScanQRPath(productSpec.productName)

        title = ""

        val vmFactory = ScanQRViewModelFactory(productSpec)
        viewModel = ViewModelProvider(this, vmFactory)
            .get(ScanQRActivationViewModel::class.java)
            ?: ViewModelProvider(this).get(ScanQRActivationViewModel::class.java)

        bindViewModelHost(this, this)

        // The path embeds the product name, e.g. productName "debit" gives
        // "/cards/debit/unlock/scanner".
        sendViewTrack(this, "/cards/${tracker.productName}/unlock/scanner", null)

        contentBinding.textFieldCode.setTextWatcher(ScanQRTextWatcher(this))

        contentBinding.buttonSendCode.setOnClickListener(ScanQRClickListener(this, 0))

        // Caps the sheet at the full physical display height minus a top margin in pixels. For
        // example, a 2400 px display and a 96.5 px margin give 2400 - 96 = 2304 px, because toInt
        // truncates the margin.
        val constraintLayout = sheetBinding.containerLayout
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)

        val margin = resources.getDimension(Dimen.activation_margin_top_bottom_sheet)

        constraintLayout.setMaxHeight((size.y - margin.toInt()))

        bottomSheetBehavior = BottomSheetBehavior.z(constraintLayout)
        bottomSheetBehavior.B(ScanQRBottomSheetCallback(this))

        sheetBinding.containerLayout.setOnClickListener(
            ScanQRClickListener(this, 1)
        )

        rootBinding.lanternButton.setOnClickListener(ScanQRClickListener(this, 2))

        rootBinding.scanBackButton.setOnClickListener(ScanQRClickListener(this, 3))
    }

    /**
     * Dispatches on the posted state; a Marker that is not one of these ScanQRState types matches
     * no branch and changes nothing.
     */
    override fun attachListener(state: Marker) {
        when (state) {
            is ScanQRState.ScanQRTextInformationState -> {
                val textField = contentBinding.textFieldCode
                // The field counter is set to the expected code length from the response, and
                // showCodeError later hides this counter.
                textField.setCounter(state.response.codeLength)
                textField.setHelper(state.response?.helperText)
                I3.c(state.response.text1, rootBinding.description)
                I3.c(state.response.text2, contentBinding.buttonSheetBottomTitle)
                val label = state.response.button.label
                if (label != null) {
                    contentBinding.buttonSendCode.setText(label)
                    contentBinding.buttonSendCode.contentDescription = label
                }
                rootBinding.manualCodeButton.setOnClickListener(ClickDispatcher(this, state, 8))
                // Without an image id in the response, a fixed QR illustration name is loaded,
                // with "commons_" passed to the loader.
                val imageId = state.response.imageId ?: "cards_acquisition_activation_illustration_qr"
                Utils.loadImage(imageId, this, contentBinding.imageSheetBottom, "commons_")
            }
            is ScanQRState.ScanQRLoadingState -> {
                rootBinding.loadingView.visibility = when (state) {
                    is ScanQRState.ScanQRLoadingState.Hide -> View.GONE
                    is ScanQRState.ScanQRLoadingState.Show -> View.VISIBLE
                }
            }
            is ScanQRState.ScanQRValidateCodeState -> {
                // After validation the send button is enabled and the field stays enabled but no
                // longer takes focus.
                contentBinding.buttonSendCode.isEnabled = true
                contentBinding.textFieldCode.isFocusable = false
                contentBinding.textFieldCode.isEnabled = true
            }
            is ScanQRState.ScanQRSendCodeState -> {
                // Opens the redirect link from the response and finishes, so going back does not
                // return to the scanner.
                startDeeplink(this, state.response.redirectUrl, null)
                finish()
            }
            is ScanQRState.ScanQRErrorState -> {
                // Tracking runs before the inner when, so every error variant is tracked, Ignored
                // included.
                ErrorTracker.track(this, null)
                when (state) {
                    is ScanQRState.ScanQRErrorState.LoadError -> ErrorPresenter2.show(
                        rootBinding.root,
                        state.throwable,
                        ScanQRActivationActivity::class.java.simpleName
                    ) { recreate() }
                    is ScanQRState.ScanQRErrorState.SendError -> ErrorPresenter2.show(
                        rootBinding.root,
                        state.throwable,
                        ScanQRActivationActivity::class.java.simpleName
                    ) { viewModel.sendQRCode(viewModel.code) }
                    is ScanQRState.ScanQRErrorState.ValidationError -> {
                        val exception = state.exception
                        val customCode = exception.customCode
                        // 600: invalid characters, 400: invalid code, anything else is a generic error
                        if (customCode == 600) {
                            // The message comes from the last text information state. If none has
                            // been posted, showCodeError receives null and then does nothing,
                            // because it checks that same state.
                            val textInformationState =
                                viewModel.textInformationLiveData.value as ScanQRState.ScanQRTextInformationState?
                            showCodeError(textInformationState?.response?.validation?.validationInvalidCharacters)
                        } else if (customCode == 400) {
                            val textInformationState =
                                viewModel.textInformationLiveData.value as ScanQRState.ScanQRTextInformationState?
                            showCodeError(textInformationState?.response?.validation?.validationInvalidCode)
                        } else {
                            ErrorPresenter2.show(
                                rootBinding.root,
                                exception,
                                ScanQRActivationActivity::class.java.simpleName
                            ) { viewModel.sendQRCode(viewModel.code) }
                        }
                    }
                    is ScanQRState.ScanQRErrorState.Ignored -> Unit
                }
            }
        }
    }

    override fun onScannerException(error: ScannerException) {
        Objects.toString(error)
    }

    /**
     * Only the first data result is used. A null result or an empty list opens the view model's
     * invalid-QR link instead of sending.
     */
    override fun onScanResult(scannerResult: ScannerResult?) {
        val dataResult = scannerResult?.dataResult?.firstOrNull()

        if (dataResult == null) {
            startDeeplink(this, viewModel.invalidQrLink, null)
        } else {
            val value = dataResult.value
            // Input source and code are stored before sending, so a SendError retry resends this
            // same scanned value.
            viewModel.input = "scanner"
            viewModel.code = value
            viewModel.sendQRCode(value)
            J3.e(tracker.basePath() + "link", "QR")
        }
    }

    /**
     * Only the four listed status strings are tracked. Any other value returns from the whole
     * method through the return inside let, and null is ignored.
     */
    override fun onRawValue(value: String?) {
        value?.let {
            when (it) {
                "resolving", "failed", "scanning", "initializing" -> Unit
                else -> return
            }
            J3.e(tracker.basePath() + "link/status", it)
        }
    }

    /**
     * Puts the code field into an error state: it disables sending, hides the counter, shows
     * customText as helper text, then focuses the field and opens the keyboard. A null customText
     * is passed to setHelper as is. Nothing happens if no text information state has been posted.
     */
    fun showCodeError(customText: String?) {
        val textInformationState =
            viewModel.textInformationLiveData.value as ScanQRState.ScanQRTextInformationState?

        if (textInformationState != null) {
            contentBinding.buttonSendCode.isEnabled = false
            contentBinding.textFieldCode.apply {
                isEnabled = true
                setShowCounter(false)
                setHelper(customText)
                state = AndesTextfieldState.ERROR
                requestFocus()
                showKeyboard(
                    contentBinding.textFieldCode
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
