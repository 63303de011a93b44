/*
 * A ViewModel for a search widget over the user's recent transfer accounts, publishing results as
 * one-shot ConsumableEvent values on two LiveData streams: one for search and text state, one for
 * deletion outcomes. Each public action launches on Dispatchers.IO and posts its result back on
 * the main thread. loadRecentAccounts fills the recentAccounts cache that searchInRecentAccounts
 * filters. Until that cache is filled, searches only see the starting empty list. Deletion goes
 * through the use case, turns the Either result into a status event and, on success, removes the
 * entry from the recent-list repository.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.highlightMatch
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.InvalidStatusException
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.toTextsMap
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.commons.transfer.TransferSession
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.InMemoryStringStore
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardEvent
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardItem
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModeType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases.DeleteRecentAccountUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    private val deleteRecentAccountUseCase: DeleteRecentAccountUseCase = DeleteRecentAccountUseCase(),
    private val transferSessionRepository: TransferSession = TransferSession(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(), // for dispatching coroutines in different threads
    private val recentListRepository: DashboardEvent = RecentListRepositoryImpl(),
    private val crowdingRepository: DashboardItem = InMemoryStringStore()
) : ViewModel() {

    /**
     * Reports an uncaught coroutine exception as an analytics event carrying this ViewModel's tag
     * and the exception text. It is attached only to the search coroutine, so failures in the
     * other launches are not reported here.
     */
    private inner class ErrorTrackingHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            val errorWithContext =
                "Caught exception $exception in context $context"
            val data = hashMapOf(VIEW to tag, ERROR to errorWithContext)

            MeliDataTracker.trackEvent(ERROR_VIEW_EVENT).withData(data).send()
        }
    }

    /**
     * Starts empty and is replaced by loadRecentAccounts. If it is null, a non-empty query yields
     * SearchWidgetExpanded and an empty query yields SuccessState(null).
     */
    var recentAccounts: List<RecentAccounts.RecentAccount>? = mutableListOf()
    private val _searchAccountStatus = MutableLiveData<ConsumableEvent<SearchWidgetStyle>>()
    val searchAccountStatus: LiveData<ConsumableEvent<SearchWidgetStyle>> = _searchAccountStatus

    private val _deleteAccountStatus = MutableLiveData<ConsumableEvent<SearchWidgetMarker>>()
    val deleteAccountStatus: LiveData<ConsumableEvent<SearchWidgetMarker>> = _deleteAccountStatus
    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    internal val tag: String = this::class.java.simpleName

    private val coroutineExceptionHandler = ErrorTrackingHandler()

    /**
     * Switches to Main because LiveData.value may only be set on the main thread, while callers
     * run on IO.
     */
    private suspend fun deleteAccountStatus(status: SearchWidgetMarker) {
        withContext(Dispatchers.Main) {
            _deleteAccountStatus.value = ConsumableEvent(status)
        }
    }

    private suspend fun handleDeleteAccountResponse(
        apiResponse: ApiResponse<Unit>,
        recentID: String
    ) {
        val statusAPI = apiResponse.status
        // Only the SUCCESS and ERROR status values are handled; any other status emits no event,
        // so observers receive nothing.
        when (statusAPI) {
            ApiResponse.Status.SUCCESS.value -> onSuccessDeleteResponse(recentID)
            ApiResponse.Status.ERROR.value -> deleteAccountStatus(ErrorState2(InvalidStatusException()))
        }
    }

    private suspend fun handleDeleteResponse(
        response: Either<ApiResponse<Unit>, Exception>,
        recentId: String
    ) {
        // Left holds the API response; Right holds an exception raised by the call, which is
        // reported as NetworkErrorState.
        when (response) {
            is Either.Left -> {
                handleDeleteAccountResponse(response.value, recentId)
            }
            is Either.Right -> deleteAccountStatus(
                NetworkErrorState(response.value)
            )
        }
    }

    /**
     * The repository entry is removed before SearchWidgetDefault is emitted. This ViewModel's own
     * recentAccounts list is not changed here.
     */
    private suspend fun onSuccessDeleteResponse(recentId: String) {
        recentListRepository.removeRecentTransferByRecentId(recentId)
        deleteAccountStatus(SearchWidgetDefault)
    }

    private suspend fun searchAccountStatus(status: SearchWidgetStyle) {
        withContext(Dispatchers.Main) {
            _searchAccountStatus.value = ConsumableEvent(status)
        }
    }

    fun loadTextFromStaticResources() {
        viewModelScope.launch(Dispatchers.IO) {
            // Observers receive StateLoading first, then a map for these four keys built from
            // crowdingRepository.cache.
            searchAccountStatus(StateLoading)
            val textResources = listOf(
                "transfers_home_search_account_placeholder",
                "transfer_hub_snackbar_message_success",
                "transfer_hub_snackbar_message_error",
                "transfer_hub_recent_account_title"
            )
            val texts = textResources.toTextsMap(crowdingRepository.cache)
            searchAccountStatus(StaticTextSuccessState(texts))
        }
    }

    /**
     * A null account launches a coroutine that does nothing and emits no event. The Job is
     * returned so the caller can wait for or cancel it.
     */
    fun onAccountDeleted(account: RecentAccounts.RecentAccount?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            account?.let {
                handleDeleteResponse(deleteRecentAccountUseCase(it.recentId), it.recentId)
            }
        }

    fun saveRecentAccountSelected() {
        // Writes through the TransferSession type itself, not through the injected
        // transferSessionRepository instance.
        TransferSession.modeType = ModeType.ALL_SITES_RECENT_ACCOUNT
    }

    /**
     * Matching uses CharSequence.contains without ignoreCase, so it is case-sensitive. Example:
     * with names "Ana Lopez" and "Juan", the query "An" keeps only "Ana Lopez", copied with
     * nameMatched set, and emits FilteredState with one item. The query "zz" emits
     * SearchWidgetExpanded. A null or empty query emits the whole cached list as SuccessState.
     */
    fun searchInRecentAccounts(query: CharSequence?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when {
                query.isNullOrEmpty() -> searchAccountStatus(SuccessState(recentAccounts))
                else -> {
                    val accounts = recentAccounts?.asSequence()?.filter {
                        it.name.contains(query)
                    }?.map {
                        it.copy(nameMatched = highlightMatch(query, it.name))
                    }?.toList()

                    if (!accounts.isNullOrEmpty()) {

                        searchAccountStatus(FilteredState(accounts))
                    } else {
                        searchAccountStatus(SearchWidgetExpanded)
                    }
                }
            }
        }
    }

    fun loadRecentAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the list from RecentListRepositoryImpl's type-level recentTransfers, not from
            // the injected recentListRepository.
            val accounts = RecentListRepositoryImpl.recentTransfers
            recentAccounts = accounts

            // A null or empty list gives SearchWidgetCompact; any accounts give SuccessState with
            // the same list that was just cached.
            if (accounts.isNullOrEmpty()) {
                searchAccountStatus(SearchWidgetCompact)
            } else {
                searchAccountStatus(SuccessState(accounts))
            }
        }
    }

    companion object {
        /**
         * Event path and data keys used by ErrorTrackingHandler.
         */
        private const val ERROR_VIEW_EVENT = "/transfer/dashboard/error_view"
        private const val VIEW = "view"
        private const val ERROR = "error"
    }
}
