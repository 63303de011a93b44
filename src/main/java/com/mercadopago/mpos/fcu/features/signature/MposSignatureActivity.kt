/*
 * Builds the presenter for the signature screen. The session info source, status repository, flow
 * navigator and flow state repository come from the shared ServiceLocator, and a new
 * SignatureAnalytics is made on each call. createPresenter resolves them one at a time through
 * getService, which recovers from a missing dependency before resolving it again.
 */
package com.mercadopago.mpos.fcu.features.signature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignaturePresenter
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

internal class MposSignatureActivity : SignatureActivity() {

    /**
     * The four resolutions run in order, so a missing dependency at any step triggers the recovery
     * path before the remaining lookups.
     */
    override fun createPresenter(): SignaturePresenter {
        val sessionInfoSource: SessionInfoSource = getService()
        val analytics: SignatureAnalytics = SignatureAnalytics()
        val statusRepo: StatusRepo = getService()
        val navigator: FlowNavigator = getService()
        val state: FlowStateRepository = getService()

        // The constructor arguments are positional, so their order must match SignaturePresenter's
        // parameter order.
        return SignaturePresenter(sessionInfoSource, analytics, statusRepo, navigator, state)
    }

    // Looks up a dependency; when it is missing, logs the failure and retries once.
    private inline fun <reified T : Any> getService(): T =
        try {
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Registers the module again with this activity, so the second resolve below can find
            // dependencies that were not yet registered.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If the dependency is still missing, this second DependencyNotFoundException is not
            // caught and reaches the caller.
            ServiceLocator.resolve(T::class.java, null) as T
        }
}
