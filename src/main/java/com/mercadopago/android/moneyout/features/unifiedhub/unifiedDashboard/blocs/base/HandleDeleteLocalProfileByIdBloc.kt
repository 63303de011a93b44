/*
 * Removes one cached profile when a DeleteLocalProfileById event arrives by passing the event's
 * profileId to the dashboard response repository; it emits nothing and ignores other events.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase

class HandleDeleteLocalProfileByIdBloc(
    private val deleteLocalProfileByIdUseCase: DeleteLocalProfileByIdUseCase
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        if (event is BaseEvent.DeleteLocalProfileById) {
            // The smart cast from the is-check gives access to profileId, while reaching
            // removeProfile needs the repository cast to DashboardResponseRepositoryImpl, which
            // throws ClassCastException for other types.
            val profileId = (event).profileId
            (deleteLocalProfileByIdUseCase.repository as DashboardResponseRepositoryImpl).removeProfile(
                profileId
            )
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.DeleteLocalProfileById

    override fun getTag(): String = "HandleDeleteLocalProfileByIdBloc"
}
