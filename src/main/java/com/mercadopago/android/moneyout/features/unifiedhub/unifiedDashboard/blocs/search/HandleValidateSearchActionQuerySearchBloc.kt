/*
 * Handles the query-validation search event: it checks the current query text against the search
 * rules held in the shared search state and, only when they all pass, asks the input validation
 * repository about that text. Each outcome becomes dispatched events: a deeplink launch plus a
 * reset on success, an input error, or a screen-level result carrying the injected dashboard item.
 * The handler only reads searchState, and every state change goes out through the dispatch
 * callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import kotlinx.coroutines.flow.MutableStateFlow

internal class HandleValidateSearchActionQuerySearchBloc(
    val searchState: MutableStateFlow<SearchState>,
    val getInputValidationUseCase: GetInputValidationUseCase,
    val crowdingRepository: DashboardItem
) : SearchHandler2 {
    companion object {
        private const val DEFAULT = 0
    }

    override fun matches3(event: SearchEvent2): Boolean {
        return event is SearchEvent2.ValidateSearchActionQuery
    }

    override suspend fun handleEvent(
        event: SearchEvent2,
        dispatch: suspend (DashboardEvent) -> Unit
    ) {
        // This repeats the matches3 test so that event is smart-cast. When the state holds no
        // search rules, nothing is dispatched.
        if (event !is SearchEvent2.ValidateSearchActionQuery) return
        val searchRules =
            searchState.value.searchRules ?: return
        if (isValidQuery(
                searchRules,
                dispatch
            )
        ) {
            // SetSearching is dispatched only after local validation passes and before the
            // suspending repository call.
            dispatch(SearchStateUpdater.SetSearching(true))
            sendQuery(
                event.type,
                dispatch
            )
        }
    }


    /**
     * Rules are checked in order, and the first failing rule's error is dispatched before
     * stopping. An empty rule list counts as valid. A rule whose regex is null or fails to compile
     * throws inside the try, so SearchFailed is dispatched and false is returned.
     */
    private suspend fun isValidQuery(
        searchRules: List<Header.Rules>,
        dispatch: suspend (DashboardEvent) -> Unit,
    ): Boolean {
        return try {
            var isValid = true
            // A null query is checked as an empty string. For example, with regex [0-9]+, "12 34"
            // fails on the space and "1234" passes.
            val accountNumber = searchState.value.sendQuery ?: ""
            for (rule in searchRules) {
                // A space is always rejected; otherwise the rule's regex must match the whole input
                val isInvalidInput = accountNumber.contains(" ") ||
                        !rule.regex?.toRegex()?.matches(accountNumber)!!

                if (isInvalidInput) {
                    dispatch(SearchStateUpdater.SetErrorMessage(rule))
                    isValid = false
                    break
                }
            }
            if (isValid) {
                dispatch(SearchStateUpdater.ClearErrorMessage)
            }
            isValid
        } catch (e: Exception) {
            dispatch(SearchStateUpdater.SearchFailed)
            false
        }
    }

    private suspend fun sendQuery(
        type: String?,
        dispatch: suspend (DashboardEvent) -> Unit
    ) {
        // The query is read again here without the empty-string default, so null can reach the
        // repository.
        val inputText = searchState.value.sendQuery
        val inputValidation = getInputValidationUseCase.repository.validateInput(
            inputText,
            type,
            TransferSessionRepository.siteId,
            TransferSessionRepository.userId
        )
        when (inputValidation) {
            is DashboardResult.Success2 -> {
                // LaunchDeeplink is sent only when a deeplink is present, but SearchClean follows
                // on every success.
                inputValidation.deeplink?.let {
                    dispatch(
                        CommonDashboardItem.LaunchDeeplink(
                            searchState.value.sendQuery,
                            it
                        )
                    )
                }
                dispatch(SearchStateUpdater.SearchClean)
            }

            is DashboardResult.ErrorInput -> {
                dispatch(
                    SetInputValidationError(
                        inputValidation.source,
                        inputValidation.cause
                    )
                )
            }

            is DashboardResult.ErrorScreen2 -> {
                // The whole ErrorScreen2 result is forwarded together with the dashboard item
                // given to the constructor.
                dispatch(
                    DefaultSearchRequestEvent.SearchQueryResult(
                        inputValidation,
                        crowdingRepository
                    )
                )
            }
        }
    }

    override val tag: String
        get() = "HandleValidateSearchActionQuerySearchBloc"
}
