/*
 * Reacts to a skeleton dashboard validation event by asking the concrete dashboard repository,
 * reached through the use case, to validate the skeleton cache for the event's flow id and flow.
 * Only a successful result whose value is false sends a single NoOpEvent through onEvent, and
 * every other outcome sends nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HasCacheDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NoOpEvent

/**
 * Emits [NoOpEvent] when the skeleton validation of the repository succeeds with false
 */
class HandleShowDashboardMP3SkeletonBloc(
    private val useCase: HasCacheDataUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleShowDashboardMP3SkeletonBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.SkeletonDashboardValidation
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.SkeletonDashboardValidation) return
        // The cast throws ClassCastException unless the use case holds a
        // DashboardResponseRepositoryImpl.
        when (val result = (useCase.repository as DashboardResponseRepositoryImpl)
            .validateSkeletonCache(event.flowId, event.flow)) {
            is Result2.Success2 -> {
                // Comparing with false also skips a null value, so true and null both stay silent.
                if (result.value == false) {
                    onEvent(NoOpEvent)
                }
            }
            else -> { }
        }
    }
}
