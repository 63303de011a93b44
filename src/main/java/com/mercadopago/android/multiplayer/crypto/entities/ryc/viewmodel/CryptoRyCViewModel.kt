/*
 * Drives a send-crypto flow: init stores the SendCryptoData and starts a loop that keeps the
 * exchange rate and the local amount current, and each outcome is posted as a one-shot event on
 * LiveData. doTransfer stops that loop, builds a PaymentData from the reauth result, the collector
 * id and the amounts from the last loaded rate, then posts success or failure.
 * getOperationInformationToReAuth supplies the data for reauthentication ahead of a transfer, and
 * getPaymentErrorResponse builds a rejected PaymentResponse locally for a failure screen.
 * doTransfer needs at least one successful rate load first, because getTransactionAmounts reads
 * the lateinit exchangeRateResponse.
 */
package com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.crypto.CryptoData
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.crypto.dto.SendCryptoData
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.ExchangeRateResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.CongratsImage
import com.mercadopago.android.multiplayer.crypto.dto.payment.CryptoPaymentAction
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentExchangeInformation
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentInfo
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.ScreenText
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.Collector
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.PaymentData
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.ReauthData
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.TransactionAmountData
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoExchangeRateUseCase
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoPaymentUseCase
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class CryptoRyCViewModel(
    private val exchangeRateUseCase: CryptoExchangeRateUseCase,
    private val paymentUseCase: CryptoPaymentUseCase
) : BaseViewModel() {

    /**
     * Set by init; the polling loop writes new local amounts into its manualInput, so readers
     * always see the latest converted value.
     */
    var sendCryptoData: SendCryptoData? = null
    /**
     * Filled either by a successful doTransfer or by getPaymentErrorResponse; stays null until one
     * of them runs.
     */
    var paymentResponse: PaymentResponse? = null

    /**
     * Assigned only by the polling loop on a successful response and read by
     * getTransactionAmounts.
     */
    private lateinit var exchangeRateResponse: ExchangeRateResponse

    /**
     * Starts at 25 and is replaced by the server's delayInSeconds after each success, so a
     * response carrying 30 makes the next wait 30000 ms.
     */
    var delayInSeconds: Long = 25
    /**
     * A bare Job() is active from creation, so before init, isExchangeRateJobActive returns true
     * and startExchangeRateJob does nothing.
     */
    private var job : Job = Job()

    /**
     * Every post creates a new RunOnce wrapper; observers get only the read-only LiveData from
     * getEventLiveData.
     */
    private val event = MutableLiveData<RunOnce<ViewModelEvent>>()
    fun getEventLiveData(): LiveData<RunOnce<ViewModelEvent>> = event

    /**
     * Nullable reauth fields become empty strings through orEmpty, so ReauthData never receives
     * null.
     */
    private fun getReAuthData(data: ReauthResult): ReauthData =
        ReauthData(
            data.operationId.orEmpty(),
            data.reauthId.orEmpty(),
            data.reauthToken.orEmpty()
        )

    /**
     * Pairs rates with amounts by position: index 0 with currencyId and amount, index 1 with
     * localCurrencyId and localAmount; other indexes are skipped, so three rates still give two
     * entries and an empty rate list gives an empty result.
     */
    private fun getTransactionAmounts(data: SendCryptoData): ArrayList<TransactionAmountData> {
        val transactionAmounts = arrayListOf<TransactionAmountData>()
        exchangeRateResponse.exchangeRateInformation.exchangeRates.also { exchangeRates ->
            exchangeRates.forEachIndexed { index, exchangeRate ->
                when (index) {
                    ORIGIN_CURRENCY_INDEX -> {
                        transactionAmounts.add(
                            TransactionAmountData(
                                data.manualInput.currencyId,
                                exchangeRate.exchangeRate,
                                data.manualInput.amount
                            )
                        )
                    }
                    DESTINATION_CURRENCY_INDEX -> {
                        transactionAmounts.add(
                            TransactionAmountData(
                                data.manualInput.localCurrencyId,
                                exchangeRate.exchangeRate,
                                data.manualInput.localAmount
                            )
                        )
                    }
                }
            }
        }
        return transactionAmounts
    }

    // Polls the exchange rate until the job is cancelled, waiting delayInSeconds between requests.
    private fun launchJob(){
        // Launching in viewModelScope ties the loop to the ViewModel, so clearing it cancels
        // polling; the new Job replaces the old reference.
        job = viewModelScope.launch {
            while (isActive) {
                // With no sendCryptoData no request is made, but the loop still waits and tries
                // again.
                sendCryptoData?.also { sendCryptoData ->
                    exchangeRateUseCase.repository.getExchangeRate(
                        sendCryptoData.manualInput.localCurrencyId,
                        sendCryptoData.manualInput.currencyId,
                        sendCryptoData.manualInput.amount, sendCryptoData.user.id
                    ).also { response ->
                        when (response) {

                            is ApiResult.Success<*> -> {
                                // The cast smart-casts response.data for the lines below and
                                // throws if the payload is of another type.
                                response.data as ExchangeRateResponse
                                exchangeRateResponse = response.data
                                // Writing back into the shared manualInput lets reauth and the
                                // transfer use the freshest local amount.
                                sendCryptoData.manualInput.also {
                                    it.localAmount = response.data.exchangedAmount.amount
                                    it.formattedLocalAmount = response.data.exchangedAmount.formattedAmount
                                }
                                delayInSeconds = response.data.exchangeRateInformation.delayInSeconds.toLong()
                                event.value = RunOnce(ViewModelEvent.ExchangeRateLoaded)
                            }

                            is ApiResult.Error -> {
                                // An error does not end the loop; the next request follows after
                                // the usual delay.
                                event.value = RunOnce(ViewModelEvent.ErrorExchangeRate(response.status, response.message))
                            }
                        }
                    }
                }
                // delay takes milliseconds, hence the factor of 1000; cancelling the job during
                // this wait ends the loop.
                delay(delayInSeconds * 1000)
            }
        }
    }

    /**
     * Polling is stopped first so the amounts cannot change while the payment payload is built and
     * sent.
     */
    fun doTransfer(reAuthData: ReauthResult) {
        stopExchangeRateJob()
        sendCryptoData?.also { sendCryptoData ->
            val paymentData = PaymentData(
                Collector(sendCryptoData.user.id.orEmpty()),
                getReAuthData(reAuthData),
                getTransactionAmounts(sendCryptoData)
            )
            // The payload is already built at this point; only the network call runs inside the
            // base class's coroutineScope.
            coroutineScope.launch {
                paymentUseCase.repository.processPayment(
                    paymentData, sendCryptoData.manualInput.currencyId
                ).also {
                    // Any result other than Success, Error included, becomes TransferFailure and
                    // leaves paymentResponse as it was.
                    if (it is ApiResult.Success<*>) {
                        paymentResponse = it.data as PaymentResponse
                        event.value = RunOnce(ViewModelEvent.TransferSuccess)
                    } else event.value = RunOnce(ViewModelEvent.TransferFailure)
                }
            }
        }
    }

    /**
     * Returns (display name, provider): site SITE_MLC gives an empty name; on SITE_MLM a
     * currencyId matching MUSD's or MCN's gives PROVIDER_RIPIO and any other gives PROVIDER_PAXOS;
     * every other site gives an empty provider.
     */
    fun getCurrencyInfo(currencyId: String, currencyName: String): Pair<String, String> {
        val siteId = SiteUtils.getSiteId()
        return Pair(
                if (siteId == SITE_MLC) EMPTY_STRING else currencyName,
                if (siteId == SITE_MLM) {
                    if (setOf(
                            CurrencyMapper.CurrencyName.MUSD.currencyId,
                            CurrencyMapper.CurrencyName.MCN.currencyId
                        ).contains(currencyId)
                    ) PROVIDER_RIPIO else PROVIDER_PAXOS
                } else EMPTY_STRING
        )
    }

    /**
     * Builds the reauth payload from localAmount, converted to BigDecimal through its string form,
     * with user.recent as the receiver key; with no sendCryptoData it shows the default error view
     * and returns null.
     */
    fun getOperationInformationToReAuth(): OperationInformation?{
        return sendCryptoData?.let { data ->
            OperationInformation.Builder("crypto_mtr").operationInformation.also { operation ->
                operation.cryptoData = CryptoData(
                    BigDecimal(data.manualInput.localAmount.toString()),
                    sendReceiverKey = data.user.recent
                )
            }
        }?: showDefaultErrorView().let { null }
    }

    /**
     * The passed texts fill the screen; without sendCryptoData the exchange list stays empty and
     * the collector is null.
     */
    fun getPaymentErrorResponse(
        title: String,
        subtitle: String,
        value: String,
        to: String,
        button: String
    ){
        val paymentExchangeInformationList = mutableListOf<PaymentExchangeInformation>()
        sendCryptoData?.also { data ->
            data.manualInput.also { manualInput ->
                val rawCurrencyName = CurrencyMapper.mapToCurrencyCode(manualInput.currencyId).lowercase()
                // If the mapper returned "BTC", currencyName becomes "Btc", and every occurrence
                // of the currencyId in formattedAmount is replaced by it.
                val currencyName = rawCurrencyName.replaceFirstChar { char ->
                    char.titlecase()
                }
                // Origin amount is added first and local amount second, matching the order used in
                // getTransactionAmounts.
                paymentExchangeInformationList.add(
                    PaymentExchangeInformation(
                        manualInput.amount,
                        EMPTY_STRING,
                        manualInput.currencyId,
                        manualInput.formattedAmount.replace(manualInput.currencyId, currencyName)
                    )
                )
                paymentExchangeInformationList.add(
                    PaymentExchangeInformation(
                        manualInput.localAmount,
                        EMPTY_STRING,
                        manualInput.localCurrencyId,
                        manualInput.formattedLocalAmount
                    )
                )
            }
        }
        // Overwrites any earlier paymentResponse with status PAYMENT_STATUS, the fixed badge and
        // border, and a single action pointing to DEEP_LINK_ACTION.
        paymentResponse = PaymentResponse(
                paymentInfo = PaymentInfo(
                    paymentStatus = PAYMENT_STATUS,
                    null,
                    null
                ),
                collector = sendCryptoData?.user?.let { user ->
                    com.mercadopago.android.multiplayer.crypto.dto.payment.Collector(
                        user.id,
                        user.firstName,
                        user.lastName,
                        user.obfuscatedEmail,
                        user.avatarUrl
                    )
                },
                exchangeInformation = paymentExchangeInformationList,
                congratsImage = CongratsImage(
                    border_color = BORDER_COLOR,
                    badge_url = BADGE
                ),
                null,
                screenText = ScreenText(
                    primary_header = title,
                    body = subtitle,
                    null,
                    to,
                    value,
                    null
                ),
                actions = arrayListOf(
                    CryptoPaymentAction(
                        id = ID_ACTION,
                        deepLink = DEEP_LINK_ACTION,
                        label = button,
                        type = TYPE_ACTION
                    )
                )
        )
    }

    /**
     * Replaces the stored data and starts polling right away.
     */
    fun init(data: SendCryptoData?) {
        sendCryptoData = data
        launchJob()
    }

    fun isExchangeRateJobActive(): Boolean{
        return job.isActive
    }

    fun startExchangeRateJob(){
        // Launches only when the current job is not active, so repeated calls don't stack polling
        // loops.
        if(!job.isActive) launchJob()
    }
    fun stopExchangeRateJob(){
        // Cancellation takes effect at the loop's next suspension point, such as the delay or the
        // request.
        if(job.isActive) job.cancel()
    }

    companion object {
        /**
         * Positions in exchangeRates that getTransactionAmounts reads.
         */
        private const val ORIGIN_CURRENCY_INDEX = 0
        private const val DESTINATION_CURRENCY_INDEX = 1

        private const val SITE_MLC = "MLC"
        private const val SITE_MLM = "MLM"
        private const val EMPTY_STRING = ""
        private const val PROVIDER_RIPIO = "Ripio"
        private const val PROVIDER_PAXOS = "Paxos"
        const val PAYMENT_STATUS = "rejected"
        const val BORDER_COLOR = "#F23D4F"
        const val BADGE = "https://cdn.example/storage/fundsmovements-account-wrapper/fundsmovementsimages/crypto_red_image.png"
        const val ID_ACTION = "back_to_root"
        const val DEEP_LINK_ACTION = "walletapp://home"
        const val TYPE_ACTION = "primary"
    }
}
