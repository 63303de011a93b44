/*
 * Handles a nickname-update action by writing the new nickname for a profile id, calling the
 * repository held by DashboardProfilesUseCase directly rather than a method of the use case.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardProfilesUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleUpdateNicknameDashboardBloc(
    private val updateNicknameByIdUseCase: DashboardProfilesUseCase,
) : BaseBloc() {

    private val blocName = "HandleUpdateNicknameDashboardBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // The cast throws ClassCastException for any event other than
        // DashboardAction.UpdateNickname.
        val handleMepReceivedUriAction = event as DashboardAction.UpdateNickname


    // Profile id goes first and nickname second; the call's outcome is not reported back.
    updateNicknameByIdUseCase.repository.updateNickname(handleMepReceivedUriAction.profileId, handleMepReceivedUriAction.nickname)


    }
}
