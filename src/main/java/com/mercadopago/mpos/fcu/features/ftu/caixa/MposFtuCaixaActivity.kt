/*
 * Creates the presenter for the Caixa first-time-use screen, getting the user repository from the
 * service locator with one recovery attempt if it is not registered.
 */
package com.mercadopago.mpos.fcu.features.ftu.caixa

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.caixa.activity.FtuCaixaActivity
import com.mercadopago.payment.flow.fcu.module.caixa.analytics.CaixaAnalytics
import com.mercadopago.payment.flow.fcu.module.caixa.presenter.FtuCaixaPresenter

class MposFtuCaixaActivity : FtuCaixaActivity(), FlowExtras {
    override fun createPresenter(): FtuCaixaPresenter {
        // The fallback runs only when the first lookup raises DependencyNotFoundException, and the
        // error is logged before the retry.
        val userRepo: UserRepo = try {
            ServiceLocator.get(UserRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            // Set up the dependency modules again and retry the lookup
            W3.a(this)
            e4.g(this)
            // This second lookup is not wrapped in a try, so if it fails too, the exception
            // escapes createPresenter.
            ServiceLocator.get(UserRepo::class.java, null)
        }
        val analytics = CaixaAnalytics()
        // The presenter receives only the resolved repository and a new analytics instance, with
        // nothing else taken from the activity.
        return FtuCaixaPresenter(userRepo, analytics)
    }
}
