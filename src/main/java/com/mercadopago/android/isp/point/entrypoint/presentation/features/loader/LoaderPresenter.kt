/*
 * Drives the loader screen: attaching a view starts the initializer configuration with the
 * presenter as listener, and the result either runs a module action or reports a device failure on
 * the view. It also keeps analytics screen and event data, and forwards every traffic-data call to
 * a UtmTrafficManagerImpl built on the use case's traffic repository.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import com.mercadopago.android.isp.point.commons.core.analytics.AnalyticsEventState
import com.mercadopago.android.isp.point.commons.core.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.entrypoint.di.module.presentation.ModuleActionFunction
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData
import kotlinx.coroutines.launch

class LoaderPresenter(val useCase: LoaderUseCase) :
    MvpPointPresenter<LoaderView>(),
    ConfigurationListener,
    AnalyticsTracker,
    TrafficDataStore {

    val analytics: AnalyticsEventState = AnalyticsEventState()
    /**
     * Built once from the use case's repository; the trafficRepository setter swaps the repository
     * inside this same manager.
     */
    val trafficStore: UtmTrafficManagerImpl = UtmTrafficManagerImpl(useCase.trafficRepository)

    override val trafficData: TrafficData?
        get() = trafficStore.trafficData

    override var trafficRepository: TrafficRepository
        get() = trafficStore.trafficRepository
        set(value) {
            trafficStore.trafficRepository = value
        }

    override fun clearTrafficData() {
        trafficStore.clearTrafficData()
    }

    override fun saveFragmentData(
        webViewFragment: String?
    ) {
        trafficStore.saveFragmentData(webViewFragment)
    }

    override fun saveUtmData(
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?
    ) {
        trafficStore.saveUtmData(utmSource, utmMedium, utmCampaign)
    }
    override fun setScreenName(screenName: String?) {
        analytics.screenName = screenName
    }

    override fun setEventData(eventCategory: String?, eventAction: String?, eventLabel: String?) {
        analytics.setEventData(eventCategory, eventAction, eventLabel)
    }

    /**
     * Read once at construction through a cast to SessionInfoRepository, so later session changes
     * are not reflected here.
     */
    val siteId: String = (useCase.sessionRepository as SessionInfoRepository).getSessionInfo().siteId

    override fun attachView(view: LoaderView) {
        // The view is attached before configuration starts, so the result callbacks have a view to
        // act on.
        super.attachView(view)
        runView {
            launch {
                useCase.initializerConfigurationUseCase.execute(this@LoaderPresenter, false)
            }
        }
    }

    override fun configurationSuccess() {
        // Success hands the view a ModuleActionFunction built with 7.
        runView(
            ModuleActionFunction(
                7
            )
        )
    }

    /**
     * The error message is passed unchanged to errorDeviceFailure on the view.
     */
    override fun configurationError(message: String?) {
        runView {
            errorDeviceFailure(message)
        }
    }
}
