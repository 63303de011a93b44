/*
 * Handles SearchEvent2.FilterByQuery in two steps. First it dispatches the event wrapped in a
 * CaseDispatchFunction. Then it writes the event's query into
 * ListenSearchProfilesUseCases.queryFlow, which is the input to the debounced filterByQuery flow.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.search.domain.usecases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

/**
 * Bloc that dispatches the filter event and pushes its query into the profile search.
 */
class HandleFilterByQueryBloc(
    private val listenSearchProfilesUseCases: ListenSearchProfilesUseCases
) : BaseBloc() {

    override val name: String
        get() = "HandleFilterByQueryBloc"

    /**
     * Routing any event other than SearchEvent2.FilterByQuery here throws ClassCastException.
     */
    override suspend fun processEvent(
        event: BaseBlocMarker,
        dispatch: suspend (Any) -> Unit
    ) =
        handleEvent(event =  (event as SearchEvent2.FilterByQuery), dispatch )

    private suspend fun handleEvent(
        event: SearchEvent2.FilterByQuery,
        dispatch: suspend (Any) -> Unit,
    ) {
        // The dispatch is awaited before the query is written, so anything it triggers runs before
        // the new query reaches queryFlow.
        dispatch(CaseDispatchFunction(event, 28))
        val query = event.query
        // Several queries written within 300 ms reach the filter as one pass with the latest
        // value, because filterByQuery debounces this flow.
        listenSearchProfilesUseCases.queryFlow.value = query
    }

    companion object {
        const val version = 0
    }

}
