/*
 * Builds the FtuOptinPresenter from an OptinStoreModel, an FtuOptinTracker and the
 * SessionRepository, all taken from the shared service locator. The DiScope passed in is not
 * consulted, so the presenter gets no per-call arguments.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.activities.ftuoptin.FtuOptinPresenter
import com.mercadopago.mpos.fcu.features.closeregister.analytics.FtuOptinTracker
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object FtuOptinPresenterFactory :
    (DiScope) -> FtuOptinPresenter? {
    override fun invoke(it: DiScope): FtuOptinPresenter? {
        // OptinStoreModel is the same model type that the OptinStorePresenter factory resolves, so
        // both opt-in presenters work over one kind of model.
        val model: OptinStoreModel = DiContainer.serviceLocator.get(OptinStoreModel::class.java, null)
        val tracker: FtuOptinTracker =
            DiContainer.serviceLocator.get(FtuOptinTracker::class.java, null)
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        // The constructor takes its arguments in the order model, tracker, session repository.
        return FtuOptinPresenter(model, tracker, sessionRepository)
    }
}
