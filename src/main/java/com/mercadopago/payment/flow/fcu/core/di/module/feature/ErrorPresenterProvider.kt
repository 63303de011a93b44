/*
 * Builds an ErrorPresenter from an ErrorModel, SessionRepository, ErrorTracker and FlowNavigator,
 * each resolved from the global DiContainer with a null scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.model.ErrorModel
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

/**
 * The requesting scope is ignored, so nothing passed in its arguments reaches these dependencies.
 * The FlowNavigator is passed as flowController, and if the resolver returns an unexpected type,
 * the `as` cast fails with ClassCastException.
 */
val ErrorPresenterProvider: (DiScope) -> ErrorPresenter = {
    val resolver = DiContainer.resolver
    val errorModel = resolver.resolve(ErrorModel::class.java, null) as ErrorModel
    val sessionRepository = resolver.resolve(SessionRepository::class.java, null) as SessionRepository
    val errorTracker = resolver.resolve(ErrorTracker::class.java, null) as ErrorTracker
    val flowController = resolver.resolve(FlowNavigator::class.java, null) as FlowNavigator

    ErrorPresenter(
        model = errorModel,
        sessionRepository = sessionRepository,
        errorTracker = errorTracker,
        flowController = flowController
    )
}
