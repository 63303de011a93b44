/*
 * Drives a recent-contacts screen by turning network results and search input into
 * RecentContactsState values published through state. getConfig loads a config first, and only
 * when a config model arrives does it call fetchContacts, whose result goes through
 * getContactsResponse and handleResponse. Text maps from both responses are merged into texts,
 * which the error and empty messages read, so they stay blank until a response has filled them.
 * Search works only on the profiles cached by handleResponse, so it finds nothing until contacts
 * have loaded. Bottom-sheet building and journey or mode bookkeeping are separate calls that do
 * not depend on that order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.extensions.highlightAll
import com.mercadopago.android.digital_accounts_components.extensions.removeAccents
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.extensions.storeJourneyId
import com.mercadopago.android.moneyout.commons.extensions.ifNotEmpty
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.domain.RecentContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RecentContactsViewModel(
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val recentContactUseCase: RecentContactsUseCase = RecentContactsUseCase()
) : ViewModel() {

    /**
     * Starts as Loading2 and is internal so that code outside this class in the module can also
     * set states.
     */
    internal val _state: MutableStateFlow<RecentContactsState> =
        MutableStateFlow(RecentContactsState.Loading2)
    val state: StateFlow<RecentContactsState> = _state

    /**
     * Only the query field is changed in this class; it is reset to empty on each new instance.
     */
    private val filters = MutableStateFlow(RecentFilterValues("", false))
    /**
     * Filled only when a contacts response has a non-empty profile list, and it is never cleared
     * here.
     */
    private var recentContacts: List<Profile> = emptyList()
    /**
     * putAll overwrites keys, so a later response's text replaces an earlier one with the same
     * key.
     */
    internal val texts: MutableMap<String, String> = mutableMapOf()

    /**
     * Raised only on the first failure, and never reset here, so one Retry is offered for the life
     * of this ViewModel.
     */
    private var requestCountRetry = 0

    /**
     * Returns the launched Job, so getConfig can tell from a non-null result that a config was
     * found and loading started.
     */
    private fun fetchContacts(
        recentContactsConfigDto: RecentContactsConfigDto,
        flowId: String,
        journeyId: String
    ): Job {
        return viewModelScope.launch {
            val result = recentContactUseCase.getContacts(flowId, journeyId)
            getContactsResponse(result, recentContactsConfigDto)
        }
    }

    private fun filterRecentContacts() {
        val filteredContacts = recentContacts.filter { contact ->
            with(filters.value) {
                // Every space-separated token of the query must appear in the joined searchable
                // fields after both are stripped of accents and lowercased. For example, the query
                // "Ana Sil" gives ["ana", "sil"], and searchable ["Ána Silva"] gives "ana silva",
                // which contains both. A double space yields an empty token, which contains()
                // always matches.
                val matchQuery = if (query.isNotEmpty()) {
                    val nomalizedSearch: List<String> =
                        query.removeAccents().lowercase().split(" ")
                    val nomalizedProfile = contact.searchable.joinToString(" ")
                        .removeAccents().lowercase()
                    nomalizedSearch.all {
                        nomalizedProfile.contains(it)
                    }
                } else {
                    true
                }
                matchQuery
            }
        }
        // Highlighting uses the raw query tokens, not the accent-stripped lowercase ones used for
        // matching.
        val displayedContacts = filteredContacts.map { contact ->
            contact.copy(
                highlightedName = highlightAll(contact.name, filters.value.query.split(" ")),
                highlightedNickname = contact.nickname?.let {
                    highlightAll(
                        it,
                        filters.value.query.split(" ")
                    )
                }
            )
        }
        handleFilterResponse(displayedContacts)
    }

    /**
     * Here Left carries the ApiResponse and Right carries the exception.
     */
    private suspend fun getContactsResponse(
        response: Either<ApiResponse<*>, Exception>, recentContactsConfigDto: RecentContactsConfigDto
    ) {
        when (response) {
            is Either.Left -> {
                // Inside this with block, texts and config resolve to the response's own maps, so
                // the retry button title and deeplink come from this response and not from the
                // stored texts.
                with(response.value) {
                    this@RecentContactsViewModel.texts.putAll(this.texts.orEmpty())
                    handleResponse(
                        response = this.model as RecentContactsListDto?,
                        buttonRetryTitle = texts?.get(BUTTON_RETRY_TITLE_KEY),
                        buttonRetryDeeplink = config?.get(BUTTON_RETRY_DEEPLINK_KEY)
                    )
                }
            }
            is Either.Right -> {
                // The first failure offers a retry, later ones show a plain error
                _state.value = if (requestCountRetry == 0) {
                    requestCountRetry++
                    RecentContactsState.Retry(
                        "ic_error_list_recent_contacts",
                        texts["pix_recurring_recent_account_error_message"].orEmpty(),
                        texts["pix_recurring_recent_account_error_retry"].orEmpty()
                    )
                } else {
                    // Same message key as the Retry case, but with no retry action.
                    RecentContactsState.Error(
                        texts["pix_recurring_recent_account_error_message"].orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Setting FilteredEmpty or Filtered replaces whatever state was shown, including WithContacts.
     */
    private fun handleFilterResponse(list: List<Profile>) {
        with(list) {
            if (isEmpty()) {
                _state.value = RecentContactsState.FilteredEmpty(
                    texts["pix_recurring_recent_account_empty_search_title"].orEmpty()
                )
            } else {
                _state.value = RecentContactsState.Filtered(this)
            }
        }
    }

    private suspend fun handleResponse(
        response: RecentContactsListDto?,
        buttonRetryTitle: String?,
        buttonRetryDeeplink: String?
    ) {
        // A null model and an empty profile list both end in Empty with the same message, and in
        // both cases the cached contacts are left as they were.
        if (response != null) {
            response.profiles.ifNotEmpty(
                then = { it ->
                    recentContacts = response.profiles ?: emptyList()
                    _state.value =
                        RecentContactsState.WithContacts(response, buttonRetryTitle, buttonRetryDeeplink)
                },
                default = {
                    _state.value =
                        RecentContactsState.Empty(
                            texts["pix_recurring_recent_account_empty_message"].orEmpty()
                        )
                }
            )
        } else {
            _state.value =
                RecentContactsState.Empty(
                    texts["pix_recurring_recent_account_empty_message"].orEmpty()
                )
        }
    }

    /**
     * Passes null to the repository, which stores no journey id.
     */
    fun clearJourneyId() {
        transferSessionRepository.setJourneyId(null)
    }

    /**
     * Runs on the IO dispatcher. Actions with a null entry or a null deeplinkItem are dropped, and
     * each kept action's tracking extraData is merged with trackExtraData. A null or empty
     * listActions still emits ShowBottomSheet, with a null model.
     */
    fun createBottomSheetModel(options: Profile.Options, trackExtraData: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val listActions = options.listActions
            val bottomSheetModel = if (!listActions.isNullOrEmpty()) {
                val actions = listActions.mapNotNull { listAction ->
                    listAction?.deeplinkItem?.let { deeplinkItem ->
                        BottomSheetModel.Body.Action(
                            icon = deeplinkItem.icon?.type,
                            iconValue = deeplinkItem.icon?.value,
                            title = deeplinkItem.text,
                            data = hashMapOf(
                                "type" to "DEEPLINK",
                                "deeplink" to deeplinkItem.deeplink
                            ),
                            isHideItem = true,
                            track = listAction.track?.copy(
                                extraData = mergeWithFlowIds(listAction.track?.extraData, trackExtraData)
                            )
                        )
                    }
                }
                BottomSheetModel(
                    header = BottomSheetModel.Header(
                        title = options.title
                    ),
                    body = BottomSheetModel.Body(
                        actions = actions
                    )
                )
            } else {
                null
            }
            _state.value = RecentContactsState.ShowBottomSheet(bottomSheetModel)
        }
    }

    /**
     * An exception becomes ExceptionError, and a REDIRECT status becomes Redirect2 with the
     * response's redirect deeplink. Otherwise the config model must be present to publish
     * Success2, merge texts and start fetchContacts. Success2 is set before the texts are merged.
     */
    fun getConfig(flowId: String, journeyId: String) {
        viewModelScope.launch {
            val result = recentContactUseCase.getConfig(flowId, journeyId)
            when (result) {
                is Either.Right -> {
                    _state.value = RecentContactsState.ExceptionError(result.value)
                }
                is Either.Left -> {
                    if (result.value.status == ApiResponse.Status.REDIRECT.value) {
                        _state.value =
                            RecentContactsState.Redirect2((result.value).redirectDeeplink)
                    } else {
                        val job = (result.value.model as RecentContactsConfigDto?)?.let { configDto ->
                            _state.value = RecentContactsState.Success2(configDto)
                            texts.putAll((result.value).texts.orEmpty())
                            fetchContacts(
                                configDto,
                                flowId,
                                journeyId
                            )
                        }
                        // No config came back, so no contacts will be loaded
                        if (job == null) {
                            _state.value = RecentContactsState.Error(
                                texts["pix_recurring_recent_account_error_message"].orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    fun saveJourneyId(data: Uri?) {
        data.storeJourneyId(transferSessionRepository)
    }

    fun saveModeType(flowId: String) {
        // startsWith with start index 2 checks for "recurrent" beginning at the third character,
        // so "xxrecurrent" matches and "recurrent" alone does not. The Elvis operator covers the
        // whole if expression, so a null from fromValue falls back to DEFAULT.
        val modeType = if (flowId.startsWith(RECURRENT_FLOW_ID_KEY,2)) {
            ModeType.SP_PIX_RECURRENT
        } else {
            ModeType.fromValue(flowId)
        } ?: ModeType.DEFAULT

        transferSessionRepository.setMode(modeType)
        transferSessionRepository.flowId = flowId
    }

    /**
     * The query is updated before filtering, so filterRecentContacts reads the new value from
     * filters.
     */
    fun searchInRecentAccounts(query: String) {
        viewModelScope.launch {
            filters.value = filters.value.copy(query = query)
            filterRecentContacts()
        }
    }

    /**
     * The two button keys are read from a contacts response's texts and config maps, and the
     * recurrent key is the prefix checked in saveModeType.
     */
    companion object {
        private const val BUTTON_RETRY_TITLE_KEY = "new_transfer_button_text"
        private const val BUTTON_RETRY_DEEPLINK_KEY = "new_transfer_deeplink"
        private const val RECURRENT_FLOW_ID_KEY = "recurrent"
    }
}
