package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import kotlinx.coroutines.coroutineScope

/**
 * Handles loading of validation data and dashboard response.
 *
 * @property loadSellerOrDashboardResponseUseCase Use case for loading the seller or dashboard response.
 * @property getDashboardValidationUseCase Use case for fetching dashboard validation data.
 * @property deleteLocalDataUseCase Use case for managing local data.
 * @property setRecurrentModeTypeUseCase Use case for setting recurrent mode type.
 */
class HandleLoadValidationAndSellerResponseDataMP3Bloc(
    private val loadSellerOrDashboardResponseUseCase: LoadSellerOrDashboardMP3ResponseUseCase,
    internal val getDashboardValidationUseCase: GetDashboardStaticDataUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
    internal val setRecurrentModeTypeUseCase: SetTransferModeUseCase
) : BlocEventHandler {

    /**
     * Fixed class name, so it stays the same if the class is renamed or minified.
     */
    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        // Other event types pass through without effect, matching canHandle below.
        if (event is BaseEvent.LoadValidationAndResponseData) {
            // coroutineScope makes handle suspend until every child started by handleLoadEvent
            // finishes. A failure in one child cancels the rest and is rethrown to the caller.
            coroutineScope {
                handleLoadEvent(loadSellerOrDashboardResponseUseCase, sendEvent, event)
            }
        }
    }

    /**
     * Must accept exactly the event type that handle acts on. Otherwise matched events would be
     * silently dropped.
     */
    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.LoadValidationAndResponseData

    /**
     * Handles the dashboard response.
     *
     * @param dashboardResponse The dashboard response.
     * @param errorHandler Callback for handling errors.
     */
    internal suspend fun handleDashboardResponse(
        dashboardResponse: Outcome<*, *, *>,
        errorHandler: suspend (Any) -> Unit
    ) {
        if (dashboardResponse is Outcome.Failure) {
            errorHandler(
                ShowError(
                    exception = dashboardResponse.right as Exception,
                    extraData =
                        buildErrorMap(
                            19,
                            null,
                            "handleResponseData",
                            TAG,
                            null
                        )
                )
            )
            deleteLocalDataUseCase.repository.clearCache()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TAG = "HandleLoadValidationAndSellerResponseDataMP3Bloc"
    }

}
