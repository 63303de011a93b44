/*
 * Builds a fresh ViewErrorPresenter on each call from five collaborators taken from the global
 * DiContainer.serviceLocator. The DiScope argument is never read, so the result depends only on
 * what the locator holds when invoke runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper2

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad1 : (DiScope) -> ViewErrorPresenter {
    /**
     * Arguments are evaluated in the order written, and each lookup is cast with as to a non-null
     * type. A dependency that resolves to null or to another type therefore throws here, and no
     * presenter is returned.
     */
    override operator fun invoke(it: DiScope): ViewErrorPresenter = ViewErrorPresenter(
        flowController = DiContainer.serviceLocator.resolve(
            FlowNavigator::class.java,
            null
        ) as FlowNavigator,
        repositoryEngine = DiContainer.serviceLocator.resolve(
            FlowStateRepository::class.java,
            null
        ) as FlowStateRepository,
        analytics = DiContainer.serviceLocator.resolve(ErrorAnalytics::class.java, null) as ErrorAnalytics,
        sessionRepository = DiContainer.serviceLocator.resolve(SessionRepository::class.java, null) as SessionRepository,
        offlineDeclineMapper = DiContainer.serviceLocator.resolve(OfflineDeclineMapper2::class.java, null) as OfflineDeclineMapper2
    )
}
