/*
 * Handles DeleteLocalData the same way as HandleDeleteLocalDataBloc but takes a
 * DeleteLocalDataUseCase as its dependency: it clears the dashboard response cache and emits no
 * state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase

class HandleDeleteLocalDataMP3Bloc(
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        // clearCache is reached through a cast of the use case's repository, which throws
        // ClassCastException unless that repository is a DashboardResponseRepositoryImpl.
        if (event is BaseEvent.DeleteLocalData) {
            (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.DeleteLocalData

    override fun getTag(): String = "HandleDeleteLocalDataMP3Bloc"
}
