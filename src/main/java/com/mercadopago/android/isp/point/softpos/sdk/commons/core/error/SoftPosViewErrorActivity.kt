/*
 * Gives the shared error screen a presenter built from the SoftPos dependency modules.
 * createPresenter hands off to buildPresenter, and getPresenter casts the base presenter back to
 * the SoftPos type. That cast succeeds only while the stored presenter is a
 * SoftPosViewErrorPresenter. onResume initialises the commons dependencies again after the base
 * resume runs.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error

import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class SoftPosViewErrorActivity : ViewErrorActivity() {

    override fun getPresenter(): SoftPosViewErrorPresenter {
        return super.getPresenter() as SoftPosViewErrorPresenter
    }

    override fun createPresenter(): ViewErrorPresenter {
        return SoftPosViewErrorActivity.buildPresenter()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first start, and only after the base class
        // has finished its own resume.
        CommonsDi.init(this)
    }

    override fun goToCardRead() {
        // Here presenter resolves through getPresenter, which is why the SoftPos-only
        // goToCardReader can be called.
        presenter.goToCardReader()
    }

    companion object {
        /**
         * Each provider result is cast to its concrete type, so a provider that returns another
         * type throws ClassCastException here.
         */
        @JvmStatic
        fun buildPresenter() = SoftPosViewErrorPresenter(
            CommonsRepositoryModule.getFlowStateRepository().get() as FlowStateRepository,
            SoftposAnalyticsModule.getViewErrorAnalytics().get() as ErrorAnalytics,
            CommonsRepositoryModule.getSessionRepository().get() as SessionInfoSource,
            BaseModuleCrabDI.getOfflineDeclineMapper().get() as OfflineDeclineEntityMapper,
            (TtpFlowEngineModule.getFlowManager().get() as FlowManager)
        )
    }
}
