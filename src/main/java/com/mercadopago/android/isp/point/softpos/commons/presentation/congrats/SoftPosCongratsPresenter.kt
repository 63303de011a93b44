/*
 * Adapts the shared congrats presenter to the soft POS flow. It forwards the common dependencies
 * to CongratsPresenter and keeps the payment, session, selected-flow and catalog sources as public
 * properties. The activity reads those properties directly. The selected flow serves as the
 * default SDK and is also sent with the congrats tracking data. Starting a new payment navigates
 * the flow manager and then finishes the view.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.congrats

import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.TrackCongratsViewData
import com.mercadopago.android.isp.point.softpos.commons.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields.SoftPosFields
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.StringUtils2

open class SoftPosCongratsPresenter(
    model: CongratsModelUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val paymentRepository: LimitRepo,
    sellerRepository: StatusRepo,
    private val analytics: CongratsTracker,
    val sessionRepository: SessionInfoSource,
    installmentsModel: PromotionsDataSource,
    override var trafficRepository: TrafficRepository,
    val selectedFlowUseCase: GetSoftposFlowUseCase,
    val softPosCatalogRepository: TransactionRepo
) : CongratsPresenter(
    model, flowManager, flowStateRepository,
    paymentRepository, sellerRepository, analytics, sessionRepository,
    installmentsModel, trafficRepository
) {

    /**
     * Exposes the constructor's use case as the congrats use case the base class works with.
     */
    override val congratsUseCase: CongratsModelUseCase = model

    override fun getDefaultSdk() = selectedFlowUseCase.getSelectedFlow()

    override fun goToNewPayment() {
        // Navigation is requested before the view is finished, inside runView.
        flowManager.navigateTo(1000, null)
        runView {
            finishView()
        }
    }

    override fun trackCongratsView() {
        // The safe cast yields null when the session field is missing or not a PocInfo, and
        // sanitize then receives null for both serial number and device.
        val sessionInfo = getField(SoftPosFields.SESSION_INFO) as? PocInfo
        val commonsData = TrackCongratsViewData(
            getPaymentId(),
            getSellerId(),
            StringUtils2.sanitize(sessionInfo?.serialNumber),
            StringUtils2.sanitize(sessionInfo?.device),
            "POINT_TAP",
            selectedFlowUseCase.getSelectedFlow()
        )
        // Two events are sent: the congrats data built above, then the traffic data read from the
        // base class's trafficDataStore.
        analytics.trackCongratsView(commonsData)
        analytics.trackView(trafficDataStore.getTrafficData())
    }
}
