/*
 * Extends the shared identification presenter with handling for a connection interactor and a
 * remote data source. Attaching the view starts an observation in the presenter scope, using a
 * dispatcher tied to this presenter. Errors first send an online process result through the
 * connection service and then go to the base handler. Detaching clears the interactor before the
 * base detach, and RemoteDataSource calls are forwarded to the injected listener by Kotlin
 * delegation.
 */
package com.mercadopago.mpos.fcu.features.identification.presenters

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.features.identification.analytics.IdentificationAnalytics
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters.IdentificationPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import kotlinx.coroutines.launch

/**
 * Only the connection interactor, limit repository and device listener are kept as fields; the
 * other dependencies go straight to the base presenter.
 */
class MposIdentificationPresenter(
    model: IdentificationModel,
    tracker: HelperCallback,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: IdentificationAnalytics,
    private val connectionInteractor: ConnectionInteractor,
    private val paymentRepository: LimitRepo,
    private val mposDeviceListener: RemoteDataSource,
    sessionRepository: SessionInfoSource,
) : IdentificationPresenter(
    model,
    tracker,
    flowManager,
    flowStateRepository,
    analytics,
    sessionRepository,
),
    RemoteDataSource by mposDeviceListener {

    override fun detachView(retainInstance: Boolean) {
        connectionInteractor.clear()
        super.detachView(retainInstance)
    }

    override fun attachView(view: IdentificationView) {
        super.attachView(view)
        MposLogger.verbose()
        // The base attach runs first so the view is set, and the observation then runs in a
        // coroutine, so attachView returns without waiting for it.
        scope.launch {
            observe(
                null,
                CallbackDispatcher(
                    this@MposIdentificationPresenter,
                    11,
                )
            )
        }
    }

    override fun handleError(error: PointApiError?) {
        scope.launch {
            // The safe call skips the send when there is no connection service, and because it is
            // launched, the base error handling below does not wait for it.
            connectionInteractor.connectionService?.sendOnlineProcessResult(
                "8A025A33",
                "",
            )
        }
        super.handleError(error)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
