/*
 * Copies the template id from a dashboard action into the shared TransferSessionRepository,
 * replacing whatever template id the session held.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferStatusUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSetTemplateIdBloc(
    private val useCase: TransferStatusUseCase
) : BaseBloc() {

    private val blocName = "HandleSetTemplateIdBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // The cast throws ClassCastException for any event other than
        // DashboardAction.SetTemplateId.
        val handleMepReceivedUriAction = event as DashboardAction.SetTemplateId
        // Unlike the journey-id bloc, this assignment has no null check, so every event overwrites
        // the stored value.
        TransferSessionRepository.templateId = handleMepReceivedUriAction.templateId
    }
}
