/*
 * Validates a MEP contact value and type entered in search, reporting progress and outcome through
 * updateState. processEvent casts the event and delegates to handleEvent, which emits a loading
 * state, calls the repository's MEP input validation and maps each result kind to one state.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs.mep

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardNotificationUseCase
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

/**
 * HandleMepValidateContactDataSearchBloc validates the MEP contact data entered in the search
 * and updates the state with the validation result
 */

class HandleMepValidateContactDataSearchBloc(
    private val getInputValidationUseCase: DashboardNotificationUseCase
) : BaseBloc() {

    override val name: String = "HandleMepValidateContactDataSearchBloc"

    override suspend fun processEvent(event: BaseBlocMarker, updateState: suspend (Any) -> Unit) {
        handleEvent(event as SearchEvent2.ValidateMepContactData, updateState)
    }

    suspend fun handleEvent(
        event: SearchEvent2.ValidateMepContactData,
        updateState: suspend (Any) -> Unit
    ) {
        updateState(LoadingEvent(true))
        // The use case's repository is cast to the concrete implementation to reach
        // getInputMepValidation; any other repository type throws ClassCastException.
        val dashboardRepository = getInputValidationUseCase.repository as DashboardResponseRepositoryImpl
        when (val result = dashboardRepository.getInputMepValidation(event.value, event.type)) {
            is DashboardResult.Success2 -> {
                // A Success2 without a deeplink emits nothing more, so the loading state above
                // stays the last update.
                result.deeplink?.let { updateState(ContinueToSelectionScreenSearch(event.value, it)) }
            }
            is DashboardResult.ErrorInput -> {
                updateState(
                    ErrorInputScreen(result)
                )
            }
            is DashboardResult.ErrorScreen2 -> {
                // Screen-level failures become the shared ErrorEffect with only the exception,
                // while input errors keep the whole result.
                updateState(ErrorEffect(result.exception))
            }
        }
    }

    companion object {
        const val UNSET = 0
    }
}
