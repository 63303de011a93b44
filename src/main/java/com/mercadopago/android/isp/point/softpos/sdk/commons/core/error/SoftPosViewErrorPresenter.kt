/*
 * Extends the shared error presenter with a way to return to card reading while keeping the sale
 * in progress. It reads the amount, description, cart and tip through the flow state repository.
 * It packs them into a bundle under fixed keys, asks the flow manager to navigate, and then
 * finishes the view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error

import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import java.math.BigDecimal

/**
 * flowStateRepository and flowManager are kept as properties because goToCardReader needs them
 * after construction. The other dependencies only go to the base class.
 */
class SoftPosViewErrorPresenter(
    val flowStateRepository: FlowStateRepository,
    analytics: ErrorAnalytics,
    sessionRepository: SessionInfoSource,
    offlineDeclineMapper: OfflineDeclineEntityMapper,
    val flowManager: FlowManager
) : ViewErrorPresenter(
    flowManager,
    flowStateRepository,
    analytics,
    sessionRepository,
    offlineDeclineMapper
) {

    fun goToCardReader() {
        runView {
            // Each value is cast with as?, so a missing or differently typed field becomes null
            // instead of throwing. Only DESCRIPTION has a fallback. For example, a null
            // description is sent as "" while a null tip stays null in the bundle.
            flowManager.navigateTo(
                1000,
                bundleOf(
                    "AMOUNT" to (G4.c(
                        flowStateRepository,
                        Fields.AMOUNT
                    ) as? BigDecimal),
                    "DESCRIPTION" to ((flowStateRepository.getFieldValue(
                        flowStateRepository.getFinalFlowState(),
                        Fields.DESCRIPTION
                    ) as? String) ?: ""),
                    "CART" to (flowStateRepository.getFieldValue(
                        flowStateRepository.getFinalFlowState(),
                        Fields.CART
                    ) as? Cart),
                    "TIP_AMOUNT" to (flowStateRepository.getFieldValue(
                        flowStateRepository.getFinalFlowState(),
                        Fields.TIP_AMOUNT
                    ) as? BigDecimal)
                )
            )
            // This runs inside the same block right after navigateTo, so the error view is
            // finished only once navigation has been requested.
            finishView()
        }
    }
}
