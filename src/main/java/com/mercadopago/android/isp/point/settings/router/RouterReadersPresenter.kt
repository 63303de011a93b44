/*
 * When a view is attached, the presenter sets up reader support for the session's site and then
 * runs the view with a UI event handler. It resolves the session source from the service locator.
 * In a coroutine on the presenter's scope, it reads the site id, configures ReaderEntryPoint with
 * it, registers the feature modules, and only then calls runView.
 */
package com.mercadopago.android.isp.point.settings.router

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.isp.point.readers.entrypoint.ReaderEntryPoint
import com.mercadopago.android.isp.point.settings.router.view.SettingsRouterView
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import kotlinx.coroutines.launch

class RouterReadersPresenter : MvpPointPresenter<SettingsRouterView>() {

    override fun attachView(view: SettingsRouterView) {
        super.attachView(view)
        val sessionRepository = ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        getScope().launch {
            // The resolved source must be a SessionInfoRepository, or this cast throws inside the
            // coroutine and none of the later steps run.
            val siteId = SiteId.valueOfCheckingNullability((sessionRepository as SessionInfoRepository).getSessionInfo().siteId)
            ReaderEntryPoint.configure(siteId)
            MposModuleRegistrar.registerFeatureModules()
            runView(UiEventHandler(this@RouterReadersPresenter, 6));
        }
    }
}
