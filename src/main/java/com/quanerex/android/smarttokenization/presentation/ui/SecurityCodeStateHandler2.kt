/*
 * Receives values pushed to it and renders them on the security code fragment, using kind to
 * decide how to read each one: 0 means screen states, 1 means animation states, and any other
 * value means input actions. Each branch casts the value before matching it, so a null value or
 * one of the wrong type for the kind throws instead of being ignored. Loading the screen stores
 * the button texts in the fragment's view model, and a later progress state copies that stored
 * value with a new loading title. Token results go either to the fragment's error display or to
 * the communication event bus, while payment results start an exploding animation over a
 * full-screen view.
 */
package com.quanerex.android.smarttokenization.presentation.ui

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.ccapcommons.extensions.toggleActivityKeyboard
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard
import com.quanerex.android.ccapcommons.features.exploding.integration.ExplodingButtonAnimator
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.secureinputs.model.SecurityCodeLength
import com.quanerex.android.secureinputs.presentation.securitycode.EventSecurityCode
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.CaseDispatcher
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.commons.result.buildAccessibilitySubtitle
import com.quanerex.android.smarttokenization.commons.result.buildMaskedNumber
import com.quanerex.android.smarttokenization.commons.result.getButtonIdleText
import com.quanerex.android.smarttokenization.commons.result.getButtonLoadingText
import com.quanerex.android.smarttokenization.communication.AnimationUiState
import com.quanerex.android.smarttokenization.communication.CommunicationEvent
import com.quanerex.android.smarttokenization.communication.CommunicationEventBus
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonProgress
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonType
import com.quanerex.android.smarttokenization.core.model.securitycode.mapToStatus
import com.quanerex.android.smarttokenization.data.IntegratorAbortException
import com.quanerex.android.smarttokenization.presentation.ui.custom.CvvCardConfiguration
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiAction
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState

/**
 * Handler for the add cvv screen that processes the received data according to [kind]:
 * 0 for [UiState], 1 for [AnimationUiState] and any other value for [UiAction].
 */
class SecurityCodeStateHandler2(
    val fragment: SecurityCodeFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {

        // The kind is fixed at construction, so one instance always handles the same family of
        // values. Screen states or actions without a branch of their own fall through to Unit and
        // do nothing.
        when (kind) {
            0 -> {
                // The cast also smart-casts value, which lets the when below match the UiState
                // subclasses directly.
                value as UiState
                when (value) {
                    // SecurityCodeScreen UI responsible state. Loads all fields from the config and updates the screen bindings
                    is UiState.LoadScreen -> {

                        val securityCodeConfig = value.securityCodeConfig
                        fragment.getViewModel().trackCvvScreen(null)
                        val securityCodeLength = securityCodeConfig.securityCodeLength
                        fragment.getBinding().securityCodeInput.apply {
                            // The input is sized to the configured security code length before
                            // focus is requested and the keyboard is shown.
                            applyModel(model = SecurityCodeLength(securityCodeLength = securityCodeLength))

                            binding.textField.run {
                                requestFocus()
                                toggleKeyboard()
                            }

                            fragment.activity?.toggleActivityKeyboard()

                        }
                        // The default design is built on every LoadScreen, even when the config
                        // supplies its own design.
                        val defaultCardDesign = CvvCardConfiguration(fragment.requireContext())
                        fragment.getBinding().cardComponent.apply {

                            // A card design from the config wins. The card's accessibility text
                            // falls back to an empty string when there is none.
                            val cardDesign = securityCodeConfig.cardDesign ?: defaultCardDesign

                            showCard(
                                cardDesign,
                                securityCodeConfig.accessibility?.cardInfo ?: ""
                            )
                        }

                        fragment.getBinding().title.apply {
                            // The title falls back to the string resource when either screen or
                            // its title is null.
                            text = securityCodeConfig.screen?.title
                                ?: fragment.getString(R.string.smart_tokenization_cvv_screen_title)
                        }


                        val securityCodeScreen = securityCodeConfig.screen
                        val securityCodeUI = securityCodeConfig.securityCodeUI
                        val context = fragment.requireContext()
                        val buttonType = securityCodeUI?.buttonType

                        var idleText = securityCodeScreen?.buttonTitle
                        var loadingText = securityCodeScreen?.buttonLoadingTitle


                        // Precedence is type text, then config text, then CONTINUE text. Non-empty
                        // text for the configured button type replaces the screen's buttonTitle.
                        // The config title is kept only when that text is empty. If both are
                        // empty, the CONTINUE text is used. For example, empty type text with
                        // buttonTitle "Pay" gives "Pay".
                        if (getButtonIdleText(context, buttonType).isNotEmpty()) {
                            idleText = getButtonIdleText(context, buttonType)
                        } else if (idleText.isNullOrEmpty()) {
                            idleText = getButtonIdleText(context, ButtonType.CONTINUE)
                        }

                        // The loading title follows the same precedence, falling back to the
                        // CONTINUE loading text.
                        if (getButtonLoadingText(context, buttonType).isNotEmpty()) {
                            loadingText = getButtonLoadingText(context, buttonType)

                        } else if (loadingText.isNullOrEmpty()) {
                            loadingText = getButtonLoadingText(context, ButtonType.CONTINUE)

                        }

                        val buttonProgress = ButtonProgress(
                            idleText,
                            loadingText
                        )
                        // Storing the texts here lets ButtonProgressStarted copy them later with a
                        // new loading title.
                        fragment.getViewModel().updateButtonProgress(buttonProgress)

                        fragment.getBinding().btTokenize.apply {
                            // The button starts disabled and is only enabled by a later
                            // FilledInput state that reports the field as filled.
                            isEnabled = false
                            text = buttonProgress.title
                            setProgressLoadingText(buttonProgress.titleLoading)
                        }

                        val lastFourDigits = securityCodeConfig.lastFourDigits
                        // Without a card design the number is drawn with the default 4-4-4-4 pattern
                        val clearDigits: Int =
                            (securityCodeConfig.cardDesign?.cardNumberPattern ?: intArrayOf(4, 4, 4, 4)).sum()

                        fragment.getBinding().cardComponent.apply {
                            // With the default pattern, clearDigits is 4+4+4+4 = 16. That total
                            // and the last four digits are what buildMaskedNumber formats for the
                            // card.
                            val cardNumber = buildMaskedNumber(clearDigits, lastFourDigits)
                            setNumber(cardNumber)
                        }
                        fragment.getBinding().subtitle.apply {
                            // The visible text and the spoken description are built separately:
                            // the text comes from the view model, and the description is built
                            // from the payment type, issuer and accessibility subtitle.
                            text = fragment.getViewModel()
                                .updateSubtitle(
                                    securityCodeUI?.issuer,
                                    lastFourDigits,
                                    securityCodeConfig.screen?.subtitle ?: ""
                                )

                            // Update the content description for the subtitle according to the accessibility settings
                            contentDescription = fragment.requireContext()
                                .buildAccessibilitySubtitle(
                                    securityCodeUI?.paymentTypeId,
                                    securityCodeUI?.issuer,
                                    lastFourDigits,
                                    securityCodeConfig.accessibility?.subtitle ?: ""
                                )

                            // The subtitle is shown only after both its text and its description
                            // have been set.
                            visibility = View.VISIBLE
                        }
                    }

                    is UiState.FilledInput -> {
                        fragment.getBinding().btTokenize.isEnabled = value.filled
                    }

                    is UiState.TokenizationResult -> {
                        value.resultCardToken.run {
                            // A failed result is passed to showError with no message or UX error.
                            // A successful one is published as TokenCreatedEvent. getOrThrow
                            // cannot throw here, because the null error means the Result
                            // succeeded.
                            val error = this.exceptionOrNull()

                            if (error != null) {

                                fragment.showError(error, null, null)

                            } else {
                                CommunicationEventBus.publish(
                                    CommunicationEvent.TokenCreatedEvent(getOrThrow()),
                                )
                            }
                        }

                    }

                    else -> Unit
                }
            }

            // Animation states are matched exhaustively with no else branch, so each subclass
            // handled below has its own effect.
            1 -> {
                value as AnimationUiState
                when (value) {
                    is AnimationUiState.ButtonProgressStarted -> {
                        fragment.getBinding().btTokenize.run {
                            // Progress is started first and then given the duration carried by the
                            // state.
                            setProgressStatus(AndesButtonProgressAction.START)
                            setProgressIndicatorDuration(value.duration)

                            // A new loading title only replaces titleLoading in the view model,
                            // and only when LoadScreen has already stored a ButtonProgress there.
                            // Otherwise it is dropped.
                            value.loadingTitle?.let { loadingText ->

                                fragment.getViewModel().buttonProgressMutable.value?.let {
                                    fragment.getViewModel()
                                        .updateButtonProgress(it.copy(titleLoading = loadingText))
                                }
                            }
                        }
                    }
                    // Payment process is completed and we have a result
                    is AnimationUiState.PaymentResultReady -> {
                        val paymentResult = value.paymentResult
                        val button = fragment.getBinding().btTokenize
                        val activity = fragment.requireActivity()
                        // This callback is wrapped in a CaseDispatcher and passed to explode
                        // below.
                        val callback = ViewActionDispatcher(fragment, paymentResult, 25)

                        // Full screen view on which the exploding animation is drawn
                        val animationView = View(button.context)
                        // The overlay matches the parent size on both axes so the animation can be
                        // drawn over the whole screen. A new view is added for each
                        // PaymentResultReady.
                        activity.addContentView(
                            animationView,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        // The status mapped from the payment result is given to the animator
                        // together with the button and the overlay.
                        val status = paymentResult.mapToStatus()
                        val builder = ExplodingButtonAnimator.Builder(button, animationView, status)
                        // The delay from the state is set on the builder before the animator is
                        // created, since explode uses the built configuration.
                        builder.delay = value.delay
                        ExplodingButtonAnimator(builder).explode(CaseDispatcher(callback, 13))
                    }
                    // An error has occurred and current process must finish
                    is AnimationUiState.PaymentFailed -> {
                        with(fragment.getBinding()) {
                            // The entered code is cleared, and the listener, if any, is told the
                            // field is filled without error.
                            securityCodeInput.binding.textField.setText("")
                            securityCodeInput.eventListener?.onEvent(EventSecurityCode.Filled(filledWithError = false))
                            securityCodeInput.binding.textField.run {
                                // The helper is set again to its current value and the field is
                                // returned to the IDLE state, so the input is reset after a
                                // failure.
                                setHelper(helper)
                                setState(AndesTextfieldCodeState.IDLE)
                            }
                        }

                        // The failure reaches showError as an IntegratorAbortException together
                        // with the message and UX error from the state.
                        fragment.showError(
                            IntegratorAbortException(),
                            value.message,
                            value.uxError
                        )

                        fragment.activity?.toggleActivityKeyboard()
                    }
                }
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so values sent to it must be UiAction.
                value as UiAction
                when (value) {
                    is UiAction.UpdateInputLength -> {
                        fragment.getBinding().cardComponent.apply {

                            // One bullet is drawn per entered character. For example, a length of
                            // 3 gives three bullets and a length of 0 gives an empty code, while a
                            // negative length makes padStart throw IllegalArgumentException.
                            setSecurityCode(securityCode = "".padStart(value.length, '\u2022'))
                        }

                    }

                    else -> Unit
                }
            }
        }
    }

}
