/*
 * Handles DeleteLocalData by clearing the cache of the repository reached through the injected use
 * case. The callback is never invoked, so the UI gets no message from this step.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteLocalDataBloc(
    private val deleteLocalDataUseCase: DashboardRepositoryUseCase
) : BaseBloc() {

    private val blocName = "HandleDeleteLocalDataBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        event as DashboardAction.DeleteLocalData
        (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).let {
            it.clearCache()
        }
    }

    companion object
}
