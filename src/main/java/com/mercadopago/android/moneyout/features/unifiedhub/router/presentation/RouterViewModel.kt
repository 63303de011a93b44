/*
 * Routes an incoming transfer deeplink to its next screen by reading a JSON "data" query parameter
 * into RouterData, copying its fields into the transfer session, and choosing a handler from the
 * "from" value. Each handler sends a tracking event, usually fetches a recipient account, and
 * posts a RouterRoute (loading, redirect, redirect with modal, or error) to status. processFlow
 * drives the whole sequence on one coroutine, and every later step reads the shared routerData
 * field that it fills first. Deeplinks returned by the services get extra query data appended,
 * using one of two strategies chosen by a feature flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.extensions.saveIntentData
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountMapper
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.toBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferMethods
import com.mercadopago.android.moneyout.features.unifiedhub.router.data.UnifiedHubAccountsRouter
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.DefaultRouterRoute
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterData
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterError
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterFlow
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterRedirectWithModal
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterRoute
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

/**
 * The repositories and dispatcher have defaults so the ViewModel can be built without arguments,
 * while tests can pass their own instances. Work runs on the IO dispatcher by default, so every
 * LiveData update in this class goes through postValue.
 */
class RouterViewModel(
    private val accountRepository: UnifiedHubAccountsRouter = UnifiedHubAccountsRouter(),
    private val sessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    companion object {
        private const val NETWORK_ERROR_EVENT = "/money_out/transfers/new/router/network_error"
        private const val REQUEST_EVENT = "/money_out/transfers/new/router/request"
        /**
         * Public so callers can build the deeplink with the JSON payload under this query
         * parameter name.
         */
        const val ROUTER_DATA_KEY = "data"
        private const val INVALID_REQUEST_EVENT = "/money_out/transfers/new/router/invalid_from"
        private const val UNDEFINED = "undefined"
        private const val ENCODE_FORMAT_UTF_8 = "UTF-8"
        private const val RECENT_FROM = "flow_router"
        private const val RECENT_TYPE = "payout_account"
        private const val METADATA_USER_INPUT = "input"
        private const val METADATA_USER_RAW_INPUT = "raw_input"
        private const val PHONE = "phone"
        private const val TELEPHONE = "telephone"

        const val METADATA_TRANSFER_INTRA = "transfer-intra"
        const val METADATA_MLB_INTER_PIX_MANUAL = "transfer-mlb-inter-pix-manual"
        private const val METADATA_TRANSFER_MLB_INTER_PIX_QR = "transfer-mlb-inter-pix-qr"
        private const val METADATA_TRANSFER_MLM_INTRA_CLIPBOARD = "transfer-mlm-intra-clipboard"
        private const val METADATA_TRANSFER_MLA_INTRA_CLIPBOARD = "transfer-mla-clipboard-intra"
        private const val METADATA_TRANSFER_MLB_PIX_RECURRENT = "transfer-mlb-pix-recurrent"
        private const val METADATA_ROUTER_SHOULD_USE_FLOW_TYPE = "metadata_router_should_use_flow_type"

        private const val TRANSFER_DATA_TYPE_PARAM = "transfer_data_type"
        private const val MODAL_ACTION_DEEPLINK = "modal_action_deeplink"
        private const val MODAL_PREFIX = "mercadopago://da-components/modal"
        private const val TRANSFER_FLOW_ID = "flow_id"
        private const val INPUT_TYPE = "input_type"
        /**
         * Flag that chooses between the two ways of adding calculator and amount picker data to a
         * redirect deeplink.
         */
        private const val NEW_APPEND_STRATEGY_FEATURE_FLAG = "use_flow_router_new_append_strategy"
        private const val AMOUNT_PICKER_PREFIX = "mercadopago://transfer/amount-picker"
        private const val CALCULATOR_PREFIX = "mercadopago://money-out/transfers/unified/calculator"
    }

    /**
     * Filled by setRouterData at the start of each processFlow run and read by every later step.
     * When it is null, from falls back to the QR flow and all account fields read as null or
     * empty.
     */
    private var routerData: RouterData? = null

    /**
     * Emits RouterRoute values: DefaultRouterRoute while loading, then a RouterRedirect,
     * RouterRedirectWithModal or RouterError.
     */
    private val _status = MutableLiveData<Any>()
    val status: LiveData<Any> get() = _status

    /**
     * Emits each Track wrapped in a ConsumableEvent, so an observer can handle each event once.
     */
    private val _trackEvent = MutableLiveData<Any>()
    val trackEvent: LiveData<Any> get() = _trackEvent

    /**
     * Adds values to the metadata already held by TransferMetadataProvider; unlike saveUserInput,
     * it does not clear it first.
     */
    fun addUserInputMetadataValues(value: HashMap<String, Any>) {
        TransferMetadataProvider.addValues(value)
    }

    /**
     * The order matters. Loading is posted first. routerData must be parsed before anything reads
     * it. The flow id must be stored before saveRouterData, because getModeType reads
     * TransferSessionRepository.flowId. Routing runs last. Any exception, such as a failed !! in
     * fetchPixAccount or a network failure, ends the run with a RouterError and a network error
     * track.
     */
    fun processFlow(intentData: Uri?) {
        viewModelScope.launch(dispatcher) {
            try {
                setLoadingStatus()
                setRouterData(intentData)
                saveFlowId(intentData)
                saveIntentData(intentData, sessionRepository)
                saveRouterData()
                processFlowType()
            } catch (exception: Exception) {
                setStatus(RouterError(exception))
                send(getNetworkErrorTrack())
            }
        }
    }

    private fun setRouterData(intentData: Uri?) {
        // A null Uri or a missing "data" parameter leaves routerData null, and the flow then
        // defaults to the QR path.
        val jsonString = intentData?.getQueryParameter(ROUTER_DATA_KEY)
        routerData = if (jsonString != null) {
            try {
                // The underscore naming policy maps JSON keys such as "flow_type" onto camel-case
                // properties such as flowType. Malformed JSON gives null instead of an error, so a
                // bad payload is routed like a missing one.
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson<RouterData>(jsonString, object : TypeToken<RouterData>() {}.type)
            } catch (exception: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    private fun saveFlowId(intentData: Uri?) {
        // The flow id is kept on the repository's companion, not on the instance, and is only
        // written when the parameter is present.
        intentData?.getQueryParameter(TRANSFER_FLOW_ID)?.let {
            TransferSessionRepository.flowId = it
        }
    }

    private fun setStatus(status: RouterRoute) {
        _status.postValue(status)
    }

    /**
     * Only non-null fields overwrite the session. An amount that does not parse as a double, such
     * as "10,5", is skipped instead of failing. The mode is always set when routerData exists,
     * falling back to MLB_PIX_INSTORE.
     */
    private fun saveRouterData() {
        routerData?.let {
            it.description?.let { description ->
                sessionRepository.description = description
            }
            val amount = it.amount?.toDoubleOrNull()
            amount?.let { doubleAmount ->
                sessionRepository.amount = doubleAmount
            }

            it.type?.let { type ->
                sessionRepository.type = type
            }

            val modeType = getModeType(it.from, TransferSessionRepository.flowId)
            sessionRepository.setMode(modeType)
        }
    }

    /**
     * Exact matches on from are checked before prefix matches, and the first true branch wins. For
     * example, from "pix_recurrent_x" with flowId "pix_recurrent_y" gives PIX_RECURRENT, while the
     * same from with flowId "pcj_1" falls to MLB_PIX_INSTORE. The prefix values come from
     * RouterFlow.
     */
    private fun getModeType(from: String?, flowId: String?): ModeType {

        val isP2P = from == RouterFlow.P2P.value
        val isClipboardP2PClosedLoop = from == RouterFlow.CLIPBOARD_P2P_CLOSE_LOOP.value
        val isClipboardPix = from == RouterFlow.CLIPBOARD_PIX.value
        val isClipboardMoneyOutMlb = from == RouterFlow.CLIPBOARD_MONEY_OUT_MLB.value
        val isClipboardMoneyOutMla = from == RouterFlow.CLIPBOARD_MONEY_OUT_MLA.value
        val isClipboardWhatsAppMlb = from == RouterFlow.CLIPBOARD_WHATSAPP_MLB.value

        val isPixRecurrentFromStartFlowParam = from?.startsWith(RouterFlow.PIX_RECURRENT.value) == true
        val isPixRecurrentFromFlowId =  flowId?.startsWith(RouterFlow.PIX_RECURRENT.value) == true
        // Pix recurrent mode needs both from and flowId to carry the prefix, or, in the next
        // branch, no from at all and a prefixed flowId.
        val isFromPixRecurrentFlow = isPixRecurrentFromStartFlowParam && isPixRecurrentFromFlowId

        return when {
            isP2P -> ModeType.ALL_SITES_INSTORE_P2P
            isClipboardP2PClosedLoop -> ModeType.CLIPBOARD_P2P_CLOSE_LOOP
            isClipboardPix -> ModeType.CLIPBOARD_PIX
            isClipboardMoneyOutMlb -> ModeType.CLIPBOARD_MONEY_OUT_MLB
            isClipboardMoneyOutMla -> ModeType.CLIPBOARD_MONEY_OUT_MLA
            isClipboardWhatsAppMlb -> ModeType.CLIPBOARD_WHATSAPP_MLB
            // The !! cannot fail here, because isPixRecurrentFromFlowId is true only when flowId
            // is non-null. The flow id is written onto the enum constant itself.
            isFromPixRecurrentFlow -> ModeType.PIX_RECURRENT.apply { this.flowId = flowId!! }
            // When from is null, flowId alone can select Pix recurrent, for example flowId
            // "pix_recurrent_1" with no from.
            !isFromPixRecurrentFlow &&
                    (from == null && flowId?.startsWith(RouterFlow.PIX_RECURRENT.value) == true) ->
                ModeType.PIX_RECURRENT.apply { this.flowId = flowId!! }
            from?.startsWith(RouterFlow.RECENT.value) == true &&
                    flowId?.startsWith(RouterFlow.PCJ.value) == true ->
                ModeType.PCJ.apply { this.flowId = flowId!! }
            from?.startsWith(RouterFlow.RECENT.value) == true &&
                    flowId?.startsWith(RouterFlow.PTCJ.value) == true ->
                ModeType.PTCJ.apply { this.flowId = flowId!! }
            else -> ModeType.MLB_PIX_INSTORE
        }
    }

    /**
     * Unlike getModeType, recent is matched exactly here. A from value that only begins with the
     * recent value falls through to the dashboard. Pix recurrent prefixes share the P2P handler,
     * and so they take the modal-aware Pix lookup.
     */
    private suspend fun processFlowType() {
        val from = routerData?.from ?: RouterFlow.QR.value

        when {
            from == RouterFlow.P2P.value || from.startsWith(RouterFlow.PIX_RECURRENT.value) ->
                wasCalledFromP2P(from)
            from == RouterFlow.CLIPBOARD_P2P_CLOSE_LOOP.value -> wasCalledFromClipboardP2PClosedLoop()
            from == RouterFlow.CLIPBOARD_PIX.value -> wasCalledClipboardPix()
            from == RouterFlow.CLIPBOARD_MONEY_OUT_MLB.value -> wasCalledClipboardMoneyOutMlb()
            from == RouterFlow.CLIPBOARD_MONEY_OUT_MLA.value -> wasCalledClipboardMoneyOutMla()
            from == RouterFlow.CLIPBOARD_WHATSAPP_MLB.value -> wasCalledClipboardWhatsAppMlb()
            from == RouterFlow.IN_STORE_QR.value -> wasCalledFromInStore(from)
            from == RouterFlow.QR.value -> wasCalledFromInStore(from)
            from == RouterFlow.RECENT.value -> wasCalledFromRecent()
            else -> navigateToDashboard(from)
        }
    }

    /**
     * Makes no account request. It redirects straight to the deeplink carried in routerData and
     * takes the input type from that deeplink's input_type query parameter, or UNDEFINED if it is
     * absent or the link cannot be parsed.
     */
    private fun wasCalledFromClipboardP2PClosedLoop() {
        send(getClipboardP2PClosedLoopTrack())

        val deeplink: String? = routerData?.deeplink
        val uri = routerData?.deeplink?.let { lastDeeplink ->
            try {
                Uri.parse(lastDeeplink)
            } catch (error: Exception) {
                null
            }
        }
        val inputType = uri?.getQueryParameter(INPUT_TYPE) ?: UNDEFINED
        prepareUserInputMetadata(inputType)

        // The metadata is saved before this check, so it is written even when the redirect then
        // fails as an invalid deeplink.
        if (deeplink.isNullOrEmpty()) {
            onInvalidDeeplink()
        } else {
            setStatus(RouterRedirect(deeplink))
        }
    }

    /**
     * Both the in-store QR value and the plain QR default reach this TED lookup, and the tracked
     * start_flow_screen is whichever of the two was received.
     */
    private suspend fun wasCalledFromInStore(from: String) {
        send(getInStoreTrack(from))
        getTedAccount()
    }

    /**
     * The clipboard handlers for Pix, money-out MLB and WhatsApp MLB share the Pix lookup without
     * modal handling; only their tracks differ.
     */
    private suspend fun wasCalledClipboardPix() {
        send(getClipboardPixTrack())
        getPixAccount(false)
    }

    private suspend fun wasCalledClipboardMoneyOutMlb() {
        send(getClipboardMoneyOutMlbTrack())
        getPixAccount(false)
    }

    private suspend fun wasCalledClipboardMoneyOutMla() {
        send(getClipboardMoneyOutMlaTrack())
        getCvuAccount()
    }

    private suspend fun wasCalledClipboardWhatsAppMlb() {
        send(getClipboardWhatsAppMlbTrack())
        getPixAccount(false)
    }

    /**
     * handleAccountResponse returns the model only after it has posted a redirect. A null result
     * means an error or the not-found redirect is already posted, and the session is left
     * untouched.
     */
    private suspend fun getTedAccount() {
        handleAccountResponse(
            accountResponse = fetchTedAccount()
        )?.let {
            val account: TransferBankAccount = it.toBankAccount()
            val inputType = routerData?.account?.alias?.type ?: UNDEFINED
            prepareUserInputMetadata(inputType)
            saveAccountData(account, TransferMethods.TED)
        }
    }

    /**
     * Clears all earlier provider metadata before storing this flow type, input type and input
     * pair, so it replaces, not merges.
     */
    fun saveUserInput(flowType: String, inputType: String, input: String, rawInput: String) {
        TransferMetadataProvider.clear()
        val metadataValues = hashMapOf<String, Any>()
        metadataValues.putOrRemove(METADATA_USER_INPUT, input)
        metadataValues.putOrRemove(METADATA_USER_RAW_INPUT, rawInput)

        TransferMetadataProvider.setMetadata(flowType, inputType, metadataValues)
    }

    private suspend fun wasCalledFromP2P(from: String) {
        send(getP2PTrack(from))
        getPixAccount(true)
    }

    /**
     * isP2P turns on the modal check, so P2P and Pix recurrent flows can get a
     * RouterRedirectWithModal, while clipboard flows only get a plain redirect.
     */
    private suspend fun getPixAccount(isP2P: Boolean) {
        handleAccountResponse(
            accountResponse = fetchPixAccount(),
            validateModalDeeplink = isP2P
        )?.let { response ->
            val account = RecipientAccountMapper.toTransferBankAccount(response)
            val inputType = routerData?.account?.alias?.type ?: UNDEFINED
            prepareUserInputMetadata(inputType)
            saveAccountData(account, TransferMethods.PIX)
        }
    }

    private suspend fun getCvuAccount() {
        handleAccountResponse(
            accountResponse = fetchCvuAccount()
        )?.let {
            val account = RecipientAccountMapper.toTransferBankAccount(it)
            // The CVU input type comes from the transfer_data_type entry of the account's
            // additionalInfo map, translated through TransferMetadataProvider.inputTypes. If
            // either lookup misses, an empty input type is stored.
            val cvuInputTypeMetadataValue =
                (account.additionalInfo as? Map<*, *>)?.get(TRANSFER_DATA_TYPE_PARAM) as? String

            val inputTypeMetadataValue =
                TransferMetadataProvider.inputTypes[cvuInputTypeMetadataValue] ?: ""
            prepareUserInputMetadata(inputTypeMetadataValue)
            saveAccountData(account, TransferMethods.CVU)
        }
    }

    /**
     * Input and raw input are both the alias id, so both metadata entries hold the same value. The
     * flow defaults to QR, the same as processFlowType.
     */
    private fun prepareUserInputMetadata(inputType: String) {
        val input = routerData?.account?.alias?.id.orEmpty()
        val rawInput = routerData?.account?.alias?.id.orEmpty()
        val flow = routerData?.from ?: RouterFlow.QR.value

        saveUserInput(getFlowTypeFromFlow(flow), getInputType(inputType), input, rawInput)
    }

    // The metadata expects "phone" where "telephone" is received
    private fun getInputType(inputType: String) =
        if (inputType.lowercase(Locale.ROOT) == TELEPHONE) PHONE else inputType

    /**
     * When the flag is on and the payload carries a non-empty flowType, that value wins over the
     * mapping below. Otherwise flow is mapped by exact match, or by prefix for QR. The closed-loop
     * clipboard flow only maps on the MLM and MLA sites and is UNDEFINED on other sites.
     */
    private fun getFlowTypeFromFlow(flow: String): String {
        val shouldUseFlowType = shouldUseFlowType()

        if (shouldUseFlowType && routerData?.flowType.isNotNullOrEmpty()) {
            return routerData?.flowType ?: UNDEFINED
        }

        return when {
            flow == RouterFlow.P2P.value -> METADATA_MLB_INTER_PIX_MANUAL
            flow == RouterFlow.CLIPBOARD_PIX.value -> "transfer-mlb-clipboard-inter"
            flow == RouterFlow.IN_STORE_QR.value || flow.startsWith(RouterFlow.QR.value) -> METADATA_TRANSFER_MLB_INTER_PIX_QR
            flow == RouterFlow.CLIPBOARD_MONEY_OUT_MLB.value ||
                    flow == RouterFlow.CLIPBOARD_WHATSAPP_MLB.value ->
                "transfer-mlb-clipboard-inter"
            flow == RouterFlow.CLIPBOARD_MONEY_OUT_MLA.value -> "transfer-mla-clipboard-inter"
            flow == RouterFlow.CLIPBOARD_P2P_CLOSE_LOOP.value && SiteHelper.getSiteId() == "MLM"-> METADATA_TRANSFER_MLM_INTRA_CLIPBOARD
            flow == RouterFlow.CLIPBOARD_P2P_CLOSE_LOOP.value && SiteHelper.getSiteId() == "MLA"-> METADATA_TRANSFER_MLA_INTRA_CLIPBOARD
            flow == RouterFlow.SP_AREAPIX_PIX_RECURRENT.value -> METADATA_TRANSFER_MLB_PIX_RECURRENT
            else -> UNDEFINED
        }
    }

    private suspend fun wasCalledFromRecent() {
        send(getRecentTrack())
        getAccountFromRecentId()
    }

    /**
     * The sub-flow is saved before the request, so it stays in the session even if the lookup
     * fails. Here the collector id is recorded as input and raw input. These values are added on
     * top of existing metadata, not through saveUserInput.
     */
    private suspend fun getAccountFromRecentId() {
        saveSubFlow()

        handleAccountResponse(
            accountResponse = fetchAccountFromRecentId(),
            validateModalDeeplink = true
        )?.let {
            val account = it.toBankAccount()
            val metadataValues = hashMapOf<String, Any>()
            metadataValues.putOrRemove(METADATA_USER_INPUT, routerData?.account?.collectorId.orEmpty())
            metadataValues.putOrRemove(METADATA_USER_RAW_INPUT, routerData?.account?.collectorId.orEmpty())
            addUserInputMetadataValues(metadataValues)
            // A missing type counts as Pix, and any unrecognised type also maps to PIX. For
            // example, "cvu" gives CVU and "bank" gives PIX.
            val transferMethod = when (routerData?.type ?: "PIX") {
                "usd_mep" -> TransferMethods.USD_MEP
                "ted_account" -> TransferMethods.TED
                "cvu" -> TransferMethods.CVU
                else -> TransferMethods.PIX
            }
            saveAccountData(account, transferMethod)
        }
    }

    private fun saveSubFlow() {
        // Only a start flow screen that SubFlow.fromValue recognises is stored; unknown values
        // leave the session sub-flow as it was.
        routerData?.transferCalculator?.startFlowScreen?.let { flowScreen ->
            SubFlow.fromValue(flowScreen)?.let { subFlow ->
                sessionRepository.subFlow = subFlow
            }
        }
    }

    /**
     * Used for any from value that no handler matches. It posts a fixed home redirect and an
     * invalid-request track instead of an error.
     */
    private fun navigateToDashboard(from: String) {
        send(getElseTrack(from))
        _status.postValue(RouterRedirect(value = "mercadopago://money-out/transfers/home"))
    }

    private fun setLoadingStatus() {
        setStatus(DefaultRouterRoute)
    }

    private suspend fun fetchPixAccount(): ApiResponse<RecipientAccountResponse> {
        // Every alias field is required, so a missing routerData, account, alias, type or id
        // throws. processFlow catches that and reports it as a RouterError.
        return routerData!!.let {
            accountRepository.searchAccountApi.searchUnifiedAccount(
                accountType = it.account!!.alias!!.type!!,
                accountId = it.account!!.alias!!.id!!,
                from =  it.from,
                identifier = it.identifier
            )
        }
    }

    private suspend fun fetchCvuAccount(): ApiResponse<RecipientAccountResponse> {
        // Missing values are sent as an empty CVU id and the MLA clipboard origin, so this request
        // is always made, even with incomplete data.
        return accountRepository.searchAccountApi.searchAccount(
            cvu = routerData?.account?.alias?.id.orEmpty(),
            enabled = TransferSessionRepository.searchEnabledCvu,
            from = routerData?.from ?: RouterFlow.CLIPBOARD_MONEY_OUT_MLA.value
        )
    }

    private suspend fun fetchTedAccount(): ApiResponse<TransferAccountResponse> =
        accountRepository.transferAccountsService.getTedAccountUnified(
            collectorId = routerData?.account?.collectorId,
            identifier = routerData?.identifier
        )

    /**
     * The origin and type are fixed constants here, not the from value in the payload. The flow id
     * is the one saveFlowId stored.
     */
    private suspend fun fetchAccountFromRecentId(): ApiResponse<TransferAccountResponse> =
        accountRepository.transferAccountsService.getAccountFromRecentId(
            flowId = TransferSessionRepository.flowId,
            id = routerData?.account?.collectorId.orEmpty(),
            transferMethod = routerData?.transferMethod,
            from = RECENT_FROM,
            type = RECENT_TYPE,
        )

    private fun onInvalidDeeplink() {
        setStatus(RouterError(InvalidDeeplinkException()))
    }

    /**
     * On SUCCESS, the model is returned only if a redirect could be built and posted. If no
     * deeplink is present, getRedirectStatus has already posted an invalid deeplink error and null
     * is returned. NOT_FOUND posts its redirect, or the same error, and always returns null. Any
     * other status posts an InvalidStatusException. The redirect is posted before the caller
     * writes the account into the session.
     */
    private fun <T> handleAccountResponse(
        accountResponse: ApiResponse<T>,
        validateModalDeeplink: Boolean = false
    ): T? {
        return when (accountResponse.status) {
            ApiResponse.Status.SUCCESS.value -> {
                val redirectStatus = if (validateModalDeeplink) {
                    // The modal redirect is tried first, and a plain redirect is the fallback when
                    // the response does not describe a modal.
                    getRedirectWithModalStatus(accountResponse) ?: getRedirectStatus(accountResponse)
                } else {
                    getRedirectStatus(accountResponse)
                }
                redirectStatus?.let {
                    setStatus(it)
                    accountResponse.model
                }
            }
            ApiResponse.Status.NOT_FOUND.value -> {
                getRedirectStatus(accountResponse)?.let {
                    setStatus(it)
                }
                null
            }
            else -> {
                setStatus(RouterError(InvalidStatusException()))
                null
            }
        }
    }

    /**
     * A modal redirect needs a deeplink, with redirectDeeplink taking precedence, that starts with
     * the modal prefix, and also a non-empty modal_action_deeplink config value. Extras are
     * appended to the modal's action deeplink, and the modal deeplink itself is passed on
     * unchanged.
     */
    private fun <T> getRedirectWithModalStatus(response: ApiResponse<T>): RouterRedirectWithModal? {
        val deeplink = response.redirectDeeplink ?: response.deeplink
        val modalDeeplink = response.getConfigValue(MODAL_ACTION_DEEPLINK)
        val hasValidModalDeeplink = !modalDeeplink.isNullOrEmpty()
        val isValidDeeplink =
            (deeplink != null) && deeplink.isNotEmpty() && (deeplink.startsWith(MODAL_PREFIX))

        return if (isValidDeeplink && hasValidModalDeeplink) {
            val finalDeeplink =
                // will append proper query params for the specific modal case
                if (shouldUseNewAppendStrategy()) {
                    getDeeplinkWithExtrasUsingNewAppendStrategy(modalDeeplink!!)
                } else {
                    getDeeplinkWithExtras(modalDeeplink!!)
                }

            RouterRedirectWithModal(deeplink!!, finalDeeplink)
        } else {
            null
        }
    }

    /**
     * A null or empty deeplink posts the invalid deeplink error as a side effect before returning
     * null, so callers do not post their own error.
     */
    private fun <T> getRedirectStatus(response: ApiResponse<T>): RouterRedirect? {
        val redirectDeeplink = response.redirectDeeplink ?: response.deeplink
        return if (!redirectDeeplink.isNullOrEmpty()) {
            val finalDeeplink = if (shouldUseNewAppendStrategy()) {
                getDeeplinkWithExtrasUsingNewAppendStrategy(redirectDeeplink)
            } else {
                getDeeplinkWithExtras(redirectDeeplink)
            }
            RouterRedirect(finalDeeplink)
        } else {
            onInvalidDeeplink()
            null
        }
    }

    /**
     * Every request track uses the same event and differs only in the start_flow_screen value.
     */
    private fun getClipboardMoneyOutMlbTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.CLIPBOARD_MONEY_OUT_MLB.value)
        )
    }

    private fun getClipboardMoneyOutMlaTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.CLIPBOARD_MONEY_OUT_MLA.value)
        )
    }

    private fun getClipboardPixTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.CLIPBOARD_PIX.value)
        )

    }

    private fun getClipboardWhatsAppMlbTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.CLIPBOARD_WHATSAPP_MLB.value)
        )

    }

    private fun getRecentTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.RECENT.value)
        )
    }

    /**
     * Records the unmatched from value under the invalid-request event.
     */
    private fun getElseTrack(from: String): Track {
        return TrackBuilders.createMoneyOutTrack(
            INVALID_REQUEST_EVENT,
            hashMapOf("start_flow_screen" to from)
        )
    }

    /**
     * Sent only from the catch block in processFlow, with no extra data.
     */
    private fun getNetworkErrorTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(NETWORK_ERROR_EVENT, null)
    }

    private fun getInStoreTrack(from: String): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to from))
    }

    private fun getP2PTrack(from: String): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to from))
    }

    private fun getClipboardP2PClosedLoopTrack(): Track {
        return TrackBuilders.createMoneyOutTrack(
            REQUEST_EVENT,
            hashMapOf("start_flow_screen" to RouterFlow.CLIPBOARD_P2P_CLOSE_LOOP.value)
        )
    }

    /**
     * The method is stored as its value, and the account object is stored as given, overwriting
     * any previous one.
     */
    private fun saveAccountData(account: TransferBankAccount, transferMethod: TransferMethods) {
        sessionRepository.transferMethod = transferMethod.value
        sessionRepository.account = account
    }

    private fun send(defaultTrack: Track) {
        val consumableEvent = ConsumableEvent(defaultTrack)
        _trackEvent.postValue(consumableEvent)
    }

    /**
     * Both flags default to off when FeatureFlagChecker has no value for them.
     */
    private fun shouldUseFlowType(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(METADATA_ROUTER_SHOULD_USE_FLOW_TYPE, false)
    }

    private fun shouldUseNewAppendStrategy(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(NEW_APPEND_STRATEGY_FEATURE_FLAG, false)
    }

    /**
     * Under the new strategy, calculator links get properly built query parameters, amount picker
     * links still use the older encoded suffix, and other links are returned unchanged.
     */
    private fun getDeeplinkWithExtrasUsingNewAppendStrategy(deeplink: String): String {
        return when {
            deeplink.startsWith(CALCULATOR_PREFIX) -> getCalculatorDeeplinkWithExtras(deeplink).toString()
            deeplink.startsWith(AMOUNT_PICKER_PREFIX) -> getDeeplinkWithExtras(deeplink)
            else -> deeplink
        }
    }

    /**
     * Uri.Builder encodes each value. For example, amount 100 and reason "rent" on the calculator
     * link give "...calculator?amount=100&reason=rent" when there is no start screen. Without
     * transferCalculator, the link is only parsed and returned.
     */
    private fun getCalculatorDeeplinkWithExtras(deeplink: String): Uri {
        return routerData?.transferCalculator?.let { transferCalculator ->
            val startFlowScreen = transferCalculator.startFlowScreen
            val amount = transferCalculator.amount
            val reason = transferCalculator.reason

            val uriForDeeplink = Uri.parse(deeplink)
                .buildUpon()

            startFlowScreen?.let { uriForDeeplink.appendQueryParameter("start_flow_screen", it) }
            amount?.let { uriForDeeplink.appendQueryParameter("amount", it.toString()) }
            reason?.let { uriForDeeplink.appendQueryParameter("reason", it) }

            uriForDeeplink.build()
        } ?: Uri.parse(deeplink)
    }

    /**
     * The whole extra string, including its '&' and '=' characters, is URL-encoded and then
     * appended directly. For example, "&amount=100" becomes "%26amount%3D100" added to the end of
     * the deeplink. Links with other prefixes get no extra data.
     */
    private fun getDeeplinkWithExtras(deeplink: String): String {
        val encodedExtraData = when {
            deeplink.startsWith(CALCULATOR_PREFIX) -> {
                URLEncoder.encode(getCalculatorExtraData(), ENCODE_FORMAT_UTF_8)
            }
            deeplink.startsWith(AMOUNT_PICKER_PREFIX) -> {
                URLEncoder.encode(getAmountPickerExtraData(), ENCODE_FORMAT_UTF_8)
            }
            else -> URLEncoder.encode("", ENCODE_FORMAT_UTF_8)
        }

        return deeplink + encodedExtraData
    }

    /**
     * Builds "&key=value" pairs in the order start_flow_screen, amount, reason, skipping null
     * fields. For example, amount 100 and reason "rent" give "&amount=100&reason=rent". There is
     * no result without transferCalculator.
     */
    private fun getCalculatorExtraData(): String {
        val deeplinkExtraData = StringBuilder("")
        return routerData?.transferCalculator?.let { transferCalculator ->
            val startFlowScreen = transferCalculator.startFlowScreen
            val amount = transferCalculator.amount
            val reason = transferCalculator.reason

            startFlowScreen?.let { deeplinkExtraData.append("&start_flow_screen=$it") }
            amount?.let { deeplinkExtraData.append("&amount=$it") }
            reason?.let { deeplinkExtraData.append("&reason=$it") }

            deeplinkExtraData.toString()
        } ?: ""
    }

    /**
     * Builds the inner part of a JSON object, then wraps it in braces. For example, amount 50 and
     * reason "gift" give &amount_picker={"amount":"50","reason":"gift","category_value":"gift"}.
     * The reason is repeated as category_value, and the comma is added only when amount came
     * first.
     */
    private fun getAmountPickerExtraData(): String {
        val pickerExtrasJsonBuilder = StringBuilder("")

        routerData?.transferCalculator?.let { transferCalculator ->
            val amount = transferCalculator.amount
            val reason = transferCalculator.reason

            if (amount != null) {
                pickerExtrasJsonBuilder.append("\"amount\":").append("\"$amount\"")
            }
            if (reason != null) {
                if (pickerExtrasJsonBuilder.isNotEmpty()) pickerExtrasJsonBuilder.append(',')

                pickerExtrasJsonBuilder.append("\"reason\":")
                    .append("\"$reason\",")
                    .append("\"category_value\":")
                    .append("\"$reason\"")
            }
        }

        // If both amount and reason are null, or there is no transferCalculator, the parameter is
        // left out entirely instead of being sent as empty braces.
        return if (pickerExtrasJsonBuilder.isNotEmpty()) {
            "&amount_picker={$pickerExtrasJsonBuilder}"
        } else {
            ""
        }
    }
}
