/*
 * Validates the search query held in the shared searchState and, if it passes, sends it through
 * the use case, reporting every outcome as an action object passed to blocLambda. processEvent
 * casts the event and hands it to handleEvent. handleEvent reads the rules on the Main dispatcher,
 * checks the query against them with isValidQuery, then calls sendQuery. sendQuery turns the use
 * case result into a navigation, input-error or error-screen action, and the navigation and
 * error-screen actions are dispatched on Main.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs.mep

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardNotificationUseCase
import com.mercadopago.android.moneyout.features.search.presentation.blocs.BlocLambda
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HeaderRulesReducer
import com.mercadopago.android.moneyout.features.search.presentation.blocs.LoadingAction
import com.mercadopago.android.moneyout.features.search.presentation.blocs.NavigateWithMetadataAction
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchStateMapper
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ShowErrorScreenAction
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class HandleMepValidateSearchActionQuerySearchBloc(
    val searchState: MutableStateFlow<SearchState>,
    private val getInputValidationUseCase: DashboardNotificationUseCase
) : BaseBloc(){

    private val blocTag = "HandleMepValidateSearchActionQuerySearchBloc"
    override val name: String get() = blocTag

    private fun MutableStateFlow<SearchState>.currentRules(): List<Header.Rules>? =
        value.contentData?.rules?.rules

    override suspend fun processEvent(
        event: BaseBlocMarker,
        blocLambda: suspend (Any) -> Unit
    ) {
        // The unchecked cast throws ClassCastException if any other event type is routed to this
        // bloc.
        return handleEvent(event as SearchEvent2.ValidateMepSearchActionQuery, blocLambda)
    }

    private suspend fun handleEvent(
        event: SearchEvent2.ValidateMepSearchActionQuery,
        blocLambda: suspend (Any) -> Unit
    ) {
        // With no content data or no rules this returns without emitting anything, so the caller
        // gets neither a loading nor an error action.
        val currentRules = withContext(Dispatchers.Main){ searchState.currentRules() } ?: return
        if (!isValidQuery(currentRules, blocLambda)) return
        // This is emitted only after validation passed and before the use case call starts.
        blocLambda(LoadingAction(6))
        sendQuery(event.type, blocLambda)
    }

    // The query is valid only if it matches every rule that defines a regex.
    private suspend fun isValidQuery(rules: List<Header.Rules>, blocLambda: suspend (Any) -> Unit): Boolean {
        // A null query is matched as an empty string rather than failing.
        val query = searchState.value.sendQuery.orEmpty()
        return try {
            // Rules with a null regex are skipped, and matches requires the whole query to match.
            // Only the first failing rule in list order is reported, and an invalid pattern
            // throws, which the catch below handles.
            val ruleFailed = rules.firstOrNull { it.regex != null && !Regex(it.regex).matches(query) }
            if (ruleFailed != null) {
                blocLambda(HeaderRulesReducer(ruleFailed, 1))
                false
            } else {
                blocLambda(LoadingAction(8))
                true
            }
        } catch (e: Exception) {
            blocLambda(LoadingAction(9))
            false
        }
    }

    private suspend fun sendQuery(actionType: String, blocLambda: suspend (Any) -> Unit) {
        // The value is read again here, so it can differ from the query that was validated if the
        // state changed in between.
        val query = searchState.value.sendQuery
        val response = getInputValidationUseCase.invoke(query = query, actionType = actionType)
        when (response) {
            is DashboardResult.Success -> {
                // Without a deeplink only the loading action below is emitted.
                response.deeplink?.let {
                    onNavigateWithMetadata(blocLambda, query, it)
                }
                blocLambda(LoadingAction(7))

            }
            is DashboardResult.ErrorInput -> blocLambda(SearchStateMapper(response, 2))
            is DashboardResult.ErrorScreen -> showErrorScreen(blocLambda, response.exception)
        }
    }

    private suspend fun onNavigateWithMetadata(
        blocLambda: suspend (Any) -> Unit,
        query: String?,
        deeplink: String
    ) {
        withContext(Dispatchers.Main) {
            blocLambda(NavigateWithMetadataAction(query, deeplink))
        }
    }

    private suspend fun showErrorScreen(blocLambda: suspend (Any) -> Unit, exception: Exception) {
        withContext(Dispatchers.Main) {
            blocLambda(ShowErrorScreenAction(exception))
        }
    }

    companion object {
        const val IS_VALID=0
    }
}
