/*
 * Checks the search query held in the shared search state against the server-supplied rules and,
 * if it passes, asks the transfer use case to validate it remotely. Every outcome is reported as a
 * reducer on SearchState passed to the emit callback, not as a new state object. The local check
 * always runs first and can stop the event before any loading state or remote call happens.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardTransferUseCases
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import kotlinx.coroutines.flow.MutableStateFlow

class ValidateSearchQueryBloc(
    private val searchState: MutableStateFlow<SearchState>,
    private val getInputValidationUseCase: DashboardTransferUseCases,
) : BaseBloc() {

    private val blocName = "HandleValidateSearchActionQuerySearchBloc"

    override val name: String get() = blocName
    companion object {}

    /**
     * Any event other than SearchEvent2.ValidateSearchActionQuery fails this cast and throws.
     */
    override suspend fun processEvent(event: BaseBlocMarker, emit: suspend (Any) -> Unit) =
        handleEvent(event as SearchEvent2.ValidateSearchActionQuery) { change -> emit(change) }

    private suspend fun handleEvent(
        event: SearchEvent2.ValidateSearchActionQuery, // evento tipado
        sendState: suspend (SearchState.() -> SearchState) -> Unit
    ) {
        // With no rules loaded the event is dropped and nothing is emitted.
        val rules = searchState.value.searchRules ?: return
        if (!isValidQuery(rules, sendState)) return
        sendState {
            copy(
                loading = true,
                inputValidationTag = false,
                showCrypto = false,
                contactErrorMessage = "",
                showErrorMessageTitle = false
            )
        }
        // The query is read again inside sendQuery, so it is the same one that was just checked.
        sendQuery(event.type, sendState)
    }

    private suspend fun isValidQuery(
        rules: List<Header.Rules>,
        sendState: suspend (SearchState.() -> SearchState) -> Unit
    ): Boolean {
        // Any exception in the loop, such as from building a Regex, is turned into a plain failed
        // validation.
        return try {
            val query = searchState.value.sendQuery.orEmpty()
            for (rule in rules) {
                // The space test sits inside the loop, so a query like "12 34" fails on the first
                // rule and shows that rule's message. An empty rule list accepts any query.
                if (query.contains(" ")) {
                    sendState { copy(isQueryValidated = false, iconPhoneContact = rule.errorMessage) }
                    return false
                } else if (!Regex(rule.regex!!).matches(query)) {
                    sendState { copy(isQueryValidated = false, iconPhoneContact = rule.errorMessage) }
                    return false
                }
            }
            sendState { copy(isQueryValidated = true) }
            true
        } catch (e: Exception) {
            sendState { copy(isQueryValidated = false) }
            false
        }
    }

    private suspend fun sendQuery(
        eventType: String?,
        sendState: suspend (SearchState.() -> SearchState) -> Unit
    ) {
        val query = searchState.value.sendQuery
        when (val result =
            getInputValidationUseCase.getInputValidation(query, eventType, TransferSessionRepository.templateId, TransferSessionRepository.flowId)) {
            is DashboardResult.Success -> {
                // When a deeplink comes back, the navigation reducer is emitted before the
                // availability flag.
                result.deeplink?.let { sendState { copy(deeplink = it, navigate = true) } }
                sendState { copy(isTransferAvailableFlagEnabled = true, showErrorMessageTitle = false) }
            }
            is DashboardResult.ErrorInput -> {
                // Input errors are mapped through SearchStateMapper instead of an inline copy.
                sendState(SearchStateMapper(result))
            }
            is DashboardResult.ErrorScreen -> {
                sendState { copy(title = result.title, message = result.message, errorScreen = true) }
            }
        }
    }

}
