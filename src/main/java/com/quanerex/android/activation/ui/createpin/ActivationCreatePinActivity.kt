/*
 * Runs the card unlock screen where the user types a new PIN, re-authenticates and has the PIN
 * sent. The view model pushes Marker states into attachListener: text information sets up the code
 * field and confirm button, and the completion listener stores the typed digits in pin. A
 * re-authentication result arrives in onActivityResult, fills reauthToken and reauthId, and
 * requestPinToken asks for a pin token. The resulting GetPinTokenState triggers sendPin, and
 * SendPinState either navigates at once or plays the reveal animation, which navigates when it
 * ends.
 */
package com.quanerex.android.activation.ui.createpin

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.acquisition.commons.databinding.CardsAnimationBinding
import com.quanerex.android.acquisition.commons.databinding.CongratsFullScreenBinding
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.activation.core.dto.createpin.ReauthId
import com.quanerex.android.activation.core.dto.createpin.ReauthToken
import com.quanerex.android.activation.databinding.ActivationCreatePinBinding
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.util.ReauthAndTrackHelper
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import java.util.Locale

class ActivationCreatePinActivity : AbstractActivity(), ViewModelHost {

    /**
     * Assigned in onCreate before bindViewModelHost runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ActivationCreatePinViewModel

    /**
     * Both container bindings are cached from binding in onCreate so navigateAfterSuccess,
     * requestPinToken and SendPinState handling can reach them.
     */
    lateinit var congratsBinding: CongratsFullScreenBinding
    lateinit var animationBinding: CardsAnimationBinding

    /**
     * Built on first access, which happens at setContentView in onCreate.
     */
    val binding: ActivationCreatePinBinding by lazy(ActivityTask(this, 0))
    val productSpec: ProductSpec by lazy(ActivityTask(this, 1))
    val productInfo: CreatePinTracker by lazy(ActivityTask(this, 2))

    /**
     * Set only from a successful re-authentication result; otherwise stays null and null is passed
     * to the view model.
     */
    var reauthToken: ReauthToken? = null
    var reauthId: ReauthId? = null
    /**
     * Empty until the code field's completion listener first fires; each callback overwrites it
     * with the field's current text.
     */
    var pin: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.h()
        title = ""

        // Creating the factory is the first access to productSpec, so its lazy value is resolved
        // here.
        val viewModelFactory = ViewModelFactory2(productSpec)
        val genericProvider = ViewModelProvider(this, viewModelFactory)
            .get(ActivationCreatePinViewModel::class.java)
        viewModel = genericProvider ?: ViewModelProvider(this).get(ActivationCreatePinViewModel::class.java)

        // For a product value of "debit" the path becomes "/cards/debit/unlock/set-pin".
        sendViewTrack(
            this,
            "/cards/${productInfo.product}/unlock/set-pin",
            mapOf("from" to productSpec.flow.toMap())
        )

        // Runs only after viewModel is assigned, because the activity itself is passed as the host
        // exposing that lateinit property.
        bindViewModelHost(this, this)

        congratsBinding = binding.congratsContainer

        animationBinding = binding.animationContainer

        binding.backButton.setOnClickListener { onBackPressed() }

        with(binding.code) {
            // Keeps the typed PIN and lets the user confirm only once the code is full
            setOnCompleteListener { isFull ->
                pin = text.orEmpty()
                setConfirmButtonEnabled(isFull)
            }
            requestFocusFromTouch()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun navigateAfterSuccess(sendPinState: CreatePinState.SendPinState) {
        // Compared with true because the flag is nullable, so null and false both leave the
        // congrats overlay hidden.
        if (sendPinState.sendPinResponse.showBombAnimation == true) {
            congratsBinding.container.run {
                alpha = 1f
                visibility = View.VISIBLE
            }
        }

        val bundle = Bundle().apply {
            // The congrats payload goes under "CONGRATS" only when present; otherwise the bundle
            // is empty.
            sendPinState.sendPinResponse.congrats?.let { putSerializable("CONGRATS", it) }
        }

        startDeeplink(this, sendPinState.sendPinResponse.redirectUrl, bundle)
        overridePendingTransition(R.anim.commons_fade_in, R.anim.commons_fade_out)
        // Finishing after the deeplink keeps the user from returning here with back.
        finish()
    }

    override fun attachListener(state: Marker) {
        when (state) {
            is CreatePinState.TextInformationState -> {
                // Destructuring takes only the first component of the state.
                val (createPinTextResponse) = state
                val pinField = binding.code

                with(pinField) {
                    visibility = View.VISIBLE
                    // Each new text information state clears the field and resets it to IDLE,
                    // dropping earlier input from the screen.
                    text = ""
                    this.state = AndesTextfieldCodeState.IDLE
                }

                val confirmLabel = createPinTextResponse.button.confirmLabel
                val animation = createPinTextResponse.animation
                val reAuth = createPinTextResponse.reAuth

                with(binding.confirmButton) {
                    text = confirmLabel
                    visibility = View.VISIBLE
                    // Stays disabled until the completion listener reports a full code.
                    setConfirmButtonEnabled(false)
                    setOnClickListener(MultiActionClickListener(3, this@ActivationCreatePinActivity, reAuth, animation))
                }

                I3.c(createPinTextResponse.title, binding.activationCreatePinTitle)

                I3.c(createPinTextResponse.subtitle, binding.activationCreatePinSubtitle)

                binding.backButton.visibility = View.VISIBLE
            }
            is CreatePinState.SimpleState -> {
                // Exhaustive over the two SimpleState subclasses: ResetState hides the progress
                // indicator, ClearState shows it.
                binding.progressIndicator.visibility = when (state) {
                    is CreatePinState.SimpleState.ResetState -> View.GONE
                    is CreatePinState.SimpleState.ClearState -> View.VISIBLE
                }
            }
            is CreatePinState.GetPinTokenState -> {
                // Argument order here is token then id, the reverse of getPinToken in
                // requestPinToken.
                viewModel.sendPin(state.cardToken.token, reauthToken?.reauthToken, reauthId?.reauthId)
            }
            is CreatePinState.SendPinState -> {
                // Hides the progress animation that requestPinToken faded in.
                animationBinding.progressAnimation.visibility = View.GONE

                sendEventTrack(
                    this,
                    "/CARDS/${productInfo.product.uppercase(Locale.ROOT)}/UNLOCK/SUCCESS/",
                    mapOf("with_nfc_pin" to false)
                )

                // Only an explicit false skips the animation; both null and true play it.
                if (state.sendPinResponse.showBombAnimation != null) {
                    if (state.sendPinResponse.showBombAnimation == false) {
                        navigateAfterSuccess(state)
                    } else {
                        playBombAnimation(state)
                    }
                } else {
                    playBombAnimation(state)
                }
            }
            is CreatePinState.ErrorState2.GetPinTokenErrorState -> {
                // Each error branch tracks the error, then shows it with a retry task that differs
                // per branch.
                ErrorTracker.trackError(this@ActivationCreatePinActivity, null)
                ErrorPresenter2.showError(
                    root = binding.root,
                    error = state.error,
                    screenTag = "ActivationCreatePinActivity",
                    onTryAgain = ActivityTask(this, 3)
                )
            }
            is CreatePinState.ErrorState2.SendPinErrorState -> {
                ErrorTracker.trackError(this@ActivationCreatePinActivity, null)
                ErrorPresenter2.showError(
                    root = binding.root,
                    error = state.error,
                    screenTag = "ActivationCreatePinActivity",
                    onTryAgain = ActivityTask(this, 4)
                )
            }
            is CreatePinState.ErrorState2.GetInformationScreenErrorState -> {
                ErrorTracker.trackError(this@ActivationCreatePinActivity, null)
                ErrorPresenter2.showError(
                    root = binding.root,
                    error = state.error,
                    screenTag = "ActivationCreatePinActivity",
                    onTryAgain = ActivityTask(this, 5)
                )
            }
            is CreatePinState.ReAuthSuccessState -> {
                // Tracks only when the state carries a success track.
                state.successTrack?.let {
                    ReauthAndTrackHelper.trackEvent(this, it)
                }
            }
            is CreatePinState.ErrorState2.ErrorReAuthState -> {
                ErrorTracker.trackError(this@ActivationCreatePinActivity, null)
                // Tracks the re-auth failure only when an error track is present.
                state.errorTrack?.let {
                    ReauthAndTrackHelper.trackEvent(this, it)
                }
            }
            else -> {}
        }
    }

    /**
     * A missing or differently typed "reauth_result" extra yields null and leaves both fields
     * untouched; each field is replaced only when its value is non-null, so an earlier value
     * otherwise survives.
     */
    private fun Intent.getCardTokenFromResult() =
        (getSerializableExtra("reauth_result") as? ReauthResult)?.run {
            this.reauthToken?.let { this@ActivationCreatePinActivity.reauthToken = ReauthToken(it) }
            this.reauthId?.let { this@ActivationCreatePinActivity.reauthId = ReauthId(it) }
        }

    fun requestPinToken() {
        // Argument order here is id then token.
        viewModel.getPinToken(pin, reauthId?.reauthId, reauthToken?.reauthToken)
        // Fades the container to full opacity after a 400 ms delay over 400 ms.
        animationBinding.container.animate().alpha(1f).setStartDelay(400).setDuration(400)
        animationBinding.container.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the re-authentication flow
            1057 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // When data is null the stored reauth values stay as they were, but success
                    // tracking and the pin token request still run.
                    data?.getCardTokenFromResult()
                    viewModel.trackReAuthSuccess()
                    requestPinToken()
                }

                else -> {
                    viewModel.trackReAuthError()
                    // After a failed or cancelled re-authentication the field returns to IDLE; pin
                    // keeps the typed digits.
                    binding.code.state = AndesTextfieldCodeState.IDLE
                }
            }
            else -> return
        }
    }

    override fun onBackPressed() {
        // While the back button is not clickable, back presses do nothing; the keyboard is hidden
        // after the default back handling.
        if (binding.backButton.isClickable) {
            super.onBackPressed()
            hideKeyboard()
        }
    }

    fun setPinFieldState(label: String, state: AndesTextfieldCodeState) {
        with(binding.code) {
            // Sets the helper label before the field state.
            this.helper = label
            this.state = state
        }
    }

    fun setConfirmButtonEnabled(enable: Boolean) {
        // Clickable and enabled are always changed together so the button never accepts clicks
        // while shown disabled.
        binding.confirmButton.run {
            if (enable) {
                isClickable = true
                isEnabled = true
            } else {
                isClickable = false
                isEnabled = false
            }
        }
    }

    fun playBombAnimation(sendPinState: CreatePinState.SendPinState) {
        val bombAnimationView = binding.successAnimationReveal
        bombAnimationView.run {
            // With a measured height of 1000 the reveal centers at 1020 and expands to a radius of
            // 1120; before layout the height is 0, giving 20 and 120.
            centerY = measuredHeight + 20
            endRadius = measuredHeight + 120
            // A new listener is added on each call, and only the animation's end navigates; a
            // cancel leaves the user on this screen.
            customAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    navigateAfterSuccess(sendPinState)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            show()
        }
    }
}
