/*
 * Registers thirteen types with the dependency container: a repository, six use cases, the email
 * and SMS presenters, two notification models, an analytics tracker and a phone processor. Each
 * binding is a lambda that calls the type's no-argument constructor and ignores the service
 * locator it receives. As a result, none of these objects gets collaborators through the container
 * here, and the order of registration carries no dependency between them.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.model.NotificationModel
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendEmailPresenter
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartEmailUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostNotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PutNotificationUseCase
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor

/**
 * inject only hands factory lambdas to createBinder; the constructors run inside those lambdas,
 * not in the body of inject itself.
 */
class NotificationDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The lambda parameter sl is the locator the container passes in; it is unused, so
        // NotificationRepository is built bare and the use cases below are not linked to it by
        // these bindings.
        container.createBinder(NotificationRepository::class.java).bind { sl -> NotificationRepository() }
        container.createBinder(PostNotificationUseCase::class.java).bind { sl -> PostNotificationUseCase() }
        container.createBinder(PutNotificationUseCase::class.java).bind { sl -> PutNotificationUseCase() }
        container.createBinder(PostSmsUseCase::class.java).bind { sl -> PostSmsUseCase() }
        container.createBinder(NotificationUseCase::class.java).bind { sl -> NotificationUseCase() }
        container.createBinder(PostCartSmsUseCase::class.java).bind { sl -> PostCartSmsUseCase() }
        container.createBinder(PostCartEmailUseCase::class.java).bind { sl -> PostCartEmailUseCase() }
        container.createBinder(SendEmailPresenter::class.java).bind { sl -> SendEmailPresenter() }
        container.createBinder(NotificationModel::class.java).bind { sl -> NotificationModel() }
        container.createBinder(SendSmsPresenter::class.java).bind { sl -> SendSmsPresenter() }
        container.createBinder(AnalyticsTracker::class.java).bind { sl -> AnalyticsTracker() }
        container.createBinder(NotificationSmsModel::class.java).bind { sl -> NotificationSmsModel() }
        container.createBinder(PhoneProcessor::class.java).bind { sl -> PhoneProcessor() }
    }
}
