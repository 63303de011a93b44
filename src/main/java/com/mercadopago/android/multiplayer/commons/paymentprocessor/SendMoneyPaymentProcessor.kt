/*
 * Implements a non-visual checkout payment processor for person-to-person money transfers.
 * startPayment requests a fresh device location, cancels any earlier launch and starts a coroutine
 * on the main scope that runs createPay. createPay turns the checkout's ProcessorData and the held
 * SendMoneyData into a PaymentRequest2, chooses an idempotency key, sends it through
 * PaymentRepository and hands a successful response to PaymentResultHandler before tracking the
 * result by status. A failed call or any exception in the coroutine ends in a generic pending
 * result screen instead. The processor is Parcelable: only sendMoneyData, flow and origin travel
 * through the parcel, and the repository is rebuilt on every construction.
 */
package com.mercadopago.android.multiplayer.commons.paymentprocessor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.bbpos.bbdevice.Y2
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.checkout.utils.PaymentResultHandler
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CollectorEntity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentRequest2
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.ReauthData
import com.mercadopago.android.multiplayer.commons.repository.PaymentRepository
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.service.SendMoneyService
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.HashUtils
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigDecimal
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The fields are var only so the Parcel constructor can fill them after delegating to the primary
 * constructor with nulls.
 */
class SendMoneyPaymentProcessor(
    private var sendMoneyData: SendMoneyData?,
    private var flow: String?,
    private var origin: String? = null
) :
    SplitPaymentProcessor {

    companion object {

        /**
         * Returned by getPaymentTimeout for every preference.
         */
        private const val CONSTANT_DELAY_MILLIS = 20000
        /**
         * Passed to obtainLocation as its timeout when each payment starts.
         */
        private const val LOCATION_MANAGER_TIMEOUT: Long = 5000

        /**
         * Creator needed by the Parcelable contract; it rebuilds instances through the Parcel
         * constructor.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMoneyPaymentProcessor> {

            override fun createFromParcel(parcel: Parcel): SendMoneyPaymentProcessor {
                return SendMoneyPaymentProcessor(parcel)
            }

            override fun newArray(size: Int): Array<SendMoneyPaymentProcessor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Built in init for every instance, including parcel-restored ones, because it is not written
     * to the parcel.
     */
    internal var repository: PaymentRepository

    /**
     * The payment coroutine currently in flight, kept so a new startPayment call can cancel it.
     */
    private var job: Job? = null

    /**
     * ServiceHelper is constructed before the service is created, and the repository wraps that
     * service.
     */
    init {
        ServiceHelper()
        val sendMoneyService = ServiceFactory.createService(SendMoneyService::class.java)
        repository = PaymentRepository(sendMoneyService)
    }

    @SuppressLint("CheckResult")
    private suspend fun createPay(
        context: Context,
        data: SplitPaymentProcessor.ProcessorData,
        listener: PaymentListener
    ) {

        // A null sendMoneyData counts as not authorized.
        val isAuthorized =
            sendMoneyData?.isAuthorizedPayment ?: false
        //Hago el request
        val paymentRequest: PaymentRequest2 =
            PaymentRequest2.Builder().apply {
                // Only the first payment in the list is used; with no payments, every field taken
                // from it stays unset.
                val paymentData: PaymentData? = data.payments?.getOrNull(0)
                val typeId = paymentData?.paymentMethod?.paymentTypeId

                setTransactionAmount(
                    sendMoneyData?.transactionAmount
                )
                setCollector(CollectorEntity(data.preference?.collectorId))
                setMarketplace(data.preference?.marketplace)
                setReason(sendMoneyData?.reason)
                setOperationType("money_transfer")
                setPaymentMethodId(paymentData?.paymentMethod?.id)
                setAttestationToken(sendMoneyData?.attestationToken)
                setPaymentMethodTypeId(typeId)
                setSecurity(data.security)

                // Example: a non-MLM site "MLA" gives "transfer-mla-intra", while a null siteId
                // gives "transfer-null-intra" from the string template.
                val siteId = SiteUtils.getSiteId()
                val transferType = if (isSiteMLM()) "transfer-mlm-intra-manual"
                else "transfer-${siteId?.lowercase(Locale.ROOT)}-intra"
                val inputType = sendMoneyData?.inputType ?: ""

                // Any user input already held by TransferMetadataProvider is merged rather than
                // replaced, and "amount" always gets overwritten, becoming "null" when the amount
                // is null.
                var userInput = TransferMetadataProvider.getUserInput()
                val modifiedData = userInput?.value?.toMutableMap() ?: mutableMapOf()
                modifiedData["amount"] = sendMoneyData?.transactionAmount.toString()
                // The existing input value is kept unless it is missing or empty, in which case
                // sendMoneyData's inputData is used.
                if (!modifiedData.contains("input") || modifiedData["input"] == "") {
                    modifiedData["input"] = sendMoneyData?.inputData
                }
                // A repeated activity transfer in MLA always builds a fresh input with a fixed
                // transfer type and forces "input" to inputData, whatever the provider held.
                userInput = if (origin == "activity_repeat_tx" && siteId == "MLA") {
                    val transferTypeMLA = "transfer-mla-activity-intra"
                    val transferInputType =
                        if (flow == "intra_psp") "cvu" else "user_id".also { modifiedData["user_id"] = sendMoneyData?.collector?.id }
                    modifiedData["input"] = sendMoneyData?.inputData
                    TransferRequestUserInput(transferTypeMLA, transferInputType, modifiedData)
                } else {
                    // When the provider held an input, it is copied with the merged map and the
                    // provider is cleared; otherwise a new input is built from transferType and
                    // inputType.
                    userInput?.copy(value = modifiedData)
                        .also { TransferMetadataProvider.clear() }
                        ?: TransferRequestUserInput(transferType, inputType, modifiedData)
                }
                setUserInput(userInput)

                // Reauthentication data carries the security info's esc and amount alongside a
                // fixed "px-checkout" label.
                setReauth(
                    ReauthData(
                        "px-checkout",
                        data.securityInfo?.esc,
                        data.securityInfo?.amount
                    )
                )

                setDiscoveryInteractionScreenCause(sendMoneyData?.discoveryInteractionScreenCause)
                // Bank account and financial institution are set only when the payment carries
                // both transaction info and bank info.
                paymentData?.transactionInfo?.let { transactionInfo ->
                    transactionInfo.bankInfo?.let { bankInfo ->
                        setExternalAccountId(bankInfo.accountId)
                        setFinancialInstitution(transactionInfo.financialInstitutionId)
                    }
                }

                // Token, card id, installments and issuer are sent only for non-account-money
                // payments; toLong on the card id can throw, and that exception ends in the
                // default screen via startPayment's catch.
                if (typeId != "account_money") {
                    paymentData?.token?.let { token ->
                        setToken(token.id)
                        setCardId(token.cardId.toLong())
                    }
                    paymentData?.payerCost?.let { payerCost ->
                        setInstallments(payerCost.installments)
                    }
                    paymentData?.issuer?.let { issuer ->
                        setIssuerId(issuer.id)
                    }
                }
            }.build()
        // Either the checkout's own idempotency key or a hashed one built from the request
        val useCaseKey: String? =
            if (sendMoneyData?.useIdempotencyKeyPx
                    ?: false
            ) {
                data.idempotencyKey
            } else {
                // The key joins the request's idemPotencyKey() result, the access token and Y2.f()
                // with hyphens; if SHA-256 is unavailable, the joined string is sent unhashed.
                val amount = paymentRequest.idemPotencyKey()
                val key = "${amount}-${AuthenticationInstance.accessToken}-${Y2.f()}"
                try {
                    HashUtils.sha256Hex(key)
                } catch (e: NoSuchAlgorithmException) {
                    key
                }
            }
        //Hago el pago
        when (val response = repository.pay(
            paymentRequest,
            flow ?: "",
            isAuthorized,
            data.securityInfo?.reference,
            useCaseKey,
            origin
        )) {
            is ApiResult.Success -> {
                // Only a success that carries data reaches the listener here; the response
                // description is replaced by the transfer reason, or empty when there is none,
                // before the handler sees it.
                response.data?.run {
                    this.raw?.description = sendMoneyData?.reason ?: ""
                    PaymentResultHandler.handlePaymentResponse(this, listener, flow)
                    trackCongratsResult(this, sendMoneyData?.collector, context)
                }
            }

            else -> {
                // Any non-success result shows the generic pending screen rather than an error.
                showDefaultCongrats(context, listener)
            }
        }
    }

    /**
     * Builds a pending BusinessPayment with empty title fields and localized title, help text and
     * secondary button label, then finishes the checkout with it.
     */
    private fun showDefaultCongrats(context: Context, listener: PaymentListener) {
        val payment =
            BusinessPayment.Builder(
                BusinessPayment.Decorator.PENDING,
                "",
                "",
                DrawableResources.px_icon_card,
                context.getString(StringResources.multiplayer_commons_deftaul_congrats_title)
            )
                .setHelp(context.getString(StringResources.multiplayer_commons_deftaul_congrats_help))
                .setSecondaryButton(
                    ExitAction(
                        context.getString(StringResources.multiplayer_commons_secondary_button_label),
                        12
                    )
                )
                .build()
        // This is the only result the listener receives on failure paths, so any change here
        // affects every error case.
        listener.onPaymentFinished(payment)
    }

    private suspend fun trackCongratsResult(
        response: PaymentResponse,
        payee: User?,
        context: Context
    ) {
        // A null or empty status is tracked as an error and no location is read.
        if (response.raw?.status == null || response.raw.status.compareTo("") == 0) {
            trackError(response, payee)
            return
        }
        // Reads the saved location instead of waiting for the request started in startPayment.
        val geolocation =
            GeolocationManager.getInstance(context).getSavedLocation(context)
        when (response.raw?.status) {
            "authorized" -> trackResult(
                "/mplayer/send_money/result/authorized",
                payee,
                response,
                geolocation
            )
            "approved" -> trackResult(
                "/mplayer/send_money/result/success",
                payee,
                response,
                geolocation
            )
            "in_process", "pending" -> {
                // In-process and pending results use the status itself as the path suffix, for
                // example "pending" gives "/mplayer/send_money/result/pending", and send only the
                // flow, with no payee or location data.
                val tracker: MoneyTransferTracker = SendMoneyTracker()
                val status = response.raw?.status.toString()
                val map = HashMap<String, Any?>()
                SendMoneyTracker.getTrackingFlow(flow)?.let { map["flow"] = it }
                tracker.trackEvent("/mplayer/send_money/result/$status", map)
            }
            else -> trackError(response, payee)
        }
    }

    private fun trackResult(
        path: String,
        payee: User?,
        response: PaymentResponse,
        geolocation: Geolocation?
    ) {
        val tracker: MoneyTransferTracker = SendMoneyTracker()
        // Nothing is tracked when the payee is null.
        if (payee != null) {
            val map = HashMap<String, Any?>()
            map["is_contact"] = MoneyTransferTracker.isContact(payee)
            map["source"] = MoneyTransferTracker.getSource(payee.email)
            // Missing amount or fee falls back to a zero BigDecimal, and a missing payment method
            // id to an empty string.
            map["transaction_amount"] = response.raw?.transactionAmount
                ?: BigDecimal(0.0.toString())
            map["fee_info"] = response.raw?.marketplaceFee ?: BigDecimal(
                0.0.toString()
            )
            map["payment_method_id"] = response.raw?.paymentMethodId ?: ""
            SendMoneyTracker.getTrackingFlow(flow)?.let { map["flow"] = it }
            SendMoneyTracker.addGeolocation(map, geolocation)
            tracker.trackEvent(path, map)
        }
    }

    private fun trackError(response: PaymentResponse, payee: User?) {
        // Uses the formatted message, which may itself be null, or an empty string when there is
        // no formatted part.
        val errorStr = if (response.formatted != null) response.formatted?.message else ""
        val tracker: MoneyTransferTracker = SendMoneyTracker()
        // As with successes, an error is tracked only when the payee is known.
        if (payee != null) {
            val map = HashMap<String, Any?>()
            map["is_contact"] = MoneyTransferTracker.isContact(payee)
            map["source"] = MoneyTransferTracker.getSource(payee.email)
            map["error"] = errorStr
            SendMoneyTracker.getTrackingFlow(flow)?.let { map["flow"] = it }
            tracker.trackEvent("/mplayer/send_money/result/error", map)
        }
    }

    /**
     * Never expected to be called, since shouldShowFragmentOnPayment is false for every
     * preference.
     */
    override fun getFragment(data: SplitPaymentProcessor.ProcessorData, context: Context): Fragment? {
        throw IllegalStateException("this should never happen, is not a visual payment processor")
    }

    /**
     * Split payments are not supported for any preference.
     */
    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean {
        return false
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    /**
     * Constant timeout, in milliseconds by its name, regardless of the preference.
     */
    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return CONSTANT_DELAY_MILLIS
    }

    override fun startPayment(
        context: Context,
        data: SplitPaymentProcessor.ProcessorData,
        paymentListener: PaymentListener
    ) {
        // Starts a location request with a timeout before paying; the payment does not wait for
        // it.
        val locationManager = GeolocationManager.getInstance(context);
        locationManager.obtainLocation(
            context,
            true,
            LOCATION_MANAGER_TIMEOUT,
            locationManager.settings
        );
        // Cancelling the previous job keeps a repeated start from running two payments at once on
        // this instance.
        job?.cancel()
        // The coroutine runs on MainScope, so listener callbacks happen on the main thread while
        // repository.pay suspends.
        job = MainScope().launch {
            try {
                createPay(context, data, paymentListener)
            } catch (e: Exception) {
                // Any exception while building or sending the request falls back to the generic
                // pending screen.
                showDefaultCongrats(context, paymentListener)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, sendMoneyData then flow then origin, must match the read order in the
     * Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeParcelable(sendMoneyData, flags)
            writeString(flow)
            writeString(origin)
        }

    /**
     * Delegates with nulls so init still builds the repository, then reads the fields in write
     * order.
     */
    constructor(parcel: Parcel) : this(null, null, null) {
        with(parcel) {
            sendMoneyData =
                readParcelable(SendMoneyData::class.java.classLoader)
            flow = readString()
            origin = readString()
        }
    }
}
