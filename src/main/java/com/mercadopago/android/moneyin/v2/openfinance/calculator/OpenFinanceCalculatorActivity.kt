/*
 * Shows an amount-entry screen for open finance money-in. It reads account, bank and amount from
 * the launching intent or deep link into the shared OpenFinanceCalculatorConfig, asks the view
 * model to load configuration, and renders each UI state it emits. After loading, every amount
 * edit is checked against the min, max and remaining cap held in the view model's cached response.
 * The result is pushed back into the same state stream, which sets the disclaimer and enables or
 * disables continue. Continue copies amount and reason into the config and opens
 * review-and-confirm for a result; any result other than the error code clears the config and
 * closes this screen, passing that result on.
 */
package com.mercadopago.android.moneyin.v2.openfinance.calculator

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quanerex.android.addresses.core.presentation.widgets.TextFieldInputFilter
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.components.utils.getAmountDecimalFormatSymbols
import com.quanerex.android.credits.ui_components.components.utils.notEmpty
import com.quanerex.android.credits.ui_components.components.utils.parseAmount
import com.quanerex.android.credits.ui_components.components.utils.setOnSingleClickListener
import com.quanerex.android.credits.ui_components.components.utils.showToast
import com.quanerex.android.dami_ui_components.amount_edit.DisclaimerType
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.hideKeyboard
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceCalculatorBinding
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorConfig
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.GenericError
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.InvalidAmount
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.Loaded
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.Loading
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.NetworkError
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.OpenFinanceCalculatorViewModel
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.RemainingCapReached
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.ShowToast
import com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel.ValidAmount
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.OpenFinanceReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler

class OpenFinanceCalculatorActivity : MoneyInBaseActivity() {
    /**
     * One state stream carries both the states the view model produces and the validation states
     * this activity writes from the amount listener, so a single observer handles both.
     */
    private val viewModel: OpenFinanceCalculatorViewModel by viewModels()
    private lateinit var binding: OpenFinanceCalculatorBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against contentView without attaching, so it gets that parent's
        // layout params, and is then installed with setContentView.
        binding = OpenFinanceCalculatorBinding.bind(
            layoutInflater.inflate(
                R.layout.moneyin_v2_activity_open_finance_calculator,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        // The spinner is hidden only at the end of the Loaded branch when response and texts are
        // both present, or by either error branch.
        showFullScreenProgressBar()

        val accountId = getAccountId()
        val bank = getBanks()
        val amount = getAmount()
        // These config values outlive this screen: the Loaded branch reads calculatorAmount back
        // as the starting amount, and the config is cleared only when review-and-confirm returns a
        // non-error result.
        OpenFinanceCalculatorConfig.accountId = accountId
        OpenFinanceCalculatorConfig.bank = bank
        OpenFinanceCalculatorConfig.calculatorAmount = amount

        // The observer is tied to this activity's lifecycle, so states are delivered only while it
        // is at least started.
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is Loading -> {
                    showFullScreenProgressBar()
                }

                is Loaded -> {
                    binding.errorViewCalculator.visibility = View.GONE
                    binding.clCalculatorContainer.visibility = View.VISIBLE
                    supportActionBar?.show()
                    val response = uiState.response
                    val texts = uiState.texts
                    // If either value is null, none of the amount, preset or button setup runs and
                    // the spinner stays up. Only the reason field below is still configured.
                    if (response != null && texts != null) {
                        supportActionBar?.setTitle(texts["open_finance_calculator_screen_title"])
                        val remainingCap = texts["open_finance_calculator_remaining_cap"].orEmpty()

                        if (remainingCap.notEmpty()) {
                            binding.amountDisplay.setDisclaimer(remainingCap, DisclaimerType.DISCLAIMER)
                            utilsHelper.sendEvent(
                                "/money_in/open_finance/calculator/message",
                                hashMapOf("message" to remainingCap)
                            )
                        }

                        response.presets?.let { presets ->
                            val presetList = presets.map { preset ->
                                AmountPreset(
                                    preset.label,
                                    preset.amount,
                                    null
                                )
                            }

                            // A tapped preset is logged with its raw amount. Its amount is then
                            // truncated before display, for example 150.75 becomes "150" before
                            // parseAmount.
                            binding.presets.setPresets(presetList) { preset ->
                                utilsHelper.sendEvent(
                                    "/money_in/open_finance/calculator/preset",
                                    hashMapOf("amount" to preset.amount.toString())
                                )
                                binding.amountDisplay.amount =
                                    preset.amount.toInt().toString().parseAmount()
                            }
                        }

                        binding.title.text = texts["open_finance_calculator_title"]

                        // The comparison is strict, so a starting amount equal to min leaves
                        // continue disabled until the amount is edited. For example, min 10 with
                        // amount 10 stays disabled, and the 0.0 default stays disabled whenever
                        // min is 0 or more.
                        binding.continueButton.isEnabled =
                            OpenFinanceCalculatorConfig.calculatorAmount > response.min
                        binding.continueButton.text =
                            texts["open_finance_calculator_continue_button"]
                        binding.continueButton.setOnSingleClickListener { continueToReviewAndConfirm() }
                        binding.amountDisplay.apply {
                            initialize()
                            currencySymbol = response.currencySymbol
                            binding.amountDisplay.amount =
                                OpenFinanceCalculatorConfig.calculatorAmount
                            setDecimalFormatSymbols(
                                getAmountDecimalFormatSymbols(
                                    AuthenticationFacade.getSiteId()
                                )
                            )
                            // Limits come from viewModel.calculatorResponse, not uiState.response.
                            // If any of min, max, remainingCap or texts is missing, no validation
                            // state is emitted and the button keeps its previous state.
                            setOnAmountChanged {
                                val amount = binding.amountDisplay.amount
                                // Validates the typed amount against the configured limits
                                val min = viewModel.calculatorResponse?.model?.min
                                    ?: return@setOnAmountChanged
                                val max = viewModel.calculatorResponse?.model?.max
                                    ?: return@setOnAmountChanged
                                val remainingCapAmount = viewModel.calculatorResponse?.model?.remainingCap
                                    ?: return@setOnAmountChanged
                                val validationTexts = viewModel.calculatorResponse?.texts
                                    ?: return@setOnAmountChanged
                                // The order of checks decides which message wins. With min 10, max
                                // 5000 and remainingCap 2000: 0 gives RemainingCapReached, 6000
                                // gives max exceeded, 5 gives min not reached, 3000 gives the
                                // remaining-cap error, and 1500 is valid. Values equal to min, max
                                // or cap are valid here, unlike the strict min check on load.
                                if (amount == 0.0) {
                                    // Assigning the state makes the same observer run again with
                                    // this new state, which updates the disclaimer and the
                                    // continue button.
                                    viewModel.mutableUiState.value = RemainingCapReached(
                                        validationTexts["open_finance_calculator_remaining_cap"]
                                    )
                                } else if (amount > max) {
                                    viewModel.mutableUiState.value = InvalidAmount(
                                        validationTexts["open_finance_calculator_max_exceeded"]
                                    )
                                } else if (amount < min) {
                                    viewModel.mutableUiState.value = InvalidAmount(
                                        validationTexts["open_finance_calculator_min_not_reached"]
                                    )
                                } else if (amount > remainingCapAmount) {
                                    viewModel.mutableUiState.value = InvalidAmount(
                                        validationTexts["open_finance_calculator_remaining_cap"]
                                    )
                                } else {
                                    viewModel.mutableUiState.value = ValidAmount(
                                        validationTexts["open_finance_calculator_remaining_cap"]
                                    )
                                }
                            }
                        }
                        hideFullScreenProgressBar()
                    }

                    // This block runs on every Loaded state, even when response or texts are null.
                    // In that case the label and placeholder fall back to empty strings and no
                    // counter limit is set.
                    val number = uiState.response?.allowedMaxCharacters

                    with(binding.reasonField) {
                        this.setTextFilters(
                            listOf(TextFieldInputFilter(2))
                        )
                        if (number != null) {
                            // allowedMaxCharacters is converted with toInt(), so any fractional
                            // part is dropped.
                            this.setCounter(number.toInt())
                        }
                        setShowCounter(true)
                        this.setLabel(
                            texts?.get("open_finance_calculator_reason_title")
                                .orEmpty()
                        )
                        this.setPlaceholder(
                            texts?.get("open_finance_calculator_reason_placeholder")
                                .orEmpty()
                        )
                    }
                }

                is ShowToast -> {
                    // A null message shows no toast.
                    uiState.message?.let {
                        showToast(this, it)
                    }
                }

                is ValidAmount -> {
                    val amountValidation = uiState.message.orEmpty()
                    // The old disclaimer is cleared before the neutral one is set, so an earlier
                    // error styling does not remain. An empty message is still set, but it is not
                    // logged.
                    binding.amountDisplay.clearDisclaimer()
                    binding.amountDisplay.setDisclaimer(
                        amountValidation,
                        DisclaimerType.DISCLAIMER
                    )
                    if (amountValidation.notEmpty()) {
                        utilsHelper.sendEvent(
                            "/money_in/open_finance/calculator/message",
                            hashMapOf("message" to amountValidation)
                        )
                    }
                    binding.continueButton.isEnabled = true
                    // The click listener is attached again here, so continue works even when the
                    // Loaded branch never attached it.
                    binding.continueButton.setOnSingleClickListener { continueToReviewAndConfirm() }
                }

                is RemainingCapReached -> {
                    val remainingCapReachedMessage = uiState.message.orEmpty()
                    binding.amountDisplay.clearDisclaimer()
                    binding.amountDisplay.setDisclaimer(
                        remainingCapReachedMessage,
                        DisclaimerType.DISCLAIMER
                    )
                    if (remainingCapReachedMessage.notEmpty()) {
                        utilsHelper.sendEvent(
                            "/money_in/open_finance/calculator/message",
                            hashMapOf("message" to remainingCapReachedMessage)
                        )
                    }
                    // A zero amount disables continue with neutral styling rather than an error.
                    binding.continueButton.isEnabled = false
                }

                is InvalidAmount -> {
                    val amountValidation = uiState.message.orEmpty()
                    // No clearDisclaimer call comes first here; the message is shown with ERROR
                    // styling in place of the current one.
                    binding.amountDisplay.setDisclaimer(amountValidation, DisclaimerType.ERROR)
                    if (amountValidation.notEmpty()) {
                        utilsHelper.sendEvent(
                            "/money_in/open_finance/calculator/message",
                            hashMapOf("message" to amountValidation)
                        )
                    }
                    binding.continueButton.isEnabled = false
                }

                is NetworkError -> {
                    // Both error branches hide the keyboard, toolbar and spinner and swap the
                    // calculator container for the error view. Retry calls loadConfigurations
                    // again, and a later Loaded state restores the container and the toolbar.
                    hideKeyboard(this, binding.amountDisplay)
                    supportActionBar?.hide()
                    hideFullScreenProgressBar()
                    binding.clCalculatorContainer.visibility = View.GONE
                    binding.errorViewCalculator.visibility = View.VISIBLE
                    NetworkErrorHandler(binding.errorViewCalculator) { viewModel.loadConfigurations() }.show()
                }

                is GenericError -> {
                    hideKeyboard(this, binding.amountDisplay)
                    supportActionBar?.hide()
                    hideFullScreenProgressBar()
                    binding.clCalculatorContainer.visibility = View.GONE
                    binding.errorViewCalculator.visibility = View.VISIBLE
                    val title = uiState.title
                    val message = uiState.message
                    ErrorScreen(
                        container = binding.errorViewCalculator,
                        onClickRetry = {
                            viewModel.loadConfigurations()
                        },
                        title = title,
                        message = message,
                        screenName = "OpenFinanceCalculatorActivity"
                    ).show()
                }
            }
        }

        // Loading starts after the observer is registered, so the states it produces reach the
        // when block above.
        viewModel.loadConfigurations()

        utilsHelper.sendScreen(
            "/money_in/open_finance/calculator",
            null
        )
    }

    /**
     * The intent extra takes precedence over the deep-link query parameter, and the result is null
     * if neither is present.
     */
    private fun getAccountId(): String? {
        return intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
    }

    private fun getBanks(): String? {
        return intent.getStringExtra("bank") ?: intent.data?.getQueryParameter("bank")
    }

    private fun getAmount(): Double {
        return (intent.data?.getQueryParameter("amount")?.toDouble()
            ?: intent.getDoubleExtra("amount", 0.0))
    }

    private fun continueToReviewAndConfirm() {
        // The Double is logged in its default form, for example 150.0 becomes "150.0".
        val amountInString = binding.amountDisplay.amount.toString()
        utilsHelper.sendEvent(
            "/money_in/open_finance/calculator/continue",
            hashMapOf("amount" to amountInString)
        )

        // Writing to the config before reading it back keeps the config and the outgoing extras
        // identical, so a retry after an error result starts from the last entered amount and
        // reason.
        OpenFinanceCalculatorConfig.calculatorAmount = binding.amountDisplay.amount
        OpenFinanceCalculatorConfig.reason = binding.reasonField.text

        val amount = OpenFinanceCalculatorConfig.calculatorAmount
        val accountId = OpenFinanceCalculatorConfig.accountId
        val bank = OpenFinanceCalculatorConfig.bank
        val reason = OpenFinanceCalculatorConfig.reason

        val intent = Intent(this, OpenFinanceReviewAndConfirmActivity::class.java).apply {
            putExtra("bank", bank)
            putExtra("calculator_amount", amount)
            putExtra("account_id", accountId)
            putExtra("reason", reason)
        }
        // The request code is matched in onActivityResult to tell this flow's result apart from
        // others.
        startActivityForResult(intent, OPEN_FINANCE_REVIEW_AND_CONFIRM_CODE)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is always forwarded to this screen's caller. On OPEN_FINANCE_ERROR the
        // screen stays open with the config intact; any other code clears it and finishes.
        if (requestCode == OPEN_FINANCE_REVIEW_AND_CONFIRM_CODE) {
            setResult(resultCode)
            if (resultCode != OPEN_FINANCE_ERROR) {
                OpenFinanceCalculatorConfig.clear()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Leaving by back reports the same error code that keeps this screen open when
        // review-and-confirm returns it.
        setResult(OPEN_FINANCE_ERROR)
        utilsHelper.sendEvent(
            "/money_in/open_finance/calculator/back",
            null
        )
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the amount field each time the screen resumes, including on return from
        // review-and-confirm.
        binding.amountDisplay.requestFocus()
    }

    companion object {
        /**
         * This value is used only as the request code for review-and-confirm.
         */
        private const val OPEN_FINANCE_REVIEW_AND_CONFIRM_CODE = 3
        /**
         * This value is set as the result on back, and as a result code from review-and-confirm it
         * keeps this screen open.
         */
        private const val OPEN_FINANCE_ERROR = 123
    }
}
