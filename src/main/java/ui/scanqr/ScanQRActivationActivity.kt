/*
 * Drives a QR activation screen where a camera scanner fills the view and a bottom sheet holds a
 * manual code field. Both paths store the code and the input kind on the view model and call
 * sendCode. The view model sends ViewState objects back to render, which fills in texts, shows or
 * hides the progress bar, enables sending after validation, opens the redirect after a send, or
 * passes errors to showErrorState. Expanding the sheet pauses the scanner and opens the keyboard,
 * and collapsing it restarts the scanner and clears the field. The scanner itself is built in
 * onBehavioursCreated, with this activity as its event listener.
 */
package ui.scanqr

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager

import com.quanerex.android.cardsacquisition.R
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.util.BaseActivity
import com.quanerex.android.commons.util.TrackingUtils
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.commons.util.ViewStateObserver
import com.quanerex.android.commons.util.hideKeyboard
import com.quanerex.android.commons.util.openDeepLink
import com.quanerex.android.commons.util.showKeyboard
import com.quanerex.android.commons.util.viewModelParams
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.image.ImageRequest
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.scanner.behaviour.EventListener
import com.quanerex.android.scanner.behaviour.PermissionCallback
import com.quanerex.android.scanner.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.internal.exception.ScannerException
import com.quanerex.android.scanner.ui.ScannerViewOptions

import kotlinx.android.synthetic.main.activation_activity_scan_qr.*

class ScanQRActivationActivity : BaseActivity(), ViewStateObserver, EventListener {

    // Obtained in onCreate through ViewModelProviders, so the same instance survives configuration
    // changes; its code and input fields are shared by the scan, manual and retry paths.
    override lateinit var viewModel: ScanQRActivationViewModel
    // Built in onCreate from the bottomSheet view; the state callback and the sheet's click
    // listener both read it, so it must be assigned before the sheet changes state.
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_activity_scan_qr)
        supportActionBar?.d()
        // From KitKat on, the window is allowed to lay out beyond the screen limits, behind the
        // system bars; older versions keep the default limits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The action bar shows no title text.
        title = ""
        // The factory receives viewModelParams(), so the view model is built with this screen's
        // parameters.
        viewModel = ViewModelProviders.of(this, ScanQRActivationViewModel.provideFactory(viewModelParams())).get(ScanQRActivationViewModel::class.java)
        observeLifecycle(this)

        textFieldCode.a(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reaching exactly 10 characters locks the field and asks the view model to validate.
            // Any other length disables the send button, so each edit requires a new validation.
            // For example, deleting one character from a validated code gives a length of 9 and
            // disables sending.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 10) {
                    textFieldCode.isFocusable = false
                    textFieldCode.isEnabled = false
                    textFieldCode.clearFocus()
                    // Records that the code was typed, as opposed to QR_VIA_SCANNER in
                    // onScanSuccess.
                    viewModel.input = QR_VIA_MANUAL
                    viewModel.validateCode(s.toString())
                } else {
                    buttonSendCode.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Sends whatever the field holds; in this class only a CodeValidated state enables the
        // button.
        buttonSendCode.setOnClickListener {
            TrackingUtils.trackAnalyticsEvent(this, "/CARDS/HYBRID/UNLOCK/SCANNER/LINK/", "SECONDARY", "MANUAL")
            TrackingUtils.trackEvent("/cards/hybrid/unlock/scanner/link", "MANUAL")
            // Storing the code lets the ConnectionError2 retry resend the same value.
            viewModel.code = textFieldCode.getText().toString()
            viewModel.input = QR_VIA_MANUAL
            viewModel.sendCode(viewModel.code)
        }

        // The sheet's height is limited before the behaviour is attached
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.apply {
            setMaxHeight(getMaxHeightForSheet())
        })
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("ScanQRActivation:", "onSlide" + bottomSheet)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and settling only hide the keyboard, while expanded and collapsed swap
                // input between the text field and the scanner; other states, such as hidden, fall
                // through unhandled.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        hideKeyboard()
                        bottomSheetBehavior.b(false)
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        hideKeyboard()
                        bottomSheetBehavior.b(false)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // With scanning paused, a QR code seen behind the open sheet does not
                        // reach onScanSuccess while the user types.
                        getComponent(ScannerBehaviour::class.java)?.pauseScanning()
                        textFieldCode.isEnabled = true
                        showKeyboard(textFieldCode, DELAY_OPEN_KEYBOARD.toLong())
                        bottomSheetBehavior.b(false)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        textFieldCode.isEnabled = false
                        hideKeyboard()
                        getComponent(ScannerBehaviour::class.java)?.startScanning()
                        // Clearing the text calls onTextChanged with a length of 0, which disables
                        // the send button; the error is also reset, so the next expansion starts
                        // without the old message.
                        textFieldCode.setText("")
                        textFieldCode.error = null
                        bottomSheetBehavior.b(false)
                    }
                }
            }
        })

        bottomSheet.setOnClickListener {
            bottomSheetBehavior.b(true)
        }

        // toggleTorch runs first, so isTorchOn reports the new state when the icon is chosen.
        lanternButton.setOnClickListener {
            getComponent(ScannerBehaviour::class.java)?.toggleTorch()
            if (scannerView.isTorchOn())
                lanternButton.setImageResource(R.drawable.scanner_flash_button_enabled)
            else
                lanternButton.setImageResource(R.drawable.scanner_flash_button_disabled)
        }

        scanBackButton.setOnClickListener {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            hideKeyboard()
            finish()
        }

        (OnDemandResources.createRequest()
                .withName("cards_acquisition_activation_illustration_qr") as ImageRequest
                ).into(imageSheetBottom)
    }

    // Real display height in pixels minus 80 dp, converted as 80 times densityDpi / 160 in integer
    // arithmetic. For example, a 2400 px tall display at 480 dpi gives 2400 - 80 * 3 = 2160.
    private fun getMaxHeightForSheet(): Int {
        val displaySize = Point()
        // getRealSize includes the areas taken by system decorations, which matches the no-limits
        // window flag set in onCreate.
        windowManager.getDefaultDisplay().getRealSize(displaySize)
        return displaySize.y - 80 * (resources.getDisplayMetrics().densityDpi / 160)
    }

    // Called for each state sent by the view model; states not matched below change nothing.
    override fun render(state: ViewState) {
        when (state) {
            is ScanQRState.ContentState -> {
                // The length limit, texts, button label and FAQ link all come from the fetched
                // content response.
                textFieldCode.setMaxCharacters(state.response.codeLength)
                description.setText(state.response.text1)
                buttonSheetBottomTitle.setText(state.response.text2)
                buttonSendCode.setText(state.response.button.label)
                faqButton.setOnClickListener {
                    openDeepLink(state.response.faqUrl)
                }
            }
            is ScanQRState.Loading -> {
                // The when has no else branch, so Hide and Show must cover every Loading subtype.
                progressQR.visibility = when (state) {
                    is ScanQRState.Loading.Hide -> View.GONE
                    is ScanQRState.Loading.Show -> View.VISIBLE
                }
            }
            is ScanQRState.CodeValidated -> {
                // After a successful validation, the send button is enabled and the field is
                // enabled again but stays non-focusable.
                buttonSendCode.isEnabled = true
                textFieldCode.isFocusable = false
                textFieldCode.isEnabled = true
            }

            is ScanQRState.CodeSent -> {
                // A successful send leaves the screen by opening the redirect and finishing.
                openDeepLink(state.response.redirectUrl)
                finish()
            }
            is ScanQRState.ErrorState -> showErrorState(state)
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // With this activity as the event listener, scan results arrive in onScanSuccess,
        // onScanError and onScanStatusChanged.
        val scannerBehaviour = ScannerBehaviour.Builder(CAP_NOTIFICATION_CHANNEL_ID)
                .setViewId(R.id.scannerView)
                .setPermissionComponent(getComponent(PermissionComponent::class.java))
                .setEventListener(this)
                .setPermissionCallback(object : PermissionCallback {
                    override fun onPermissionResult(granted: Boolean) {
                        // On denial, the permission URL from the current content state is opened;
                        // when the live data holds null, nothing is opened.
                        if (!granted) {
                            (viewModel.textLiveData.value as ScanQRState.ContentState?)?.response
                                    ?.permissionUrl?.let {
                                        openDeepLink(it)
                                    }
                        }
                    }

                    override fun onPermissionDismissed() {}
                })
                .setScannerViewOptions(ScannerViewOptions.ScannerViewOptionsBuilder("qr")
                        .setFlashEnabled(false)
                        .setBeepEnabled(false)
                        .setDetectionMode("continuous")
                        .build()
                )
                .build()
        behaviourCollection.addBehaviour(scannerBehaviour)
    }

    // Each error kind gets its own retry. ConnectionError2 resends the stored code,
    // ConnectionError fetches the screen content again, and ValidationError either marks the field
    // or offers a dialog that retries validation.
    private fun showErrorState(errorState: ScanQRState.ErrorState) {
        when (errorState) {
            is ScanQRState.ErrorState.ConnectionError2 -> {
                DialogUtils.showError(errorState.errorCode, scanQRContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.sendCode(viewModel.code)
                    }

                })
            }
            is ScanQRState.ErrorState.ConnectionError -> {
                DialogUtils.showError(errorState.errorCode, scanQRContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.fetchInformation()
                    }

                })
            }
            is ScanQRState.ErrorState.ValidationError -> {
                // A 400 is shown inline on the text field with the content's invalid-code message,
                // while any other code gets a dialog with retry.
                when (errorState.errorCode) {
                    400 -> {
                        // Stays null when the response has no validation block, and is then set as
                        // the field error unchanged.
                        var validationMessage: String? = null
                        (viewModel.textLiveData.value as ScanQRState.ContentState?)?.let { it ->
                            it.response?.validation?.let {
                                validationMessage = it.validationInvalidCode
                            }
                            // These field updates run only when the live data holds a content
                            // state.
                            buttonSendCode.isEnabled = false
                            textFieldCode.isEnabled = true
                            textFieldCode.error = validationMessage
                            textFieldCode.requestFocus()
                            showKeyboard(textFieldCode, DELAY_OPEN_KEYBOARD.toLong())
                        }
                    }
                    else -> {
                        DialogUtils.showError(errorState.errorCode, scanQRContainer, object : DialogUtils.ErrorRetryListener {
                            override fun onRetry() {
                                // Retry validates the field's current text, not the stored
                                // viewModel.code.
                                viewModel.validateCode(textFieldCode.getText().toString())
                            }

                        })
                    }
                }
            }
        }
    }

    override fun onScanError(error: ScannerException) {
        // Scanner errors are only logged, and scanning state is left as it is.
        Log.d("ScanQRActivation:", "onScanError" + error)
    }


    override fun onScanSuccess(successCode: String?) {
        // A null result opens viewModel.invalidQrMessage as a deep link instead of sending a code.
        if (successCode != null) {
            TrackingUtils.trackAnalyticsEvent(this, "/CARDS/HYBRID/UNLOCK/SCANNER/LINK/", "PRIMARY", "QR")
            TrackingUtils.trackEvent("/cards/hybrid/unlock/scanner/link", "QR")
            viewModel.input = QR_VIA_SCANNER
            viewModel.code = successCode
            viewModel.sendCode(successCode)
        } else
            openDeepLink(viewModel.invalidQrMessage)
    }

    override fun onScanStatusChanged(scanStatus: String?) {
        if (scanStatus != null)
            // Only the four listed statuses are tracked; null and any other status are ignored.
            when (scanStatus) {
                "initializing", "scanning", "failed", "resolving" -> {
                    TrackingUtils.trackEvent("/cards/hybrid/unlock/scanner/link/status", scanStatus)
                }
            }
    }

    override fun getTrackingPath() = "/cards/hybrid/unlock/scanner"

    override fun getAnalyticsPath() = "/CARDS/HYBRID/UNLOCK/SCANNER/"


    companion object {
        /**
         * Delay passed to showKeyboard when the sheet expands or when a 400 validation error
         * refocuses the field.
         */
        private const val DELAY_OPEN_KEYBOARD = 100
        /**
         * Values written to viewModel.input to record whether the code came from the camera or was
         * typed.
         */
        private const val QR_VIA_SCANNER = "scanner"
        private const val QR_VIA_MANUAL = "manual"
        /**
         * Channel id passed to ScannerBehaviour.Builder when the scanner is built.
         */
        private const val CAP_NOTIFICATION_CHANNEL_ID = "cards_acquisition"
    }
}
