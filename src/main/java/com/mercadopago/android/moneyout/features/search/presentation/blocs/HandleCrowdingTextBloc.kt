/*
 * Answers a SearchEvent2.HandleCrowdingText event by looking up four fixed config keys through
 * GetConfigTextUseCase. It then dispatches the resulting key-to-text map inside a
 * ChooserStateAction. None of the event's fields are read, so every such event yields the same
 * lookups.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserStateAction
import com.mercadopago.android.moneyout.features.commons.domain.usecases.GetConfigTextUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleCrowdingTextBloc(
    private val getCrowdingTextByKeyUseCase: GetConfigTextUseCase
) : BaseBloc() {

    override val name: String
        get() = "HandleCrowdingTextBloc"

    /**
     * Events other than SearchEvent2.HandleCrowdingText make this cast throw.
     */
    override suspend fun processEvent(
        event: BaseBlocMarker,
        dispatch: suspend (Any) -> Unit
    ) =
        handleEvent(event =  (event as SearchEvent2.HandleCrowdingText), dispatch )

    private suspend fun handleEvent(
        event: SearchEvent2.HandleCrowdingText,
        dispatch: suspend (Any) -> Unit,
    ) {
        // associateWith builds a LinkedHashMap, so entries keep this list order and each key maps
        // to the use case's result for it.
        val configMap: Map<String, String> =
            listOf(
                "contacts_permission_message",
                "contacts_permission_button",
                "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested_clicked",
                "contacts_permission_dismiss"
            ).associateWith {
                // Lookups run one after another inside the inline lambda, so a lookup that throws
                // ends the event before anything is dispatched.
                getCrowdingTextByKeyUseCase(it)
            }
        dispatch(ChooserStateAction(configMap, 2))
    }

    companion object {
        const val version = 0
    }
}
