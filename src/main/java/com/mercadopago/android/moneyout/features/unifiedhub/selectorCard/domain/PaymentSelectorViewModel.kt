/*
 * Drives a payment method selector screen for a money-out transfer. Deep-link data is read into
 * fields first: the scheduled id, the decoded flow data and the journey id. Those fields then
 * decide which screen fetch runs and which flow id it sends. Each use case runs in a coroutine,
 * and its result is posted either to the screen state or to the payment-update event stream. Query
 * parameters are collected so they can be added to outgoing deep links, and a topic can be posted
 * to the web view channel before its subscriber is removed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.extensions.storeJourneyId
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.AlternativePaymentMethod
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.AlternativePaymentMethodRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.FlowData
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorRequestBody.AccountTransferRequest
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase.PaymentSelectorScheduledIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase.PaymentSelectorUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.usecase.UpdateAlternativePaymentSelectorUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.launch

/**
 * Every dependency has a default, so the view model can be built with no arguments; tests or
 * factories can swap any of them.
 */
class PaymentSelectorViewModel(
    private val fetchScreenUseCase: PaymentSelectorUseCase = PaymentSelectorUseCase(),
    private val fetchScheduledIdScreenUseCase: PaymentSelectorScheduledIdUseCase = PaymentSelectorScheduledIdUseCase(),
    private val updatePaymentMethodUseCase: UpdateAlternativePaymentSelectorUseCase = UpdateAlternativePaymentSelectorUseCase(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val webViewChannelService: WebViewChannelService = WebViewChannelService { },
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    companion object {
        /**
         * Keys read from the incoming deep link's query: one for the scheduled id and one for the
         * encoded flow data.
         */
        private const val SCHEDULED_ID_PARAM = "scheduled_id"
        private const val FLOW = "flow"
    }

    // Starts as the idle state, so observers get a value before any fetch has finished.
    private val _state = MutableLiveData<PaymentSelectorState>(PaymentSelectorIdleState)

    private val _updatePaymentStatus = MutableLiveData<PaymentSelectorEvent>()

    val state: LiveData<PaymentSelectorState>
        get() = _state

    val updatePaymentStatus: LiveData<PaymentSelectorEvent>
        get() = _updatePaymentStatus

    // Callers can read it, but it is only replaced through saveQueryParams, which
    // savePaymentMethodInQueryParams also goes through.
    var queryParams: Map<String, String> = emptyMap()
        private set

    // Parses query parameters from incoming URIs and rebuilds deep link query strings from the
    // stored map.
    private val accessibilityUtils = QueryUtils()
    // Set by saveScheduleId; whether it is null picks which of the two fetch entry points does any
    // work.
    var scheduledId: String? = null
    var flowData: FlowData? = null

    // Does nothing once a scheduled id is saved, and doFetchScheduledIdScreen does nothing without
    // one, so saveScheduleId must run before either is called.
    fun doFetchSelectorScreen(action: String?) {
        if (scheduledId == null) {
            fetchSelectorScreen(action)
        }
    }

    fun doFetchScheduledIdScreen() {
        scheduledId?.let { fetchSelectorScheduledIdScreen(it) }
    }

    fun updatePaymentMethod(scheduleId: String, newPaymentMethod: AlternativePaymentMethodContext) {
        // Runs on the dispatcher from the ViewStateHolder; the result is handed over with
        // postValue, so it reaches observers on the main thread.
        viewModelScope.launch(dispatcherProvider.providePaymentStateDispatcher()) {
            val alternativePaymentMethod = createAlternativePaymentMethod(newPaymentMethod)
            val result = updatePaymentMethodUseCase.execute(scheduleId, alternativePaymentMethod)
            // The setState overload is picked from the result's static type, which decides whether
            // the state or the event LiveData receives it.
            setState(result)
        }
    }

    private fun fetchSelectorScreen(action: String?) {
        viewModelScope.launch(dispatcherProvider.providePaymentStateDispatcher()) {
            // The recent account is read from TransferSessionRepository's type-level members, not
            // the injected instance; a non-null recent account id makes the request carry only
            // that id.
            val paymentSelectorRequestBody = createPaymentSelectorRequestBody(TransferSessionRepository.recentAccount?.id)
            // If saveFlowQueryParams found no usable flow data, the literal "Unknown" is sent as
            // the flow id instead.
            val flowId = flowData?.flowId ?: "Unknown"
            val result = fetchScreenUseCase.fetchSelectorScreen(flowId, action, paymentSelectorRequestBody)
            setState(result)
        }
    }

    private fun fetchSelectorScheduledIdScreen(scheduleId: String) {
        viewModelScope.launch(dispatcherProvider.providePaymentStateDispatcher()) {
            val flowId = flowData?.flowId ?: "Unknown"
            val result = fetchScheduledIdScreenUseCase.execute(
                flowId,
                scheduleId
            )
            setState(result)
        }
    }

    private fun createAlternativePaymentMethod(alternativePaymentMethodContext: AlternativePaymentMethodContext): AlternativePaymentMethodRequestBody {
        // The amount comes from the transfer session, and the payment type is always sent as
        // "credit_card", whatever paymentMethodType the context holds.
        return AlternativePaymentMethodRequestBody(
            AlternativePaymentMethod(
                TransferSessionRepository.amount,
                alternativePaymentMethodContext.cardId,
                paymentMethodId = alternativePaymentMethodContext.paymentMethodId,
                paymentTypeId = "credit_card",
                promise = alternativePaymentMethodContext.promise?.let {
                    // A promise object is built only when the context has a promise id; otherwise
                    // the field is null.
                    AlternativePaymentMethod.Promise(
                        it
                    )
                },
                cardToken = alternativePaymentMethodContext.cardToken
            )
        )
    }

    private fun setState(newState: PaymentSelectorState) {
        // postValue can be called from any thread; if several posts come before the main thread
        // runs, observers see only the last one.
        _state.postValue(newState)
    }

    private fun setState(newState: PaymentSelectorEvent) {
        _updatePaymentStatus.postValue(newState)
    }

    /**
     * Agrega los Query Prams existentes al DeepLink original.
     */
    fun addQueryParamsToDeeplink(deeplink: String): String {
        // Uses the map stored at call time, so parameters saved later will not appear in deep
        // links that were already built.
        return accessibilityUtils.buildQueryString(deeplink, this.queryParams)
    }

    fun saveJourneyId(data: Uri?) {
        data.storeJourneyId(transferSessionRepository)
    }

    fun saveScheduleId(data: Uri?) {
        // A null URI or a missing parameter sets the field back to null, which turns selection
        // back to the regular fetch.
        this.scheduledId = data?.getQueryParameter(SCHEDULED_ID_PARAM)
    }

    fun saveFlowQueryParams(data: Uri?) {
        val params = getQueryParamList(data)
        // The flow parameter is URL-decoded and then read as JSON; an empty decoded string counts
        // as a failure without calling Gson.
        val flowDataResult: Either<FlowData>? = params[FLOW]?.let { decodeQueryParam(it) }?.let { json ->
            if (json.isEmpty()) {
                Either.Failure(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
            } else {
                try {
                    Either.Success(queryParamGson().fromJson<FlowData>(json, object : TypeToken<FlowData>() {}.type))
                } catch (e: JsonSyntaxException) {
                    Either.Failure(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
                } catch (e: JsonParseException) {
                    Either.Failure(JsonParseException("${e.message}. ${e.stackTrace}"))
                }
            }
        }
        // Any failure, or a missing flow parameter, stores null and replaces any flow data saved
        // earlier.
        val flowData = when (flowDataResult) {
            is Either.Success -> flowDataResult.value
            is Either.Failure, null -> null
        }
        this.flowData = flowData
    }

    fun savePaymentMethodInQueryParams(selectedPaymentMethod: String) {
        val encodedPaymentMethod = encodeQueryParam(selectedPaymentMethod)
        val alternatePaymentMethod = Pair("alternative_payment_method", encodedPaymentMethod)
        // Adding a pair to a Map gives a new map, and an existing alternative_payment_method entry
        // is overwritten; for example {a=1} becomes {a=1, alternative_payment_method=<encoded>}.
        val newQueryParams = this.queryParams + alternatePaymentMethod
        this.saveQueryParams(newQueryParams)
    }

    /**
     * Asigna un nuevo [Map] de parámetros de consulta.
     *
     * @param queryParams Un nuevo [Map] de parámetros de consulta.
     */
    fun saveQueryParams(queryParams: Map<String, String>) {
        this.queryParams = queryParams
    }

    /**
     * Obtiene los Query Params del Deep Link.
     */
    fun getQueryParamList(data: Uri?): Map<String, String> {
        return accessibilityUtils.parseQueryParams(data)
    }

    fun dispatchEventToWebViewChannel(topic: String) {
        // The topic is posted before the unregister call, while the subscriber is still
        // registered.
        EventBus.post(topic, Bundle.EMPTY)

        // Unregistering the observer while it is still active
        if (webViewChannelService.isActive) {
            // isActive turns false only when unregister returns true; if it returns false, the
            // service stays marked active and the next dispatch tries again.
            webViewChannelService.isActive = !EventBus.unregister(topic, webViewChannelService.subscriber)
        }
    }

    // A recent account is sent by its id alone; otherwise the selected bank account's details are sent.
    private fun resolveTransferAccount(recentAccountId: String?): AccountTransferRequest {
        if (recentAccountId != null) {
            return AccountTransferRequest(recentAccountId)
        }
        // When no bank account is stored in the session, the request is still built, with every
        // owner and bank field set to null.
        val ownerTransferRequest = AccountTransferRequest.OwnerTransferRequest(
            TransferSessionRepository.bankAccount?.holder,
            AccountTransferRequest.OwnerTransferRequest.IdentificationTransferRequest(
                TransferSessionRepository.bankAccount?.identification?.type?.id,
                TransferSessionRepository.bankAccount?.identification?.number,
                TransferSessionRepository.bankAccount?.identification?.displayNumber
            ),
            TransferSessionRepository.bankAccount?.email
        )
        return AccountTransferRequest(
            recentAccountId = null,
            ownerTransferRequest = ownerTransferRequest,
            idBank = TransferSessionRepository.bankAccount?.bankId?.bankId,
            bankName = TransferSessionRepository.bankAccount?.bankId?.description,
            branch = TransferSessionRepository.bankAccount?.branch,
            number = TransferSessionRepository.bankAccount?.number,
            typeId = TransferSessionRepository.bankAccount?.type?.id,
            typeName = TransferSessionRepository.bankAccount?.type?.label,
        )
    }

    // Public so the request body can be built outside the fetch; passing null makes it fall back
    // to the session bank account.
    fun createPaymentSelectorRequestBody(recentAccountId: String?) = PaymentSelectorRequestBody(
        resolveTransferAccount(recentAccountId)
    )

    // Maps a selector result into the context that updatePaymentMethod takes. The issuer's name
    // goes into cardIssuerId, and the promise is the first pricing item's promise id, or null when
    // there are no pricing items.
    fun createAlternativePaymentMethod(paymentMethod: PaymentMethodResult) = AlternativePaymentMethodContext(
        lastFourDigits = paymentMethod.lastFourDigits,
        cardId = paymentMethod.cardId,
        cardToken = paymentMethod.cardTokenId,
        cardIssuerId = paymentMethod.issuer?.name,
        paymentMethodId = paymentMethod.paymentMethodId,
        paymentMethodType = paymentMethod.paymentTypeId,
        promise = paymentMethod.pricing?.items?.firstOrNull()?.promiseId
    )
}
