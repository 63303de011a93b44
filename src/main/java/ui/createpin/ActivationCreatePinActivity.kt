/*
 * Runs a screen where the user types a new PIN, checks it locally and submits it through
 * ActivationCreatePinViewModel. Each entry from the OTP callback goes to onPinEntered, which
 * either shows a validation message or stores the PIN in currentPin and enables the progress
 * button. Tapping the button sends currentPin. renderState dispatches each ViewState to content
 * rendering, error dialogs with retry, the spinner, or a success panel that opens a redirect URL.
 * viewModel is assigned in onCreate, and nothing that reads it may run before then.
 */
package ui.createpin

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.quanerex.android.activation.R
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.util.AbstractActivity
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ActivityHelper
import com.quanerex.android.commons.util.StateRenderer
import com.quanerex.android.commons.util.TrackingHelper
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState

import kotlinx.android.synthetic.main.activation_activity_activation_create_pin.*

class ActivationCreatePinActivity : AbstractActivity(), StateRenderer {

    // Starts empty and is only set in onPinEntered, when a complete PIN passes both checks; the
    // confirm tap and the retry dialog send this value.
    private var currentPin = ""

    // Assigned in onCreate; getBaseViewModel throws if it is called before that.
    lateinit var viewModel: ActivationCreatePinViewModel

    override fun getBaseViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activation_activity_activation_create_pin)

        supportActionBar?.d()

        // The button stays unusable until content renders and a complete PIN passes the checks.
        progressButton.isClickable = false

        title = ""

        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, and the factory is used only when it first creates one.
        viewModel = ViewModelProviders.of(this, ActivationCreatePinViewModel.createFactory(ActivityHelper.createFactory(this)))
            .get(ActivationCreatePinViewModel::class.java)
        observeLifecycle(this)

        createPinBackButton.setOnClickListener { finish() }

        // isComplete tells a full PIN apart from a partial one; only a full PIN is checked.
        otpInput.setFullOtpCallback { pin, isComplete ->
            if (isComplete) {
                onPinEntered(pin)
            } else {
                // Editing back to a partial PIN hides any earlier error and disables the button
                // again, but currentPin keeps its last accepted value.
                viewBackgroundError.visibility = View.GONE
                descriptionError.visibility = View.GONE
                progressButton.isClickable = false
                progressButton.setState(ButtonProgressState.DISABLED)
            }
        }

        otpInput.b()
    }

    private fun onPinEntered(otp: String) {
        // If either check returns true, the error views show and the button stays disabled. If
        // both return true, the consecutive text is set second and wins.
        if (viewModel.isPinValid(otp) || viewModel.isPinWeak(otp)) {
            viewBackgroundError.visibility = View.VISIBLE
            descriptionError.visibility = View.VISIBLE
            progressButton.isClickable = false
            progressButton.setState(ButtonProgressState.DISABLED)
            if (viewModel.isPinWeak(otp))
                // The current value of getCreatePinText() must be null or a ContentState, or this
                // cast throws; a null value leaves the error text null.
                descriptionError.text =
                    (viewModel.getCreatePinText().value as ActivationCreatePinState.ContentState?)?.response?.validations?.validationRepeated
            if (viewModel.isPinValid(otp))
                descriptionError.text =
                    (viewModel.getCreatePinText().value as ActivationCreatePinState.ContentState?)?.response?.validations?.validationConsecutive
        } else {
            progressButton.isClickable = true
            progressButton.setState(ButtonProgressState.ENABLED)
            currentPin = otp
        }
    }

    override fun renderState(state: ViewState) {
        when (state) {
            is ActivationCreatePinState.ContentState -> renderContent(state)
            is ActivationCreatePinState.ErrorState -> handleError(state)
            is ActivationCreatePinState.LoadingState -> toggleSpinner(state)
            is ActivationCreatePinState.SuccessState -> {
                // The panel's texts come from the success data, and it fades in over 400 ms.
                progressButton.a(R.color.commons_success, R.drawable.ic_check)
                progressButton.a {
                    successContainer.findViewById<TextView>(R.id.titleCongrats).text = state.data.text1
                    successContainer.findViewById<TextView>(R.id.subtitleCongrats).text = state.data.text2
                    successContainer.findViewById<ImageView>(R.id.imageCongrats).setImageResource(R.drawable.commons_icon_check)
                    successContainer.visibility = View.VISIBLE
                    successContainer.animate().alpha(1f).duration = 400
                    // Two seconds after the panel appears, the redirect URL opens and this
                    // activity finishes with a fade transition.
                    Handler().postDelayed({
                        ActivityHelper.openUrl(this, state.data.redirectUrl)
                        overridePendingTransition(R.anim.activation_fade_in, R.anim.activation_fade_out)
                        finish()
                    }, 2000)
                }
            }
        }
    }

    private fun renderContent(state: ActivationCreatePinState.ContentState) {
        setupButton(state.response.button.confirmLabel, state.response.button.progressLabel)
        activationCreatePinTitle.text = state.response.title
        activationCreatePinSubtitle.text = state.response.subtitle
    }

    // Leaves the button in the DISABLED state, so onPinEntered must accept a PIN before a confirm
    // tap takes effect.
    private fun setupButton(initialSpinnerText: String, loadingSpinnerText: String) {
        progressButton.isClickable = true

        progressButton.a(findViewById<View>(R.id.ripple))
            .a(initialSpinnerText, loadingSpinnerText)
            .a(16)
            .b(R.color.ui_meli_white)
            .a(R.color.ui_components_primary_color, R.color.activation_components_secondary_color)
            .c(500)
            .g(7000)
            .f(1000)
            .e(200)
            .d(500)

        // Blocks further input and taps while the request is pending. The tap is then tracked
        // twice, once with each tracking path form.
        progressButton.setOnClickListener {
            hideKeyboard()
            otpInput.isClickable = false
            otpInput.clearFocus()
            progressButton.isClickable = false
            TrackingHelper.track(this, "/CARDS/HYBRID/UNLOCK/SET-PIN/TAP/", "PRIMARY", "CONFIRM")
            TrackingHelper.track("/cards/hybrid/unlock/set-pin/tap", "CONFIRM")
            viewModel.sendPin(currentPin)
        }

        progressButton.setState(ButtonProgressState.DISABLED)
    }

    private fun handleError(state: ActivationCreatePinState.ErrorState) {
        when (state) {
            is ActivationCreatePinState.ErrorState.RetryableError -> {
                // On a retryable error the dialog's retry re-sends currentPin.
                progressButton.isClickable = false
                otpInput.clearFocus()
                DialogUtils.showError(state.error, activationContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.sendPin(currentPin)
                        progressButton.performClick()
                    }
                })
            }
            is ActivationCreatePinState.ErrorState.RetryableNetworkError -> {
                // A network error reloads the screen data instead of re-sending the PIN.
                DialogUtils.showError(state.error, activationContainer, object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.getInformationForScreen()
                    }
                })
            }
        }
    }

    private fun toggleSpinner(state: ActivationCreatePinState.LoadingState) {
        // The when is used as an expression, so it has to cover every LoadingState subtype.
        progressCreatePin.visibility = when (state) {
            is ActivationCreatePinState.LoadingState.Shown -> View.VISIBLE
            is ActivationCreatePinState.LoadingState.Hidden -> View.GONE
        }
    }

    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
    }

    // These lower-case and upper-case paths match the two forms used by the track calls on
    // confirm.
    override fun getTrackingPath() = "/cards/hybrid/unlock/set-pin"
    override fun getTrackingPathUpper() = "/CARDS/HYBRID/UNLOCK/SET-PIN/"

    companion object
}
