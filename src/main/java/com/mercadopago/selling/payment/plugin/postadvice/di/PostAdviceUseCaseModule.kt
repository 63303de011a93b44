/*
 * Registers the post-advice use cases: the one that posts advice through PostAdviceRepository, a
 * request tracker and a response tracker that both use TrackerRepository, and a self-service use
 * case that draws on the flow manager plus the blocked-resource, user-choice and retry-tracking
 * use cases. Only PostAdviceUseCase is bound with provide, and the other three use provideScoped.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceSelfServiceUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.TrackAdviceRequestUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.TrackAdviceResponseUseCase

class PostAdviceUseCaseModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // This binding needs the PostAdviceRepository registered by PostAdviceDataModule, and
        // PostAdviceFeatureModule installs both modules in the same call.
        container.bindingFor(PostAdviceUseCase::class.java).provide { scopeProvider ->
            PostAdviceUseCase(
                repository = scopeProvider.get(PostAdviceRepository::class),
            )
        }

        // Request and response tracking are separate use cases, but both are built on the same
        // TrackerRepository type, which none of the post-advice modules bind, so it must come from
        // elsewhere in the container.
        container.bindingFor(TrackAdviceRequestUseCase::class.java).provideScoped { scopeProvider ->
            TrackAdviceRequestUseCase(
                trackerRepository = scopeProvider.get(TrackerRepository::class),
            )
        }

        container.bindingFor(TrackAdviceResponseUseCase::class.java).provideScoped { scopeProvider ->
            TrackAdviceResponseUseCase(
                trackerRepository = scopeProvider.get(TrackerRepository::class),
            )
        }

        // FlowManager and AddBlockedResourceUseCase are the same types that PostAdviceEligibility
        // looks up, so this use case and the eligibility check both resolve them from the
        // container.
        container.bindingFor(PostAdviceSelfServiceUseCase::class.java).provideScoped { scopeProvider ->
            PostAdviceSelfServiceUseCase(
                flowManager = scopeProvider.get(FlowManager::class),
                addBlockedResourceUseCase = scopeProvider.get(AddBlockedResourceUseCase::class),
                addUserChoiceResourceUseCase = scopeProvider.get(AddUserChoiceResourceUseCase::class),
                trackRetrySelfServiceUseCase = scopeProvider.get(TrackRetrySelfServiceUseCase::class),
            )
        }
    }
}
