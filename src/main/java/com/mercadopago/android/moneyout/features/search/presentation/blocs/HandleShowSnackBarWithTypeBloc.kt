/*
 * Forwards a search snackbar request: processEvent casts the event to
 * SearchEvent2.ShowSnackBarWithType, throwing ClassCastException for any other event, and passes
 * it to actionHandler wrapped in SearchEventLambda variant 0.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleShowSnackBarWithTypeBloc : BaseBloc() {

    override val name: String = "HandleShowSnackBarWithTypeBloc"

    override suspend fun processEvent(event: BaseBlocMarker, actionHandler: suspend (Any) -> Unit) {
        val showSnackBarEvent = event as SearchEvent2.ShowSnackBarWithType
        actionHandler(SearchEventLambda(showSnackBarEvent, 0))
    }

    companion object
}
