/*
 * Renders view model output onto SecurityCodeActivity, and is meant to be used as a LiveData
 * observer callback. One instance is created per stream, and the constructor's type value picks
 * whether invoke casts incoming values to UiState or to UiAction. Loading a screen configures the
 * input length, card preview, title, button texts, status bar colour and subtitles from
 * SecurityCodeConfig. Later states enable the button, start its result animation, or abort through
 * InternalCommunicationHub. All view and view model access goes through the activity's public
 * binding and viewModel.
 */
package com.quanerex.android.smarttokenization.presentation.ui

import android.view.View
import android.view.WindowManager
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.commons.result.buildMaskedNumber
import com.quanerex.android.smarttokenization.commons.result.getButtonIdleText
import com.quanerex.android.smarttokenization.commons.result.getButtonLoadingText
import com.quanerex.android.smarttokenization.commons.result.buildAccessibilitySubtitle
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonType
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeUI
import com.quanerex.android.smarttokenization.data.SecurityCodeAbortException
import com.quanerex.android.smarttokenization.presentation.ui.custom.CvvCardConfiguration
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiAction
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState

/**
 * Renders the [SecurityCodeActivity] screen: [type] 0 handles [UiState] values, any other [type] handles [UiAction] values.
 */
@Suppress("LongMethod")
class SecurityCodeStateHandler(
    val activity: SecurityCodeActivity,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The value is cast without a check, so a null or a value of the other kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> when (val state = value as UiState) {
                is UiState.FilledInput -> {
                    val isFilled = state.filled
                    // The progress button stays enabled only while the input reports itself
                    // filled.
                    activity.binding.buttonProgress.setEnabledState(isFilled)
                }
                is UiState.LoadScreen -> {
                    val config = state.securityCodeConfig
                    // The screen view is tracked first, tagged with the config's flowType.
                    activity.viewModel.trackCvvScreen(config.flowType)

                    val length = config.securityCodeLength

                    activity.binding.securityCodeInput.apply {
                        // The input takes the config's code length, then grabs focus and opens the
                        // keyboard so typing can start right away.
                        applyModel(com.quanerex.android.secureinputs.model.SecurityCodeLength(length))
                        binding.editText.apply {
                            requestFocus()
                            toggleKeyboard(this)
                        }
                    }
                    // card
                    activity.binding.cardComponent.showCard(
                        details = config.cardDesign ?: CvvCardConfiguration(activity),
                        bankName = config.accessibility?.cardInfo.orEmpty()
                    )
                    val screen = config.screen
                    // The resource title is used when screen or its title is null.
                    activity.binding.titleView.setText(
                        screen?.let { screen.title }
                            ?: activity.getString(R.string.smart_tokenization_cvv_screen_title)
                    )

                    // Three-step fallback: the idle text for the UI's buttonType, then the
                    // screen's buttonTitle, then the CONTINUE text. For example, if the buttonType
                    // text is empty and buttonTitle is "Pay", the result is "Pay".
                    fun SecurityCodeUI?.buttonAccessibilityText() = getButtonIdleText(
                        activity,
                        this?.buttonType
                    )
                        .takeIf { it.isNotEmpty() }
                        ?: with(screen) { this?.buttonTitle.orEmpty() }.takeIf { it.isNotEmpty() }
                        ?: getButtonIdleText(
                            activity,
                            ButtonType.CONTINUE
                        )

                    // Same fallback chain as above, using the loading texts and
                    // buttonLoadingTitle.
                    fun SecurityCodeUI?.loadingButtonAccessibilityText() = getButtonLoadingText(
                        activity,
                        this?.buttonType
                    )
                        .takeIf { it.isNotEmpty() }
                        ?: with(screen) { this?.buttonLoadingTitle.orEmpty() }.takeIf { it.isNotEmpty() }
                        ?: getButtonLoadingText(
                            activity,
                            ButtonType.CONTINUE
                        )

                    fun getButtonAccessibilityText(securityCodeUi: SecurityCodeUI?) =
                        securityCodeUi.buttonAccessibilityText()

                    fun getButtonLoadingAccessibilityText(securityCodeUi: SecurityCodeUI?) =
                        securityCodeUi.loadingButtonAccessibilityText()

                    with(activity.binding.buttonProgress) {
                        // The button starts disabled and only becomes enabled through a later
                        // FilledInput state. The activity receives the finish-animation callback.
                        setEnabledState(false)
                        setTextInformation(
                            getButtonAccessibilityText(config.securityCodeUI),
                            getButtonLoadingAccessibilityText(config.securityCodeUI)
                        )
                        setOnFinishAnimationListener(activity)
                    }

                    config.securityCodeUI?.statusBarColor?.toInt()?.let {
                        activity.window.apply {
                            // Window.statusBarColor only takes effect when this flag is set.
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = it
                        }
                    }

                    val lastFour = config.lastFourDigits
                    // Without a card design, the pattern 4,4,4,4 sums to 16, so a 16-digit masked
                    // number ending in lastFour is shown.
                    val cardPattern = config.cardDesign?.cardNumberPattern ?: intArrayOf(4, 4, 4, 4)
                    activity.binding.cardComponent
                        .apply {
                            cardDrawerView.card.setNumber(
                                buildMaskedNumber(
                                    cardNumberLength = cardPattern.sum(),
                                    lastFourDigits = lastFour
                                )
                            )
                        }

                    val subtitle = config.screen?.subtitle.orEmpty()
                    // The visible text and the spoken contentDescription are built separately, so
                    // screen readers hear the accessibility subtitle rather than the on-screen
                    // one.
                    val voiceOverSubtitle = config.accessibility?.subtitle.orEmpty()
                    activity.binding.subtitleView.apply {
                        text = activity.viewModel.updateSubtitle(
                            config.securityCodeUI?.issuer,
                            lastFour,
                            subtitle
                        )
                        contentDescription = buildAccessibilitySubtitle(
                            activity,
                            config.securityCodeUI?.paymentTypeId,
                            config.securityCodeUI?.issuer,
                            lastFour,
                            voiceOverSubtitle
                        )
                        visibility = View.VISIBLE
                    }
                }
                is UiState.TokenizationResult -> {
                    // The progress animation is given the resulting card token. Its end is
                    // reported to the activity through the listener set at load.
                    activity.binding.buttonProgress
                        .startProgressAnimation(state.resultCardToken)
                }
                is UiState.Abort -> {
                    // An abort is tracked, then reported to listeners of the hub as a failed
                    // result carrying SecurityCodeAbortException, and finally the keyboard is
                    // hidden.
                    activity.viewModel.trackAbort()
                    InternalCommunicationHub.post(
                        SecurityCodeModelEvent(
                            Result.failure(
                                SecurityCodeAbortException
                            )
                        )
                    )
                    com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard(activity)
                }
            }
            else -> when (val action = value as UiAction) {
                is UiAction.UpdateInputLength -> {
                    // Builds one mask character per typed digit, so a length of 3 gives "•••". A
                    // negative length would make padStart throw IllegalArgumentException.
                    activity.binding.cardComponent.setSecurityCode(
                        "".padStart(action.length, LIST_UX_DEFAULT_LENGTH_CVV)
                    )
                }
            }
        }
    }
}
/**
 * The mask character drawn on the card preview for each typed security code digit.
 */
private const val LIST_UX_DEFAULT_LENGTH_CVV = '•'
