/*
 * Validates contact data entered in search and turns the outcome into actions sent through
 * actionHandler. handleEvent emits ProfileDispatchFunction(29) before the request. It then queries
 * the repository with the event's value and type plus the template and flow ids from
 * TransferSessionRepository, and maps each DashboardResult case to its own action. On success,
 * onNavigateWithMetadata emits a navigation action only when a deeplink exists, and then always
 * emits BlocLambda(0), which clears isLoading.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.quanerex.android.andes.components.amountfield.AmountFieldActions
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardTransferUseCases
import com.mercadopago.android.moneyout.features.profile.di.ProfileDispatchFunction
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.SemanticsUpdater
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleValidateContactDataSearchBloc(
    val getInputValidationUseCase: DashboardTransferUseCases
) : BaseBloc() {

    override val name: String = "HandleValidateContactDataSearchBloc"

    /**
     * Any event other than ValidateContactData throws ClassCastException here.
     */
    override suspend fun processEvent(event: BaseBlocMarker, actionHandler: suspend (Any) -> Unit) =
        handleEvent(event as SearchEvent2.ValidateContactData, actionHandler)

    suspend fun handleEvent(event: SearchEvent2.ValidateContactData, actionHandler: suspend (Any) -> Unit) {
        actionHandler(ProfileDispatchFunction(29))

        val query = event.value
        val type = event.type
        // Both ids are read from shared session state when the event is handled, so the request
        // uses whatever values the session holds at that moment.
        val templateId = TransferSessionRepository.templateId
        val flowId = TransferSessionRepository.flowId

        when (val result = getInputValidationUseCase.repository.getInputValidation(query, type, templateId, flowId)) {
            is DashboardResult.Success -> {
                onNavigateWithMetadata(actionHandler, result.deeplink, query)
            }
            is DashboardResult.ErrorInput -> {
                actionHandler(SemanticsUpdater(result.message ?: "", 2))
            }
            is DashboardResult.ErrorScreen -> {
                actionHandler(ErrorEffect(result.exception, 3))
            }
        }
    }

    /**
     * The query is passed in as trackingId, so the navigation action carries the text that was
     * searched.
     */
    suspend fun onNavigateWithMetadata(
        actionHandler: suspend (Any) -> Unit,
        deeplink: String?,
        trackingId: String
    ) {
        deeplink?.let {
            actionHandler(AmountFieldActions(trackingId, it, 6))
        }
        actionHandler(BlocLambda(0))
    }

    companion object
}
