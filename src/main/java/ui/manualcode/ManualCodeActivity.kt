/*
 * Screen for typing an activation code by hand, built on the scan-QR view model with its input
 * marked as "manual". The text watcher locks the field and asks the view model to validate once
 * exactly 10 characters are present. The send button stores the field text in the view model and
 * sends it. Every UI change after that comes back through onStateChanged: content fills the texts,
 * loading toggles the spinner, validation unlocks sending, a sent code opens the returned link,
 * and errors show dialogs or an inline message. viewModel must be assigned before any call that
 * reaches provideViewModel.
 */
package ui.manualcode

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.activation.R
import com.quanerex.android.commons.util.AbstractActivity
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.TrackingUtils
import com.quanerex.android.commons.util.ViewModelObserver
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.commons.util.openDeeplink
import com.quanerex.android.commons.util.viewModelDependencies
import com.quanerex.android.errors.DialogUtils
import kotlinx.android.synthetic.main.activation_activity_manual_code.*
import ui.scanqr.ScanQRActivationViewModel
import ui.scanqr.ScanQRState

class ManualCodeActivity : AbstractActivity(), ViewModelObserver {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ScanQRActivationViewModel

    /**
     * Returns the lateinit field, so it must not be reached before onCreate assigns viewModel.
     */
    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_activity_manual_code)

        val factory = ScanQRActivationViewModel.createFactory(viewModelDependencies())
        viewModel = ViewModelProviders.of(this, factory).get(ScanQRActivationViewModel::class.java)
        viewModel.setInput("manual")

        // Registration comes after viewModel is assigned, so provideViewModel already has a value
        // to return.
        observeLifecycle(this)

        textFieldCode.requestFocus()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A second focus request after 100 ms is paired with a forced toggle of the soft keyboard;
        // toggleSoftInput toggles, so a keyboard that is already showing would be hidden.
        textFieldCode.postDelayed({
            textFieldCode.requestFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }, 100)

        textFieldCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trigger is a fixed 10 characters, not the codeLength from the content state.
                // Typing the 10th character disables the field and starts validation; any other
                // length, such as 9 after a deletion, takes the else branch.
                if (s != null && s.length == 10) {
                    textFieldCode.setFocusable(false)
                    textFieldCode.setEnabled(false)
                    textFieldCode.clearFocus()
                    // The view model keeps the Editable itself, while validation gets a String
                    // copy of the text.
                    viewModel.setCode(textFieldCode.getText())
                    viewModel.validateCode(s.toString())
                } else {
                    // This keeps the button off for any length other than 10, so it is enabled
                    // only by a CodeValidated state.
                    buttonSendCode.setEnabled(false)
                }
            }
        })

        buttonSendCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The tap is recorded with two tracking calls before the code is sent.
                TrackingUtils.trackAnalyticsEvent(this@ManualCodeActivity,
                        "/CARDS/HYBRID/UNLOCK/MANUAL-LINK/TAP/",
                        "/CARDS/HYBRID/UNLOCK/MANUAL-LINK/TAP/",
                        "LINK")
                TrackingUtils.trackMelidataEvent("/cards/hybrid/unlock/manual-link/tap",
                        "LINK")
                // The current text is stored first, so the code sent and any later resend from the
                // retry dialog both use it.
                viewModel.setCode(textFieldCode.getText())
                viewModel.sendCode(viewModel.getCode())
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hides the keyboard and then handles the up arrow like back; returning true marks the
        // event as handled.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onBackPressed()
        return true
    }

    override fun onStateChanged(state: ViewState) {
        when (state) {
            is ScanQRState.ContentState -> {
                showContent(state)
            }
            is ScanQRState.Loading -> {
                showProgress(state)
            }
            is ScanQRState.CodeSent -> {
                // Finishing after opening the link means back navigation does not return to this
                // screen.
                openDeeplink(state.response.redirectUrl)
                finish()
            }
            is ScanQRState.CodeValidated -> {
                // Field and button become enabled, while the field stays non-focusable as the
                // watcher left it.
                buttonSendCode.setEnabled(true)
                textFieldCode.setEnabled(true)
                textFieldCode.setFocusable(false)
            }
            is ScanQRState.ErrorState -> {
                showError(state)
            }
        }
    }

    private fun showError(state: ScanQRState.ErrorState) {
        when (state) {
            is ScanQRState.ErrorState.ConnectionError -> {
                DialogUtils.showError(state.errorCode, activationContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        // A retry from this error fetches the screen information again rather than
                        // resending the code.
                        viewModel.fetchInformation()
                    }
                })
            }
            is ScanQRState.ErrorState.ConnectionError2 -> {
                DialogUtils.showError(state.errorCode, activationContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        // Resends the code the view model stored on the last send.
                        viewModel.sendCode(viewModel.getCode())
                    }
                })
            }
            is ScanQRState.ErrorState.ValidationError -> {
                when (state.errorCode) {
                    400 -> {
                        // A 400 shows the invalid-code message from the current content state
                        // inline and lets the user edit again; if no content state is held,
                        // nothing changes.
                        val stateAux = viewModel.getTextLiveData().value as ScanQRState.ContentState?
                        if (stateAux != null) {
                            buttonSendCode.setEnabled(false)
                            textFieldCode.setEnabled(true)
                            textFieldCode.setError(stateAux.content.validation.validationInvalidCode)
                            textFieldCode.setFocusable(true)
                        }
                    }
                    else -> {
                        DialogUtils.showError(state.errorCode, scanQRContainer, object : DialogUtils.ErrorRetryListener {
                            override fun onRetry() {
                                // The retry validates whatever text is currently in the field.
                                viewModel.validateCode(textFieldCode.getText().toString())
                            }
                        })
                    }
                }
            }
        }
    }

    private fun showProgress(state: ScanQRState.Loading) {
        // The when is exhaustive over the two Loading states and supplies the visibility value
        // directly.
        progressManual.setVisibility(when (state) {
            is ScanQRState.Loading.Completed -> View.GONE
            is ScanQRState.Loading.Started -> View.VISIBLE
        })
    }

    private fun showContent(state: ScanQRState.ContentState) {
        title = state.content.title
        // The maximum length comes from the server content, but the watcher still triggers at 10
        // characters.
        textFieldCode.setMaxCharacters(state.content.codeLength)
        manualCodeTitle.setText(state.content.text2)
        buttonSendCode.setText(state.content.button.label)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        textFieldCode.postDelayed({
            // Focus and the keyboard are requested again after the new content is applied.
            textFieldCode.requestFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }, 100)
    }

    override fun getTrackPath(): String = "/cards/hybrid/unlock/manual-link"

    override fun getAnalyticsPath(): String = "/CARDS/HYBRID/UNLOCK/MANUAL-LINK/"

    companion object
}
