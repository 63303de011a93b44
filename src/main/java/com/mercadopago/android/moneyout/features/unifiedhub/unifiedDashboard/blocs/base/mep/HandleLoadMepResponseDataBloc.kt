/*
 * Loads the MEP dashboard response when validation and response data are requested, and turns a
 * failed load into an error event plus a cache wipe. handle casts the load use case's repository
 * to DashboardResponseRepositoryImpl, converts the loadMepDashboardResponse result with toResult2
 * and passes it to handleResponseData. There, a Failure sends ShowResponseError with an error map
 * naming that method and TAG, then clears the cache of the repository reached through the delete
 * use case; a success does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.commons.utils.toResult2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError

/**
 * Bloc in charge of handling the load data event
 */
class HandleLoadMepResponseDataBloc(
    private val loadMepDashboardResponseUseCase: LoadMepDashboardResponseUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
) : BlocEventHandler {

    override fun getTag() = TAG
    override fun canHandle(event: BaseEvent) = event is BaseEvent.LoadValidationAndResponseData
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.LoadValidationAndResponseData) return
        handleResponseData(
            (loadMepDashboardResponseUseCase.dashboardResponseRepository as DashboardResponseRepositoryImpl)
                .loadMepDashboardResponse().toResult2(),
            onEvent
        )
    }

    suspend fun handleResponseData(result: Result2, onEvent: suspend (Any) -> Unit) {
        when (result) {
            is Result2.Failure -> {
                // The error is sent before the cache is cleared, and result.value is cast to
                // Exception, so a Failure wrapping anything else throws ClassCastException.
                onEvent(
                    ShowResponseError(
                        result.value as Exception,
                        buildErrorMap(methodName = "handleResponseData", className = TAG)
                    )
                )
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
            }
            is Result2.Success2 -> Unit
        }
    }

    companion object {
        private const val TAG = "HandleLoadMepResponseDataBloc"
        const val DEFAULT_CODE = 0
    }
}
