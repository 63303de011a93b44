/*
 * Builds the presenter for the Caixa first-use screen from a UserRepo taken from the service
 * locator and a fresh CaixaAnalytics. When the lookup throws DependencyNotFoundException, the
 * error is logged, CommonsDi is initialized with this activity, home navigation is started, and
 * the same lookup runs once more.
 */
package com.mercadopago.mpos.fcu.features.ftu.caixa

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.caixa.activity.FtuCaixaActivity
import com.mercadopago.payment.flow.fcu.module.caixa.analytics.CaixaAnalytics
import com.mercadopago.payment.flow.fcu.module.caixa.presenter.FtuCaixaPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class MposFtuCaixaActivity : FtuCaixaActivity(), FlowExtras {
    override fun createPresenter(): FtuCaixaPresenter {
        val userRepo: UserRepo = try {
            ServiceLocator.get(UserRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Set up the dependency modules again and retry the lookup
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            // This retry is outside any try block, so a second DependencyNotFoundException leaves
            // createPresenter and no presenter is built.
            ServiceLocator.get(UserRepo::class.java, null)
        }
        val analytics = CaixaAnalytics()
        return FtuCaixaPresenter(userRepo, analytics)
    }
}
