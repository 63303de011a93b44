/*
 * Lets the user type an activation code by hand and send it, driven by a ScanQRActivationViewModel
 * whose input is set to the manual mode. onCreate builds the screen with the text field disabled
 * and wires the send button. attachListener then reacts to each state marker: text information
 * enables and configures the field, loading states toggle the progress indicator, and a sent code
 * opens its redirect deeplink and finishes. Errors are tracked and then shown either as field
 * errors through showError or through ErrorPresenter with retry actions.
 */
package com.quanerex.android.activation.ui.manualcode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.activation.databinding.ActivationManualCodeBinding
import com.quanerex.android.activation.databinding.ManualCodeBinding
import com.quanerex.android.activation.ui.scanqr.ScanQRActivationViewModel
import com.quanerex.android.activation.ui.scanqr.ScanQRViewModelFactory
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRErrorState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRErrorState.ScanQRErrorWithCodeState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRErrorState.ScanQRInformationErrorState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRErrorState.ScanQRSendCodeErrorState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRErrorState.ScanQRValidateCodeErrorState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRLoadingState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRLoadingState.ScanQRIdleState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRLoadingState.ScanQRProgressState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRSendCodeState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRTextInformationState
import com.quanerex.android.activation.ui.scanqr.ScanQRState.ScanQRValidateCodeState
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

internal class ManualCodeActivity : AbstractActivity(), ViewModelHost {

    companion object {
        /**
         * Value assigned to viewModel.input in onCreate, marking this screen's input mode for the
         * shared scan-QR view model.
         */
        private const val INPUT_MANUAL_CODE = "manual"
    }

    private val rootBinding: Lazy<ManualCodeBinding> = lazy {
        ManualCodeBinding.inflate(layoutInflater)
    }

    /**
     * Binds the content layout onto the root view of rootBinding, so the first access here also
     * inflates the root if it has not been inflated yet.
     */
    private val contentBinding = lazy {
        ActivationManualCodeBinding.bind(root.root)
    }

    private val root get() = rootBinding.value
    private val binding get() = contentBinding.value
    /**
     * Assigned in onCreate before bindViewModelHost runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ScanQRActivationViewModel
    private lateinit var tracker: ManualCodeTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(root.root, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val productSpec = productSpecOf(this, null)
        tracker = ManualCodeTracker(productSpec.productName)
        viewModel = ViewModelProvider(
            this,
            ScanQRViewModelFactory(productSpec)
        )[ScanQRActivationViewModel::class.java] ?: ViewModelProvider(this)[ScanQRActivationViewModel::class.java]

        // Set before bindViewModelHost so the input mode is in place before this activity is bound
        // as the view model's host.
        viewModel.input = INPUT_MANUAL_CODE
        bindViewModelHost(this, this)

        // With tracker.product equal to debit, the tracked path is
        // /cards/debit/unlock/manual-link.
        sendViewTrack(this, "/cards/${tracker.product}/unlock/manual-link", null)

        // The field starts disabled and unfocusable and stays that way until a later state in
        // attachListener enables it.
        binding.textFieldCode.apply {
            setEnabled(false)
            setFocusable(false)
            setTextWatcher(ManualCodeTextWatcher(this, this@ManualCodeActivity))
        }
        // Shows the progress indicator at once, before the view model reports any loading state,
        // then sends the field's current text.
        binding.buttonSendCode.setOnClickListener {
            root.progressIndicator.visibility = View.VISIBLE
            viewModel.onSendCode(binding.textFieldCode.text)
        }
    }

    /**
     * The outer when is a statement, so a marker matching none of the listed types is ignored.
     */
    override fun attachListener(state: Marker) {
        when (state) {
            is ScanQRTextInformationState -> {
                binding.textFieldCode.apply {
                    setEnabled(true)
                    setFocusable(true)
                    setCounter(state.textResponse.codeLength)
                    setHelper(state.textResponse.helperText)
                }
                setTitle(state.textResponse.title)
                I3.c(state.textResponse.text2, binding.manualCodeTitle)
                val label = state.textResponse.button.label
                // The button label and the image are replaced only when the response supplies
                // them; otherwise the layout's own text and image visibility remain.
                if (label != null) {
                    binding.buttonSendCode.text = label
                    binding.buttonSendCode.setContentDescription(label)
                }
                val imageId = state.textResponse.imageId
                if (imageId != null) {
                    Utils.loadDynamicImage(imageId, this, binding.manualCodeImage, "commons_")
                    binding.manualCodeImage.visibility = View.VISIBLE
                }
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard request runs 100 ms later and only if the field holds focus by
                // then, so it is skipped when focus has moved elsewhere.
                binding.textFieldCode.postDelayed({
                    if (binding.textFieldCode.isFocused) {
                        inputMethodManager.showSoftInput(binding.textFieldCode, InputMethodManager.RESULT_SHOWN)
                    }
                }, 100L)
            }
            is ScanQRLoadingState -> {
                // Only the idle and progress subtypes change the indicator; any other loading
                // subtype leaves it as it is.
                when (state) {
                    is ScanQRIdleState -> root.progressIndicator.visibility = View.GONE
                    is ScanQRProgressState -> root.progressIndicator.visibility = View.VISIBLE
                }
            }
            is ScanQRSendCodeState -> {
                // Opens the send-code redirect without extras, then finishes this screen.
                startDeeplink(this, state.sendCodeResponse.redirectUrl, null)
                finish()
            }
            is ScanQRValidateCodeState -> {
                // After a validation state the button and field are usable again, but the field is
                // kept unfocusable.
                binding.buttonSendCode.setEnabled(true)
                binding.textFieldCode.apply {
                    setEnabled(true)
                    setFocusable(false)
                }
            }
            is ScanQRErrorState -> {
                // Every error state is tracked first, before its subtype decides how it is shown.
                ErrorTracker.trackError(this, null)
                when (state) {
                    is ScanQRInformationErrorState -> {
                        ErrorPresenter.showError(root.root, state.error, ManualCodeActivity::class.java.simpleName) {
                            // Retries reuse the current value of inputCodeSentLiveData, which may
                            // be null when no code has been stored there.
                            viewModel.onRetryInformationRequested(viewModel.inputCodeSentLiveData.value)
                        }
                    }
                    is ScanQRSendCodeErrorState -> {
                        ErrorPresenter.showError(root.root, state.error, ManualCodeActivity::class.java.simpleName) {
                            viewModel.onRetrySendCodeRequested(viewModel.inputCodeSentLiveData.value)
                        }
                    }
                    is ScanQRValidateCodeErrorState -> {
                        // customCode 600 shows the invalid-characters message and 400 the
                        // invalid-code message, both read from the last text-information response.
                        // Any other code goes to ErrorPresenter with an empty retry action. For
                        // example, a 400 arriving before text information has loaded passes null
                        // to showError.
                        when (state.validationError.customCode) {
                            600 -> {
                                val value = (viewModel.textInformationLiveData.value as? ScanQRTextInformationState)?.textResponse
                                showError(value?.validation?.validationInvalidCharacters)
                            }
                            400 -> {
                                val value = (viewModel.textInformationLiveData.value as? ScanQRTextInformationState)?.textResponse
                                showError(value?.validation?.validationInvalidCode)
                            }
                            else -> {
                                ErrorPresenter.showError(root.root, state.validationError, ManualCodeActivity::class.java.simpleName) {}
                            }
                        }
                        // The field is re-enabled in all three validation-error branches so the
                        // user can correct the code.
                        binding.textFieldCode.setEnabled(true)
                    }
                    is ScanQRErrorWithCodeState -> Unit
                }
            }
        }
    }

    /**
     * Disables the send button and puts the field into the error state only when text information
     * has loaded; the invalid_code event is sent in either case.
     */
    private fun showError(errorMessage: String?) {
        if (viewModel.textInformationLiveData.value is ScanQRTextInformationState) {
            binding.buttonSendCode.setEnabled(false)
            binding.textFieldCode.apply {
                setEnabled(true)
                setShowCounter(false)
                setState(AndesTextfieldState.ERROR)
                setHelper(errorMessage)
                setFocusable(true)
            }
        }
        sendEventTrack(this, "/cards/${tracker.product}/unlock/manual-link/" + "invalid_code", null)
    }

    /**
     * Adds a BACK action item to the action bar behaviour after the base behaviours are created.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    /**
     * Hides the soft keyboard each time the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }
}
