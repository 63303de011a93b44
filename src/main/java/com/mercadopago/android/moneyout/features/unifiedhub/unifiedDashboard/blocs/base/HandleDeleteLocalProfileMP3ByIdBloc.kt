/*
 * Performs the same profile removal as HandleDeleteLocalProfileByIdBloc, driven by a
 * DeleteLocalProfileMP3ByIdUseCase: the event's profileId goes to removeProfile on the dashboard
 * response repository, and no state is emitted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileMP3ByIdUseCase

class HandleDeleteLocalProfileMP3ByIdBloc(
    private val useCase: DeleteLocalProfileMP3ByIdUseCase
) : BlocEventHandler {

    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        if (event is BaseEvent.DeleteLocalProfileById) {
            val profileId = (event).profileId
            (useCase.repository as DashboardResponseRepositoryImpl).removeProfile(
                profileId
            )
        }
    }

    /**
     * Matches the same event type as HandleDeleteLocalProfileByIdBloc; the two differ only in
     * which use case supplies the repository.
     */
    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.DeleteLocalProfileById

    override fun getTag(): String = "HandleDeleteLocalProfileMP3ByIdBloc"
}
