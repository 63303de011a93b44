/*
 * Handles a request, made from the error screen, to move a point-of-sale device to the signed-in
 * account. It builds a new PoiOwner for the current user and calls the error model's
 * changeTitularity inside the presenter's coroutine scope. It then folds the result into one of
 * two dispatchers, and both of them report back to this presenter.
 */
package com.mercadopago.mpos.fcu.features.error.presenters

import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.model.ErrorModelImpl
import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import kotlinx.coroutines.launch

class MposErrorPresenter(
    errorModel: PointModel,
    sessionRepository: SessionInfoSource,
    val deviceRepository: LocalRepository,
    analytics: ErrorTracker,
    flowManager: FlowNavigator,
) : ErrorPresenter(
    errorModel,
    sessionRepository,
    analytics,
    flowManager
) {

    /**
     * Expects sessionRepository to be a SessionInfoRepository and errorModel to be an
     * ErrorModelImpl; if either is not, its cast throws ClassCastException.
     */
    fun changeOwnership(oldPoiOwner: PoiOwner) {
        val userId = (sessionRepository as SessionInfoRepository).sessionInfo.accountData.state
        // The third constructor argument keeps its default value
        val poiOwner = PoiOwner(oldPoiOwner.poi, oldPoiOwner.poiType, userId = userId)
        // The change runs in a coroutine, so changeOwnership returns before the ownership request
        // completes.
        scope.launch {
            (errorModel as ErrorModelImpl).changeTitularity(userId, poiOwner).fold(
                ErrorScreenDispatcher(this@MposErrorPresenter, oldPoiOwner, 11),
                CallbackDispatcher(this@MposErrorPresenter, 10)
            )
        }
    }
}
