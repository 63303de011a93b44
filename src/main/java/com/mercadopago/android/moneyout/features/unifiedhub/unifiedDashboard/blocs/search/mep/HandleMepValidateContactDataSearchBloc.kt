/*
 * Handles the contact-data validation event on the search screen by running a fixed sequence of
 * state updates. It first applies one state updater. It then asks the use case's repository to
 * validate the event's value and type, and turns the result into at most one more update. A
 * success with a deeplink passes the value and deeplink on, an input error shows its message, and
 * a screen error passes its exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep

import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorStateUpdater
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.MessageStateUpdater
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchStateUpdater
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMepValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchScreenState

class HandleMepValidateContactDataSearchBloc(
    private val getInputValidationUseCase: GetInputMepValidationUseCase
) : SearchHandler {

    companion object {
        const val UNSET = 0
    }

    override val tag = "HandleMepValidateContactDataSearchBloc"

    /**
     * Only ValidateMepContactData events are claimed here.
     */
    override fun matches(event: SearchEvent) = event is SearchEvent.ValidateMepContactData

    override suspend fun handleEvent(
        event: SearchEvent,
        updateState: suspend ((SearchScreenState) -> SearchScreenState) -> Unit
    ) {
        // Repeats the matches check, which also smart-casts event so that value and type can be
        // read below.
        if (event !is SearchEvent.ValidateMepContactData) return
        // Applied before the validation is awaited, so it always comes first, even when no second
        // update follows.
        updateState(SearchStateUpdater(9))

        when (val result = (getInputValidationUseCase.repository as DashboardResponseRepositoryImpl)
            .getInputMepValidation(event.value, event.type)) {
            is DashboardResult.Success -> {
                // A success whose deeplink is null leaves the state as the first update set it.
                result.deeplink?.let { deeplink ->
                    updateState(
                        com.quanerex.android.andes.components.amountfield.c(event.value, deeplink, 13)
                    )
                }
            }
            is DashboardResult.ErrorInput -> {
                // A null message becomes an empty string rather than skipping the update.
                updateState(
                    MessageStateUpdater(result.message.orEmpty(), 18)
                )
            }
            is DashboardResult.ErrorScreen -> {
                updateState(ErrorStateUpdater(result.exception, 10))
            }
        }
    }
}
