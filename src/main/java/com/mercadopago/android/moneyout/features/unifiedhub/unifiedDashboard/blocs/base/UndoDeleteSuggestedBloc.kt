/*
 * Restores a deleted suggested contact. On an UndoDeleteSuggested event, it reaches the concrete
 * repository's local data source through the use case and restores the contact with the event's
 * id, emitting nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedUseCase

class UndoDeleteSuggestedBloc(
    private val unDoDeleteSuggestedUseCase: UndoDeleteSuggestedUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleUndoDeleteSuggestedBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.UndoDeleteSuggested
    /**
     * The guard repeats canHandle's check so a mismatched event returns quietly; the cast that
     * follows throws ClassCastException unless the repository is a
     * DashboardResponseRepositoryImpl.
     */
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.UndoDeleteSuggested) return
        (unDoDeleteSuggestedUseCase.dashboardResponseRepository as DashboardResponseRepositoryImpl)
            .localDataSource.restoreContact(event.id)
    }
}
