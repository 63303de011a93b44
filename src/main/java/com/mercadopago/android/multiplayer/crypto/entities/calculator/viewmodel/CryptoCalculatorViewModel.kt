/*
 * Drives the crypto amount calculator screen: it loads amount-picker data for the first user,
 * checks entered amounts against caps, and polls exchange rates. A successful
 * fetchAmountPickerInfo stores the response in LiveData, feeds its rules into caps, publishes
 * balance labels and then starts the polling loop. The loop needs that stored response to read its
 * currency pair. validateCaps and the polling loop both read caps.list and emit one-shot
 * CalculatorUiState events through eventLiveData. Both requests send the first user's id, or null
 * when users is empty or unset.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountLabels
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.concat
import com.mercadopago.android.multiplayer.crypto.dto.AmountPickerValidator
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.ExchangeRateInformation
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoAmountPickerUseCase
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoExchangeRateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CryptoCalculatorViewModel(
    private val amountPickUseCase: CryptoAmountPickerUseCase,
    private val exchangeRateUseCase: CryptoExchangeRateUseCase
) : BaseViewModel() {

    /**
     * Seconds between exchange-rate polls. It starts at 25 and is replaced by
     * nextRefreshIntervalInSeconds from each successful response.
     */
    private var delayInSeconds = 25L
    var users: List<User>? = null
    /**
     * Handle for the polling coroutine. A fresh Job() is already active, so
     * isExchangeRateJobActive reports true and startExchangeRateJob launches nothing until this
     * job is cancelled or replaced.
     */
    private var job = Job()
    /**
     * Cap rules keyed by name ("amount", "transaction", "sender_daily", "text_amount",
     * "collector_monthly"). addRules fills them from the picker response, and validateCaps and the
     * label helpers read them.
     */
    private var caps = AmountPickerValidator()
    private val amountPickerInfoMutableLiveData = MutableLiveData<AmountPickerResponse>()
    private val eventMutableLiveData = MutableLiveData<RunOnce<CalculatorUiState>>()
    val eventLiveData: LiveData<RunOnce<CalculatorUiState>>
        get() = eventMutableLiveData
    val amountPickerInfoLiveData: LiveData<AmountPickerResponse>
        get() = amountPickerInfoMutableLiveData
    var exchangeRateInformation: ExchangeRateInformation? = null
    var userAmbiguousModal: UserAmbiguousModal? = null

    /**
     * On success the order matters: LiveData is set before fetchExchangeRate, whose guard returns
     * early while that value is null. Caps also gets its rules before setAccountBalanceLabels
     * looks up the "amount" rule.
     */
    fun fetchAmountPickerInfo(isAmbiguous: Boolean, currencyId: String?, flowId: String?) {
        viewModelScope.launch {
            val id = users?.getOrNull(0)?.id
            when (
                val amountPickerResult =
                    amountPickUseCase.amountPickerRepository.getAmountPicker(isAmbiguous, currencyId, flowId, id)
            ) {
                is ApiResult.Error -> {
                    // Failures go to the base error view and no polling is started.
                    showApiErrorView(
                        flow = "84",
                        apiError = amountPickerResult.status,
                        errorMessage = amountPickerResult.message,
                        exception = amountPickerResult.exception
                    )
                }

                is ApiResult.Success -> {
                    amountPickerInfoMutableLiveData.value = amountPickerResult.data
                    exchangeRateInformation = amountPickerResult.data.exchangeRateInformation
                    caps.addRules(amountPickerResult.data)
                    setAccountBalanceLabels()
                    delayInSeconds = amountPickerResult.data.exchangeRateInformation.nextRefreshIntervalInSeconds
                    fetchExchangeRate()
                }
            }
        }
    }

    private fun fetchExchangeRate() {
        // Without a picker response there is no currency pair to query, so no loop is launched.
        if (amountPickerInfoLiveData.value == null) {
            return
        }
        job = viewModelScope.launch {
            // Runs until the job is cancelled. Because delay is cancellable, stopExchangeRateJob
            // also ends the loop during the wait.
            while (this.isActive) {
                var localCurrencyId = ""
                var currencyId = ""
                // Read on every pass, so a newer picker response changes the pair. If the value is
                // null, both ids stay empty strings.
                with(amountPickerInfoLiveData.value) {
                    if (this != null) {
                        localCurrencyId = localReferenceCurrency.currencyId
                        currencyId = currency.currencyId
                    }
                }
                val id = users?.getOrNull(0)?.id
                when (
                    val exchangeRateResult =
                        exchangeRateUseCase.exchangeRateRepository.getExchangeRate(localCurrencyId, currencyId, null, id)
                ) {
                    is ApiResult.Success -> {
                        delayInSeconds = exchangeRateResult.data.exchangeRateInformation.nextRefreshIntervalInSeconds
                        exchangeRateInformation = exchangeRateResult.data.exchangeRateInformation
                        if (amountPickerInfoLiveData.value != null) {
                            setAccountBalanceLabels()
                        }
                    }

                    is ApiResult.Error -> {}
                }
                // An error leaves the rate and the interval unchanged, so the request is retried
                // after the previous interval. Seconds are converted to milliseconds: an interval
                // of 25 waits 25000 ms.
                delay(delayInSeconds.times(1000))
            }
        }
    }

    fun isExchangeRateJobActive() = job.isActive

    /**
     * Restarts polling after stopExchangeRateJob. It still does nothing when no picker response
     * has arrived.
     */
    fun startExchangeRateJob() {
        if (!job.isActive) {
            fetchExchangeRate()
        }
    }

    fun stopExchangeRateJob() {
        if (job.isActive) {
            job.cancel()
        }
    }

    /**
     * Checks are ranked: insufficient holdings first, then transaction, sender_daily, text_amount
     * and finally collector_monthly, so only the first failing check supplies the label. Example:
     * an amount within holdings but over both the transaction and sender_daily caps yields the
     * transaction label with EXCEEDS_OPERATION_CAP. When every check passes, ShowExchangeRate is
     * sent instead of an error.
     */
    fun validateCaps(amount: Double, isLocalCurrency: Boolean) {
        caps.evaluate(amount, isLocalCurrency)
        val evaluations = caps.allAvailable()
        var tag: String? = null
        val label = if (!caps.amountAvailable) {
            tag = EXCEEDS_HOLDINGS_LABEL
            amountPickerInfoLiveData.value?.screenText?.errorMessages?.insufficientFunds.orEmpty()
        } else {
            if (caps.transaction && caps.senderDaily && caps.collectorMonthly && caps.textAmount) {
                eventMutableLiveData.value = RunOnce(CalculatorUiState.ShowExchangeRate(evaluations))
                return
            } else if (!caps.transaction) {
                val value = getCapLabel(isLocalCurrency, "transaction")
                tag = EXCEEDS_OPERATION_CAP_LABEL
                value
            } else if (!caps.senderDaily) {
                val value = getCapLabel(isLocalCurrency, "sender_daily")
                tag = EXCEEDS_DAILY_CAP
                value
            } else if (!caps.textAmount) {
                // This branch sets no tag, so ShowCapError receives null.
                getCapLabel(isLocalCurrency, "text_amount")
            } else {
                val value = getCapLabel(isLocalCurrency, "collector_monthly")
                tag = EXCEEDS_MONTHLY_CAP
                value
            }
        }
        eventMutableLiveData.value = RunOnce(CalculatorUiState.ShowCapError(label, evaluations, tag))
    }

    /**
     * Picks the local or crypto label of the named rule, or an empty string when caps has no rule
     * under that name.
     */
    private fun getCapLabel(isLocalCurrency: Boolean, capName: String): String {
        val amountPickerCallback = caps.list[capName]
        return if (amountPickerCallback != null) {
            if (isLocalCurrency) amountPickerCallback.amountPicker.localBalanceLabel
            else amountPickerCallback.amountPicker.cryptoBalanceLabel
        } else {
            ""
        }
    }

    /**
     * Emits nothing when the "amount" rule is absent.
     */
    private fun setAccountBalanceLabels() {
        val amountPickerCallback = caps.list["amount"]
        if (amountPickerCallback != null) {
            eventMutableLiveData.value = RunOnce(
                CalculatorUiState.ShowAccountBalance(
                    amountPickerCallback.amountPicker.localBalanceLabel,
                    amountPickerCallback.amountPicker.cryptoBalanceLabel
                )
            )
        }
    }

    /**
     * Acts only when exactly one user is set and that user has both fullName and an email value.
     * Otherwise the modal is neither stored nor changed.
     */
    fun setUserAmbiguousModal(modal: UserAmbiguousModal?, contactMessage: MoneyAmountLabels?) {
        val users = users
        if (users?.size == 1) {
            val name = users[0].fullName
            val mail = users[0].obfuscatedEmail
            if (name != null && mail != null) {
                userAmbiguousModal = modal
                modal?.subtitle =
                    modal?.subtitle?.let {
                        // The name is appended to the subtitle, then each match of the placeholder
                        // regex is replaced with the email. A null subtitle becomes an empty
                        // string.
                        concat(it, name).replace("\\{mail ofuscado\\}".toRegex(), mail)
                    }.orEmpty()
                // The ambiguous-user event is sent only when helpLabel is present.
                contactMessage?.helpLabel?.let {
                    eventMutableLiveData.value = RunOnce(
                        CalculatorUiState.ShowAmbiguousUser(
                            concat(contactMessage.nameLabel, name),
                            contactMessage.helpLabel ?: ""
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Brace-wrapped placeholder tokens for text templates.
         */
        const val MINIMUM_VALUE_TAG = "{minimum_value}"
        const val CAP_AMOUNT_TAG = "{cap_amount}"
        const val CURRENCY_TAG = "{currency_symbol}"
        const val AMOUNT_TAG = "{account_balance_amount}"
        /**
         * Tags sent with ShowCapError to mark which limit was exceeded.
         */
        const val EXCEEDS_DAILY_CAP = "EXCEEDS_DAILY_CAP"
        const val EXCEEDS_HOLDINGS_LABEL = "EXCEEDS_HOLDINGS"
        const val EXCEEDS_OPERATION_CAP_LABEL = "EXCEEDS_OPERATION_CAP"
        const val EXCEEDS_MONTHLY_CAP = "EXCEEDS_MONTHLY_CAP"
    }
}
