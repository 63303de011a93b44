/*
 * Gates the MLM installment choice on the card-reader data source before the parent presenter
 * accepts it. A selection runs in the inherited coroutine scope: getErrorDialog reads the card
 * from the flow fields and asks mposDeviceListener.load about its data-entry mode. If an error
 * dialog comes back, it is shown through a DoPaymentViewUpdater and the selection stops there;
 * otherwise the parent's onInstallmentSelected handles it. RemoteDataSource calls on this
 * presenter are forwarded to the same listener.
 */
package com.mercadopago.mpos.fcu.features.installments.ideal

import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.UiEvent
import com.mercadopago.mpos.fcu.features.do_payment.ideal.DoPaymentViewUpdater
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLM
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import kotlinx.coroutines.launch

class IdealMposInstallmentsMLMPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    model: PromotionsDataSource,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo,
    private val mposDeviceListener: RemoteDataSource,
) : InstallmentsPresenterMLM(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository,
),
    RemoteDataSource by mposDeviceListener {

    override fun onInstallmentSelected(installmentCost: InstallmentCost) {
        // Because the check suspends, the parent's handling happens later inside this coroutine,
        // not before the caller returns.
        scope.launch {
            val errorDialog = getErrorDialog()

            // A null here covers both a null event from load and an ErrorEvent that carries no
            // dialog data; either way the selection goes on.
            if (errorDialog != null) {
                runView(
                    DoPaymentViewUpdater(
                        errorDialog,
                        2
                    )
                )
            } else {
                super.onInstallmentSelected(installmentCost)
            }
        }
    }

    private suspend fun getErrorDialog(): ErrorDialogData? {
        // The safe cast gives null when the field is absent or not a Card, so load is then called
        // with a null entry mode.
        val card = getField(Fields.CARD_INFORMATION) as? Card
        // A null result from load yields no dialog; a non-null result is cast to
        // UiEvent.ErrorEvent, and its errorDialogData is what the caller checks.
        return (mposDeviceListener.load(card?.cardDataEntryMode) as UiEvent.ErrorEvent?)?.errorDialogData
    }
}
