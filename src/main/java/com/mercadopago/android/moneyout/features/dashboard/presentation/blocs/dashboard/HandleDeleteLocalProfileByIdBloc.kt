/*
 * Handles DeleteLocalProfileById by passing the event's profileId to
 * RemoveProfileUseCase.removeProfile; nothing is sent to the callback.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.RemoveProfileUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteLocalProfileByIdBloc(
    private val deleteLocalProfileByIdUseCase: RemoveProfileUseCase
) : BaseBloc() {

    private val blocName = "HandleDeleteLocalProfileByIdBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        // The cast throws ClassCastException for any other event type before the use case is
        // reached, so no profile is removed in that case.
        val deleteLocalProfileById = event as DashboardAction.DeleteLocalProfileById
        deleteLocalProfileByIdUseCase.removeProfile(deleteLocalProfileById.profileId)
    }

    companion object
}
