package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError
import kotlinx.coroutines.coroutineScope

/**
 * Handles only LoadValidationAndResponseData events by passing this handler, the event, the state
 * emitter and all four use cases to TransferManager.manageSyncAndAsync.
 */
class HandleLoadValidationAndSellerResponseDataBloc(
    private val loadSellerOrDashboardResponseUseCase: LoadSellerOrDashboardResponseUseCase,
    private val getDashboardValidationUseCase: GetDashboardProfilesUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase2,
    private val setRecurrentModeTypeUseCase: SetTransferModeUseCase
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        // Any other event type returns without emitting anything, which matches the test in
        // canHandle.
        if (event is BaseEvent.LoadValidationAndResponseData) {
            // coroutineScope makes handle suspend until every child coroutine launched inside it
            // completes. If one child fails, its siblings are cancelled and the failure is
            // rethrown to the caller.
            coroutineScope {
                TransferManager.manageSyncAndAsync(
                    this@HandleLoadValidationAndSellerResponseDataBloc,
                    event,
                    emitState,
                    getDashboardValidationUseCase,
                    loadSellerOrDashboardResponseUseCase,
                    setRecurrentModeTypeUseCase,
                    deleteLocalDataUseCase

                )
            }
        }
    }

    /**
     * Must stay in step with the type check in handle, or events would be accepted here but
     * ignored there.
     */
    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.LoadValidationAndResponseData


    /**
     * Maps a Result2 to UI state. A success emits nothing, and a failure emits an error state and
     * then clears the dashboard repository cache.
     */
    internal suspend fun handleResponseData(
        result: Result2, emitState: suspend (Any) -> Unit
    ) {
        when (result) {
            is Result2.Success2 -> {
            }

            is Result2.Failure -> {
                // The error state is emitted before the cache is cleared, so observers get the
                // error even if clearing fails afterwards.
                emitState(
                    ShowResponseError(
                        result.value as Exception,
                        buildErrorMap(
                            tag = "HandleLoadValidationAndSellerResponseDataBloc",
                            method = "handleResponseData"
                        )
                    )
                )
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
            }
        }
    }

    /**
     * Same literal as the tag passed to buildErrorMap above.
     */
    override fun getTag(): String = "HandleLoadValidationAndSellerResponseDataBloc"
}
