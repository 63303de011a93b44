/*
 * Restores a deleted suggested contact by the event's id through the repository's local data
 * source. It differs from UndoDeleteSuggestedBloc only in taking an UndoDeleteSuggestedMP3UseCase,
 * and both accept the same UndoDeleteSuggested event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedMP3UseCase

class UndoDeleteSuggestedMP3Bloc(
    private val unDoDeleteSuggestedUseCase: UndoDeleteSuggestedMP3UseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleUndoDeleteSuggestedMP3Bloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.UndoDeleteSuggested
    /**
     * The cast that follows throws ClassCastException unless the use case's repository is a
     * DashboardResponseRepositoryImpl.
     */
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.UndoDeleteSuggested) return
        (unDoDeleteSuggestedUseCase.dashboardResponseRepository as DashboardResponseRepositoryImpl)
            .localDataSource.restoreContact(event.id)
    }
}
