/*
 * Seeds the flow state as soon as the activity attaches: a zero amount, a cleared card-ready flag,
 * a single regular installment, then the TteData and its card type. All fields are written before
 * next(), so the following step reads them.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.startFlow

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields.TteFields
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

import java.math.BigDecimal

/**
 * Presenter to bootstrap fcu architecture and store TteData into field
 */
class SetUpTteDataPresenter(flowManager: FlowManager, flowStateRepository: FlowStateRepository) :
    ActionMvpPointPresenter<SetUpTteDataView>(flowManager, flowStateRepository) {

    override fun attachView(view: SetUpTteDataView) {
        super.attachView(view)
        setField(Fields.AMOUNT, BigDecimal.ZERO)
        setField(SdkFields.READ_CARD_READY, null)
        // One installment under the regular scheme, with both cost amounts zero.
        val installmentCost = InstallmentCost(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            installments = 1,
            scheme = InstallmentsScheme.REGULAR
        )
        setField(Fields.INSTALLMENTS, installmentCost)

        // Add TteData.
        val currentView = (view as SetUpTteDataActivity).presenter
        val tteData = view.tteData
        currentView.setField(TteFields.TTE_DATA, tteData)
        // Stores null when the card_type extra was absent or unknown.
        currentView.setField(Fields.CARD_TYPE, tteData?.cardType)
        currentView.runView { finishView() }
        currentView.next()
    }
}
