/*
 * Clears the dashboard response cache when a DeleteLocalData event arrives; it ignores other
 * events and never emits a state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2

class HandleDeleteLocalDataBloc(
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase2
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        // The repository is cast to DashboardResponseRepositoryImpl to reach clearCache, so a
        // repository of any other type throws ClassCastException here.
        if (event is BaseEvent.DeleteLocalData) {
            (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.DeleteLocalData

    override fun getTag(): String = "HandleDeleteLocalDataBloc"
}
