/*
 * Hosts the security code entry screen. onCreate builds a UI configuration from intent extras,
 * falling back to localized defaults, then binds the title, card, code input and continue button.
 * A button tap sends the typed code to the view model. Its tokenization result is posted on the
 * internal hub before the screen closes. Two flags survive recreation through the saved-state
 * bundle.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import com.quanerex.android.ccapcommons.extensions.hideKeyboard
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import com.quanerex.android.secureinputs.model.SecurityCodeLength
import com.quanerex.android.smarttokenization.SmartTokenizationStrings
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.databinding.SecurityCodeActivityBinding
import com.quanerex.android.smarttokenization.mobileactions.di.ViewModelModule
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CvvScreenDesignBM
import com.quanerex.android.smarttokenization.mobileactions.presentation.mappers.CardDetailsDrawerMapper
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.AccessibilityInfo
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.ButtonDesign
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.CvvUIConfiguration
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.InputDesign
import com.quanerex.android.smarttokenization.presentation.ui.custom.CvvCardConfiguration

internal class SecurityCodeScreenActivity : AbstractActivity() {

    /**
     * Public so SecurityCodeEventListener can reach the continue button and card component;
     * setContentView forces the inflation.
     */
    val binding by lazy {
        SecurityCodeActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelModule.getCvvScreenViewModel(this)
    }

    /**
     * Restored from saved state before the back callback is built, so the callback receives the
     * restored value.
     */
    private var isBackEnabled = true

    /**
     * Required extra: the !! throws a NullPointerException on first access if the intent lacks it,
     * which happens at the button click.
     */
    private val cardId by lazy {
        intent.getStringExtra(CARD_ID_KEY)!!
    }

    /**
     * Same contract as cardId; first read by trackCvvScreen on a fresh start, otherwise at the
     * click.
     */
    private val flowType by lazy {
        intent.getStringExtra(FLOW_TYPE_KEY)!!
    }

    private var withHashCvv: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fallback length, 3 when the extra is absent; card details from the configuration take
        // precedence below.
        val securityCodeLength = intent.getIntExtra(SECURITY_CODE_LENGTH_KEY, SECURITY_CODE_DEFAULT_LENGTH)
        // Any exception while reading the parcelable, or a null result, selects the default
        // configuration after the elvis.
        val cvvScreenConfig: CvvUIConfiguration = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ExtrasReader.getCvvScreenConfig(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<CvvScreenDesignBM>(CVV_SCREEN_CONFIG_KEY)
            }
        }
            .getOrNull()
            ?.let {
                // Missing optional fields become empty strings or a default card. For length, a
                // cardDetails.securityCodeLength of 4 wins over an extra of 3, and a null
                // cardDetails or null length falls back to the extra.
                CvvUIConfiguration(
                    title = it.title,
                    subtitle = it.subtitle ?: "",
                    cardUI = it.cardDetails?.let { card -> CardDetailsDrawerMapper(card) }
                        ?: CvvCardConfiguration(this),
                    inputDesign = InputDesign(it.cardDetails?.securityCodeLength ?: securityCodeLength),
                    button = ButtonDesign(
                        title = it.buttonTitle,
                        textProgress = it.buttonLoadingTitle,
                        shouldBeShown = false
                    ),
                    accessibilityInfo = AccessibilityInfo(
                        title = it.accessibility?.title ?: "",
                        subtitle = it.accessibility?.subtitle ?: "",
                        cardInfo = it.accessibility?.cardInfo ?: ""
                    )
                )
            }
            ?: CvvUIConfiguration(
                title = getString(SmartTokenizationStrings.smart_tokenization_cvv_screen_title),
                subtitle = "",
                cardUI = CvvCardConfiguration(this),
                inputDesign = InputDesign(securityCodeLength),
                button = ButtonDesign(
                    getString(SmartTokenizationStrings.smart_tokenization_cvv_continue_button_loading),
                    getString(SmartTokenizationStrings.smart_tokenization_cvv_continue_button_loading),
                    shouldBeShown = false
                ),
                accessibilityInfo = AccessibilityInfo("", "", "")
            )

        withHashCvv = intent.getBooleanExtra(WITH_HASH_CVV_KEY, false)

        with(cvvScreenConfig) {
            binding.title.apply {
                text = title
                contentDescription = accessibilityInfo.title
            }
            binding.subtitle.apply {
                text = subtitle
                contentDescription = accessibilityInfo.subtitle
            }
            binding.cardComponent.setupCard(cardUI, accessibilityInfo.cardInfo)
            binding.securityCodeInput.apply {
                // The input is sized to the same length the mask listener draws.
                applyModel(SecurityCodeLength(inputDesign.length))
                setEventListener(SecurityCodeEventListener(this@SecurityCodeScreenActivity, inputDesign))
                inputBinding.codeInput.apply {
                    requestFocus()
                    toggleKeyboard()
                }
            }
            binding.continueButton.apply {
                setTextInformation(button.title, button.textProgress)
                // shouldBeShown is false in both configuration branches, so the button starts
                // disabled until a Filled event or restored state enables it.
                setEnabledState(button.shouldBeShown)
                setOnClickListener {
                    hideKeyboard()
                    viewModel.trackContinueClick()
                    // Code, card, flow and hash flag go to the view model; its answer arrives
                    // through tokenizationResultLiveData below.
                    viewModel.setCVV(binding.securityCodeInput.securityCodeCode, cardId, flowType, withHashCvv)
                }
                setOnFinishAnimationListener(ButtonFinishListener(this, this@SecurityCodeScreenActivity))
            }
        }

        // Runs after the button setup so a restored enabled state overrides the initial disabled
        // one.
        if (savedInstanceState != null) {
            isBackEnabled = savedInstanceState.getBoolean(IS_BACK_ENABLED, true)
            binding.continueButton.setEnabledState(savedInstanceState.getBoolean(IS_CONTINUE_BUTTON_ENABLED, false))
        } else {
            // Only on a fresh start, so a recreation such as rotation does not track the screen
            // again.
            viewModel.trackCvvScreen(flowType)
        }

        // Marks the button succeeded and posts the result on the internal hub before hiding the
        // keyboard and closing the screen.
        viewModel.tokenizationResultLiveData.observe(this) {
            binding.continueButton.loadingStateSucceeded()
            InternalCommunicationHub.post(SecurityCodeModelEvent(it))
            binding.continueButton.hideKeyboard()
            finish()
        }

        // Toolbar navigation closes the screen without posting any SecurityCodeModelEvent.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // isBackEnabled is passed by value, so later changes to the field do not reach the
        // callback.
        onBackPressedDispatcher.addCallback(
            SecurityCodeBackCallback(this, isBackEnabled)
        )
    }

    /**
     * Writes the two keys onCreate reads back; the button flag comes from its current isEnabled,
     * not from the configuration.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean(IS_BACK_ENABLED, isBackEnabled)
        outState.putBoolean(IS_CONTINUE_BUTTON_ENABLED, binding.continueButton.isEnabled)
    }

    companion object {
        private const val CARD_ID_KEY = "card_id"

        private const val WITH_HASH_CVV_KEY = "with_hash_cvv"

        private const val FLOW_TYPE_KEY = "flow_type"

        private const val SECURITY_CODE_LENGTH_KEY = "security_code_length"
        private const val SECURITY_CODE_DEFAULT_LENGTH = 3

        private const val CVV_SCREEN_CONFIG_KEY = "cvv_screen_config"

        private const val IS_BACK_ENABLED = "is_back_enabled"
        private const val IS_CONTINUE_BUTTON_ENABLED = "is_continue_button_enabled"
    }
}
