/*
 * Keeps an in-memory copy of recent transfer accounts, filters it by a typed query, deletes
 * accounts remotely and then locally, and loads a fixed set of texts from a repository cache. All
 * work runs in viewModelScope coroutines on the IO dispatcher. Each result is published on one of
 * two LiveData streams as a ConsumableEvent, always set on the Main dispatcher. Search reads the
 * list stored by loadRecentAccounts, so a search run before loading sees only the initial empty
 * list. Delete results pass through handleDeleteResponse, which turns the Either into states on
 * the delete stream.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.highlightMatch
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.extensions.toTextsMap
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DeleteRecentAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    internal val deleteRecentAccountUseCase: DeleteRecentAccountUseCase,
    private val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: ViewStateHolder,
    private val recentListRepository: DashboardEvent,
    private val crowdingRepository: DashboardItem
) : ViewModel() {
    companion object {
        private const val ERROR = "error"
        private const val VIEW = "view"

        private const val ERROR_VIEW_EVENT = "/money_out/error_view"
    }

    /**
     * Sent as the view value in the error data built by CoroutineErrorHandler.
     */
    internal val tag = "SearchViewModel"

    // Tracks uncaught search errors as an error view event
    private val coroutineExceptionHandler = CoroutineErrorHandler(this)

    /**
     * Starts empty and is replaced on each load; a null or empty repository result is stored as it
     * is.
     */
    var recentAccounts: List<RecentAccount>? = mutableListOf()

    /**
     * Carries load, search and static-text events; the view observes searchAccountStatus.
     */
    private val _searchAccountStatus: MutableLiveData<ConsumableEvent<SearchEvent2>> =
        MutableLiveData()
    val searchAccountStatus: LiveData<ConsumableEvent<SearchEvent2>> =
        _searchAccountStatus

    /**
     * Carries only delete outcomes, kept apart from the search stream.
     */
    private val _deleteAccountStatus: MutableLiveData<ConsumableEvent<SearchState>> =
        MutableLiveData()
    val deleteAccountStatus: LiveData<ConsumableEvent<SearchState>> =
        _deleteAccountStatus

    fun loadRecentAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val recents = recentListRepository.getRecentTransfers()
            recentAccounts = recents
            // A null or empty result sends a clear event instead of Success, so the view never
            // gets an empty success list from loading.
            if (!recents.isNullOrEmpty()) {
                searchAccountStatus(Success(recents))
            } else {
                searchAccountStatus(SearchClearEvent.instance)
            }
        }
    }

    /**
     * With an empty list and a non-empty query the filter returns nothing, so a back event is
     * sent.
     */
    fun searchInRecentAccounts(query: CharSequence?) {
        // Only this coroutine has the error handler attached, so an exception thrown while
        // filtering goes to CoroutineErrorHandler.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // A null or empty query sends the stored list unfiltered, which can itself be null.
            if (query.isNullOrEmpty()) {
                searchAccountStatus(Success(recentAccounts))
                return@launch
            }
            // The match is case-sensitive, so the query "ana" matches "Mariana" but not "Ana
            // Lopez".
            val filteredRecentAccounts = recentAccounts?.filter { account ->
                account.name.contains(query)
            }

            // Builds new accounts rather than changing the stored ones; only nameHighlighted is
            // recomputed from the query and the name, and every other field is copied.
            val highlightedRecentAccounts = filteredRecentAccounts?.map { account ->
                RecentAccount(
                    recentId = account.recentId,
                    name = account.name,
                    nameHighlighted = query.highlightMatch(
                        account.name
                    ),
                    description = account.description,
                    ownAccountLabel = account.ownAccountLabel,
                    profileUrl = account.profileUrl,
                    descriptionIcon = account.descriptionIcon,
                    initials = account.initials,
                    initialsBackgroundColor = account.initialsBackgroundColor,
                    deeplink = account.deeplink,
                    type = account.type,
                    accountId = account.accountId,
                    dateLastUsed = account.dateLastUsed,
                    track = account.track
                )
            }

            // No match sends a back event; any match sends FilteredSuccess, which is a different
            // type from the plain Success used when loading.
            if (highlightedRecentAccounts.isNullOrEmpty()) {
                searchAccountStatus(SearchBackEvent.instance)
            } else {
                searchAccountStatus(FilteredSuccess(highlightedRecentAccounts))
            }
        }
    }

    fun saveRecentAccountSelected() {
        transferSessionRepository.setSubFlow(SubFlow.ALL_SITES_RECENT_ACCOUNT)
    }

    /**
     * Returns the Job so a caller can join or cancel it; a null account ends the coroutine with no
     * event.
     */
    fun onAccountDeleted(recentAccount: RecentAccount?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            recentAccount?.let { account ->
                val response = deleteRecentAccountUseCase(account.recentId)
                handleDeleteResponse(response, account.recentId)
            }
        }
    }

    fun loadTextFromStaticResources() {
        viewModelScope.launch(Dispatchers.IO) {
            // Emitted first, before the texts are read, so the view gets this event ahead of
            // StaticTextSuccess.
            searchAccountStatus(SearchSubmitEvent.instance)
            val result = listOf(
                "transfers_home_search_account_placeholder",
                "transfer_hub_snackbar_message_success",
                "transfer_hub_snackbar_message_error",
                "transfer_hub_recent_account_title"
            )
            val cache = crowdingRepository.cache
            // The four keys above are looked up in the repository cache to build the map sent to
            // the view.
            val content = result.toTextsMap(cache)
            searchAccountStatus(StaticTextSuccess(content))
        }
    }

    internal suspend fun handleDeleteResponse(
        response: Either<ApiResponse<Unit>, Exception>,
        recentId: String
    ) {
        // Left holds an API response whose status is checked next; Right holds an exception and
        // becomes a NetworkError.
        when (response) {
            is Either.Left -> handleDeleteAccountResponse(response.value, recentId)
            is Either.Right -> deleteAccountStatus(NetworkError(response.value))
        }
    }

    private suspend fun handleDeleteAccountResponse(value: ApiResponse<Unit>, recentId: String) {
        // A status that matches neither SUCCESS nor ERROR sends no event.
        when (value.status) {
            ApiResponse.Status.SUCCESS.value -> onSuccessDeleteResponse(recentId)
            ApiResponse.Status.ERROR.value -> deleteAccountStatus(GenericError(InvalidStatusException()))
        }
    }

    private suspend fun onSuccessDeleteResponse(recentId: String) {
        // The local entry is removed only after the server reports success, then the idle state is
        // sent.
        recentListRepository.removeRecentTransferByRecentId(recentId)
        deleteAccountStatus(SearchIdleState.instance)
    }

    private suspend fun deleteAccountStatus(newState: SearchState) {
        // LiveData.value may only be set on the main thread, and callers run on IO, hence the
        // switch.
        withContext(Dispatchers.Main) {
            _deleteAccountStatus.value = ConsumableEvent(newState)
        }
    }

    internal suspend fun searchAccountStatus(newEvent: SearchEvent2) {
        withContext(Dispatchers.Main) {
            _searchAccountStatus.value = ConsumableEvent(newEvent)
        }
    }

    /**
     * Also a CoroutineContext.Element keyed by CoroutineExceptionHandler, so it can be added to a
     * launch context with the plus operator.
     */
    private class CoroutineErrorHandler(private val model: SearchViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Built from the toString of the exception and of the coroutine context, then sent
            // with the view tag under the error view event path.
            val errorMessage = "Caught exception $exception in context $context"
            val errorTrack = hashMapOf(
                VIEW to model.tag,
                ERROR to errorMessage
            )
            MeliDataTracker.f(ERROR_VIEW_EVENT)
                .withData(errorTrack)
                .send()
        }
    }
}
