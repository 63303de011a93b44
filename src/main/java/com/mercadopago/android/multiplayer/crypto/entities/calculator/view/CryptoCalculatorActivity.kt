/*
 * Abstract amount screen where the user types a transfer amount in either a crypto currency or a
 * local reference currency and sees the converted value of the other. onCreate reads the
 * recipients, currency, money flow and ambiguity flag from intent extras and asks the view model
 * for amount picker info. When that info arrives, the observer fills in the labels, the refresh
 * tooltip, zero initial amounts and a conversion watcher on each field. Subclasses supply the
 * abstract hooks for loading, events, the ambiguous-user modal, messages and the button label. The
 * view model's exchange rate job runs only between onResume and onPause, and onRetry repeats the
 * load.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.crypto.CryptoStrings
import com.mercadopago.android.multiplayer.crypto.databinding.CryptoCalculatorBinding
import com.mercadopago.android.multiplayer.crypto.dto.ManualInput
import com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel.CryptoCalculatorViewModel
import com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel.CryptoCalculatorViewModelFactory
import com.mercadopago.android.multiplayer.crypto.utils.ConversionTextWatcher
import com.mercadopago.android.multiplayer.crypto.utils.CryptoAmountTextWatcher
import com.mercadopago.android.multiplayer.crypto.utils.DecimalTextWatcher
import com.mercadopago.android.multiplayer.crypto.utils.ExchangeAmountWatcher

@StabilityInferred(parameters = 0)
abstract class CryptoCalculatorActivity : BaseBindingActivity<CryptoCalculatorViewModel>() {

    /**
     * Inflated on first access. The unsynchronized lazy mode relies on access from the main
     * thread, where these activity callbacks and view listeners run.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CryptoCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * Sent to the view model with every caps check in validateAmount, so a subclass can change it
     * to alter that check.
     */
    protected var capsValidationEnabled: Boolean = true
    /**
     * Starts as "0" and gains the crypto currency's separator and zero decimals once info loads.
     * For example, "0" with separator "." and 8 decimals becomes "0.00000000".
     */
    private var initialAmount: String = "0"
    /**
     * Local counterpart of initialAmount. It is padded only when the local currency allows
     * decimals, so for a currency with zero decimals it stays "0".
     */
    private var initialLocalAmount: String = "0"

    /**
     * Returns the root of the lazy binding, so the first request for the content view is what
     * inflates the layout.
     */
    override fun getContentView(): View = binding.root

    /**
     * Runs when the continue button is clicked and once right after amount picker info has been
     * applied to the views.
     */
    abstract fun onAmountPickerLoaded()
    /**
     * Runs after each edit of the local field, through the early watcher, and for each view model
     * event.
     */
    abstract fun onEventReceived()
    /**
     * Receives the modal stored in the view model when either ambiguous-user control is tapped; it
     * is not called while that modal is null.
     */
    abstract fun showAmbiguousUserModal(modal: UserAmbiguousModal)
    abstract fun onShowMessage(message: String)
    abstract fun submitManualTransfer(manualInput: ManualInput, user: User)
    /**
     * Gives the button a label during onCreate, before the loaded continueLabel replaces it.
     */
    abstract fun getPrimaryButtonText(): String

    /**
     * Swaps which amount widgets are shown. True shows the crypto text view, the local edit field
     * and the error and request params rows, and hides the crypto edit field, the local text view
     * and the flagged row; false does the reverse.
     */
    fun setAmountViewsVisible(isVisible: Boolean) {
        binding.amountEditTextCrypto.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.abstractCryptoCalculatorAmountTextViewCrypto.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.amountEditTextLocal.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.abstractCryptoCalculatorAmountTextViewLocal.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.exchangeRateMessage.flagged.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.exchangeRateMessage.error.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.exchangeRateMessage.requestParams.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Stores the recipients in the view model, then requests amount picker info, with a money flow
     * of "crypto_transfer" when no extra is given. The result comes back through
     * amountPickerInfoLiveData.
     */
    private fun loadAmountPickerInfo() {
        viewModel.setUsers(intent.extras?.getParcelableArrayList(USERS))
        viewModel.fetchAmountPickerInfo(
            isAmbiguousUser = isAmbiguousUser,
            currencyId = getCurrency(),
            moneyFlow = intent.extras?.getString(MONEY_FLOW) ?: "crypto_transfer"
        )
    }

    private fun getCurrency(): String? = intent.extras?.getString(CURRENCY)

    /**
     * Read from the extras on each access; it is false when the activity has no extras.
     */
    private val isAmbiguousUser: Boolean
        get() = intent.extras?.getBoolean(AMBIGUOUS_USER) ?: false

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, CryptoCalculatorViewModelFactory())
            .get(CryptoCalculatorViewModel::class.java)

    /**
     * A null amount is dropped without calling the view model; otherwise the caps check receives
     * the current capsValidationEnabled.
     */
    protected fun validateAmount(amount: Double?) {
        amount?.let {
            viewModel.validateCaps(it, capsValidationEnabled)
        }
    }

    /**
     * On a cancelled result from any request code, the continue button stops loading and is
     * enabled again. Other results leave the button unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == RESULT_CANCELED) {
            binding.continueButton.setLoading(false)
            binding.continueButton.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both controls open the same modal, which is set only in the amount picker observer, so
        // taps before the info loads do nothing.
        binding.ambiguousUserHelpButton.setOnClickListener {
            val userAmbiguousModal = viewModel.userAmbiguousModal

            if (userAmbiguousModal != null) {
                showAmbiguousUserModal(userAmbiguousModal)
            }
        }

        binding.ambiguousAvatarContainer.setOnClickListener {
            val userAmbiguousModal = viewModel.userAmbiguousModal

            if (userAmbiguousModal != null) {
                showAmbiguousUserModal(userAmbiguousModal)
            }
        }

        // Seeds both fields with a plain "0" before the currency formats are known. Focus goes to
        // the local field, so typing starts in the local currency.
        binding.amountEditTextCrypto.setInitialAmount(initialAmount)
        binding.amountEditTextLocal.setInitialAmount(initialLocalAmount)
        binding.amountEditTextLocal.requestFocus()

        binding.switcher.setOnClickListener {
            binding.amountEditTextCrypto.editText.requestFocus()
        }

        // Early watchers: crypto edits trigger the caps check and local edits call
        // onEventReceived. setTextWatcher is called again on both fields once info loads.
        binding.amountEditTextCrypto.setTextWatcher(object :
            CryptoAmountTextWatcher {
            override fun notifyAmount(amount: String) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validateAmount(binding.amountEditTextCrypto.amount)
            }
        })

        binding.amountEditTextLocal.setTextWatcher(object :
            CryptoAmountTextWatcher {
            override fun notifyAmount(amount: String) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                onEventReceived()
            }
        })

        binding.continueButton.text = getPrimaryButtonText()
        val users = intent.extras?.getParcelableArrayList<User>(USERS)

        // A null or empty list shows no recipient. A single user gets the avatar showcase, with
        // the name and an accessibility text made of the send-to prefix plus the name; two or more
        // users hide the showcase and fill the contacts list.
        if (!users.isNullOrEmpty()) {
            if (users.size < 2) {
                binding.avatarsShowcaseContainer.visibility = View.VISIBLE
                val user = users.first()
                binding.singleAvatarName.visibility = View.VISIBLE
                val userFullName = user.fullName
                val accessibilityText = getStringResource(StringResources.multiplayer_commons_accessibility_send_to)
                binding.singleAvatarName.text = userFullName
                binding.singleAvatarName.contentDescription = accessibilityText + userFullName
                binding.calculatorUserAvatars.setUserList(users)
            } else {
                binding.avatarsShowcaseContainer.visibility = View.GONE
                binding.selectedContactsList.setPlainContacts(users)
            }
        }

        loadAmountPickerInfo()

        // Null responses are ignored. The continue click listener is attached only here, so the
        // button does nothing until info arrives.
        viewModel.amountPickerInfoLiveData.observe(this) { response ->
            response?.let {
                binding.continueButton.setOnClickListener {
                    onAmountPickerLoaded()
                }

                viewModel.setUserAmbiguousModal(
                    userAmbiguousModal = response.modal,
                    contactMessage = response.contactMessage
                )
                val moneyAmountScreenText = response.screenText
                val exchangeRateInformation = response.exchangeRateInformation
                binding.continueButton.text = moneyAmountScreenText.continueLabel
                toolbar.title = moneyAmountScreenText.title

                // Puts the refresh interval into the tooltip text; for example, an interval of 30
                // turns "{seconds_to_refresh}" into "30".
                val tooltipText = moneyAmountScreenText.tooltipText
                    .replace(
                        oldValue = "{seconds_to_refresh}",
                        newValue = exchangeRateInformation.nextRefreshIntervalInSeconds.toString()
                    )

                val tooltip = AndesTooltip(
                    this,
                    AndesTooltipStyle.DARK,
                    null,
                    tooltipText,
                    false,
                    AndesTooltipLocation.BOTTOM,
                    null,
                    AndesTooltipSize.FULL_SIZE
                )

                // The tooltip is built once per response and shown below the request params row
                // when that row is tapped.
                binding.exchangeRateMessage.requestParams.setOnClickListener {
                    tooltip.show(binding.exchangeRateMessage.requestParams)
                }

                // The exchange rate list is indexed by direction: entry 0 converts typed crypto
                // into local and entry 1 converts typed local into crypto, so it needs at least
                // two entries.
                val (currency, localCurrency, exchangeRate) = with(it) {
                    Triple(
                        first = this.currency,
                        second = localReferenceCurrency,
                        third = exchangeRateInformation.exchangeRate
                    )
                }

                // For example, "0" plus separator "," plus two zeros gives "0,00". Unlike the
                // crypto amount below, this padding is conditional.
                if (localCurrency.maximumDecimals > 0) {
                    initialLocalAmount = initialLocalAmount +
                        localCurrency.decimalSeparator +
                        "0".repeat(localCurrency.maximumDecimals)
                }

                initialAmount = initialAmount +
                    currency.decimalSeparator +
                    "0".repeat(currency.maximumDecimals)

                binding.amountEditTextCrypto.setCurrencySymbol(currency.currencySymbol)
                binding.amountEditTextCrypto.setInitialAmount(initialAmount)
                binding.amountEditTextCrypto.setCurrency(currency)

                // firstDecimals picks the crypto watcher, ConversionTextWatcher or
                // DecimalTextWatcher. Both write the typed crypto and the converted local amount
                // into their text views.
                if (currency.firstDecimals) {
                    binding.amountEditTextCrypto.setTextWatcher(
                        watcher = ConversionTextWatcher(
                            editText = binding.amountEditTextCrypto.editText,
                            initialAmountView = binding.abstractCryptoCalculatorAmountTextViewCrypto,
                            convertedAmountView = binding.abstractCryptoCalculatorAmountTextViewLocal,
                            initialCurrency = currency,
                            conversionCurrency = localCurrency,
                            exchangeRate = exchangeRate[0].exchangeRate
                        )
                    )
                } else {
                    binding.amountEditTextCrypto.setTextWatcher(
                        watcher = DecimalTextWatcher(
                            editText = binding.amountEditTextCrypto.editText,
                            initialAmountView = binding.abstractCryptoCalculatorAmountTextViewCrypto,
                            convertedAmountView = binding.abstractCryptoCalculatorAmountTextViewLocal,
                            initialCurrency = currency,
                            conversionCurrency = localCurrency,
                            exchangeRate = exchangeRate[0].exchangeRate
                        )
                    )
                }

                binding.amountEditTextLocal.setCurrencySymbol(localCurrency.currencySymbol)
                binding.amountEditTextLocal.setInitialAmount(initialLocalAmount)
                binding.amountEditTextLocal.setCurrency(localCurrency)

                // The local field has three cases: with decimals, firstDecimals picks Conversion
                // or Decimal as for crypto; with zero decimals, ExchangeAmountWatcher is used. All
                // three use rate entry 1.
                if (localCurrency.maximumDecimals > 0) {
                    if (localCurrency.firstDecimals) {
                        binding.amountEditTextLocal.setTextWatcher(
                            watcher = ConversionTextWatcher(
                                editText = binding.amountEditTextLocal.editText,
                                initialAmountView = binding.abstractCryptoCalculatorAmountTextViewLocal,
                                convertedAmountView = binding.abstractCryptoCalculatorAmountTextViewCrypto,
                                initialCurrency = localCurrency,
                                conversionCurrency = currency,
                                exchangeRate = exchangeRate[1].exchangeRate
                            )
                        )
                    } else {
                        binding.amountEditTextLocal.setTextWatcher(
                            watcher = DecimalTextWatcher(
                                editText = binding.amountEditTextLocal.editText,
                                initialAmountView = binding.abstractCryptoCalculatorAmountTextViewLocal,
                                convertedAmountView = binding.abstractCryptoCalculatorAmountTextViewCrypto,
                                initialCurrency = localCurrency,
                                conversionCurrency = currency,
                                exchangeRate = exchangeRate[1].exchangeRate
                            )
                        )
                    }
                } else {
                    binding.amountEditTextLocal.setTextWatcher(
                        watcher = ExchangeAmountWatcher(
                            editText = binding.amountEditTextLocal.editText,
                            initialAmountView = binding.abstractCryptoCalculatorAmountTextViewLocal,
                            convertedAmountView = binding.abstractCryptoCalculatorAmountTextViewCrypto,
                            initialCurrency = localCurrency,
                            conversionCurrency = currency,
                            exchangeRate = exchangeRate[1].exchangeRate
                        )
                    )
                }

                // Both text views show the symbol and the padded zero through the same format
                // string, matching the fields' initial values.
                binding.abstractCryptoCalculatorAmountTextViewLocal.text = resources.getString(
                    CryptoStrings.crypto_transfer_name_text,
                    localCurrency.currencySymbol,
                    initialLocalAmount
                )

                binding.abstractCryptoCalculatorAmountTextViewCrypto.text = resources.getString(
                    CryptoStrings.crypto_transfer_name_text,
                    currency.currencySymbol,
                    initialAmount
                )

                // Content becomes visible before the subclass hook runs, so onAmountPickerLoaded
                // sees the filled views.
                showContent()
                onAmountPickerLoaded()
            }
        }

        // Each event passes through runOnce before it reaches onEventReceived.
        viewModel.eventLiveData.observe(this) { event ->
            event.runOnce {
                onEventReceived()
            }
        }

        // The button starts disabled; in this class, only a cancelled activity result enables it
        // again.
        binding.continueButton.isEnabled = false
        setupToolbar()
    }

    /**
     * Stops the exchange rate job when the screen leaves the foreground; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopExchangeRateJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startExchangeRateJob()
    }

    /**
     * Repeats the whole load, including setUsers; the observer then applies the new response to
     * the views again.
     */
    override fun onRetry() {
        loadAmountPickerInfo()
    }

    /**
     * Intent extra keys that callers use to pass the ambiguity flag, currency, money flow and
     * recipient list.
     */
    companion object {
        const val AMBIGUOUS_USER = "ambiguous_user"
        const val CURRENCY = "currency"
        const val MONEY_FLOW = "money_flow"
        const val USERS = "users"
    }
}
