/*
 * Presents the congrats screen shown after an mpos payment, extending the shared CongratsPresenter
 * with its own setup and tracking. When the presenter is ready, it navigates the flow and then
 * runs a view action. On attach, it flags the congrats model as having point payments. When tips
 * are enabled, it also updates a stored counter of payments without tips inside a coroutine.
 * Tracking reads payment, seller and reader data from the device repository, sends the congrats
 * view event and then a plain view event.
 */
package com.mercadopago.mpos.fcu.features.congrats.presenter

import com.google.android.gms.internal.mlkit_vision_face.f4
import com.mercadopago.android.isp.point.commons.data.repository.LocalDataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsView2
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.TrackCongratsViewData
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.mpos.fcu.features.congrats.CongratsTipsUseCase
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import kotlinx.coroutines.launch

/**
 * Most dependencies are passed straight to the superclass. The tips use case and the device
 * repository are kept here because attachView and trackCongratsView cast them to concrete types.
 */
open class NewMposCongratsPresenter(
    private val model: CongratsTipsUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val paymentRepository: LimitRepo,
    sellerRepository: StatusRepo,
    val analytics: CongratsTracker,
    val sessionRepository: SessionInfoSource,
    val connectionInteractor: ConnectionInteractor,
    private val deviceRepository: LocalRepository,
    installmentsModel: PromotionsDataSource,
    override var trafficRepository: TrafficRepository
) : CongratsPresenter(
    model,
    flowManager,
    flowStateRepository,
    paymentRepository,
    sellerRepository,
    analytics,
    sessionRepository,
    installmentsModel,
    trafficRepository
) {

    override fun onPresenterReady() {
        // The navigation request is made before the view action runs.
        flowManager.navigateTo(type = 3, navExtras = null)
        runView(ViewActionRunner(4))
    }

    /**
     * Returns the same tips use case given to the constructor, so the superclass works on that
     * model.
     */
    override val paymentModel: CongratsModelUseCase
        get() = model

    override fun attachView(view: CongratsView2) {
        // The superclass attach runs first, and only then is the model flagged.
        super.attachView(view)
        model.congratsModel.run {
            isHasPointPayments = true
        }
        // The casts assume the tips repository is a LocalDataSourceRepositoryImpl backed by
        // PreferencesDataSourceImpl; any other type throws ClassCastException inside the
        // coroutine.
        scope.launch {
            if (model.isTipsEnable()) {
                // Payments without tips: reset to 0 when f4.a returns a value, otherwise counted up to 6.
                if (f4.a(this@NewMposCongratsPresenter) != null) {
                    ((model.tipsUseCase.localTipsRepository as LocalDataSourceRepositoryImpl).dataSource as PreferencesDataSourceImpl).putInt(
                        0, "NUMBER_PAYMENTS_WITHOUT_TIPS"
                    )
                } else {
                    ((model.tipsUseCase.localTipsRepository as LocalDataSourceRepositoryImpl).dataSource as PreferencesDataSourceImpl).let { preferences ->
                        val numberOfPayments =
                            preferences.getInt("NUMBER_PAYMENTS_WITHOUT_TIPS", 0)
                        // Caps the counter at 6: a stored 5 becomes 6, while a stored 6 fails the
                        // check and stays 6. A missing key reads as 0 and becomes 1.
                        if (numberOfPayments <= 5) {
                        preferences.putInt(
                            numberOfPayments + 1,
                            "NUMBER_PAYMENTS_WITHOUT_TIPS"
                        )
                        }
                    }
                }
            }
        }
    }

    override fun trackCongratsView() {
        (deviceRepository as DeviceRepositoryImpl).run {
            // poiId comes from the preferences key poi_id and is null when unset. utmSource is
            // always the fixed string none.
            analytics.trackCongratsView(
                TrackCongratsViewData(
                    paymentId = paymentId,
                    paymentMethod = sellerId,
                    poiId = (dataSource as PreferencesDataSourceImpl).getString("poi_id", null),
                    poiType = readerSelected.value,
                    poiName = defaultBtDevice,
                    utmSource = "none"
                )
            )
        }
        // The generic view event is sent after the congrats-specific one.
        analytics.trackView()
    }

}
