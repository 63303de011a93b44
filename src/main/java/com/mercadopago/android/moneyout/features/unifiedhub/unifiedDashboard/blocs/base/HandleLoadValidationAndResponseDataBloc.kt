/*
 * Handles the dashboard event that loads validation and response data. handle passes the event,
 * the state emitter, itself and all three use cases to CacheManager.manageSyncAndAsync inside a
 * coroutine scope. handleResponseData turns a failed result into a ShowResponseError state and
 * then clears the dashboard response cache; a successful result emits nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError
import kotlinx.coroutines.coroutineScope

class HandleLoadValidationAndResponseDataBloc(
    private val loadDashboardResponseUseCase: LoadDashboardResponseUseCase,
    private val getDashboardValidationUseCase: GetDashboardHeaderUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase2
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        // Any other event is ignored without emitting, which matches what canHandle reports.
        if (event is BaseEvent.LoadValidationAndResponseData) {
            coroutineScope {
                CacheManager.manageSyncAndAsync(
                    this@HandleLoadValidationAndResponseDataBloc, event, emitState, getDashboardValidationUseCase,
                    loadDashboardResponseUseCase,
                    deleteLocalDataUseCase
                )
            }
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.LoadValidationAndResponseData


    /**
     * Receives the outcome of a load; a Success2 result leaves the state and cache untouched.
     */
    internal suspend fun handleResponseData(
        result: Result2, emitState: suspend (Any) -> Unit
    ) {
        when (result) {
            is Result2.Success2 -> {
            }

            is Result2.Failure -> {
                // The error state is emitted before the cache is cleared, so observers see the
                // failure first; clearing goes through the delete use case's repository cast to
                // DashboardResponseRepositoryImpl.
                emitState(
                    ShowResponseError(
                        result.value as Exception,
                        buildErrorMap(
                            tag = "HandleLoadValidationAndResponseDataBloc",
                            method = "handleResponseData"
                        )
                    )
                )
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
            }
        }
    }

    /**
     * Same string used as the error map tag in handleResponseData.
     */
    override fun getTag(): String = "HandleLoadValidationAndResponseDataBloc"
}
