/*
 * Handles a ProfileEvent.UndoDeleteSuggested by passing its suggested id to deleteRemoteSuggested
 * on the dashboard repository's local data source. The use case must hold a
 * DashboardResponseRepositoryImpl, otherwise the cast throws. No action is sent to the model, so
 * the only effect is whatever that local data source call changes.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardStateUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleUndoDeleteSuggestedBloc(
    private val unDoDeleteSuggestedUseCase: DashboardStateUseCase
) : BaseBloc() {
    override val name = "HandleUndoDeleteSuggestedBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        // Any other marker type makes this cast throw before the repository is touched.
        val event = intent as ProfileEvent.UndoDeleteSuggested
        (unDoDeleteSuggestedUseCase.repository as DashboardResponseRepositoryImpl).localDataSource.deleteRemoteSuggested(
            itemId = event.suggestedId
        )
    }

    companion object
}
