/*
 * Registers the PTM repository and the PTM use cases and trackers with a DependencyContainer, so
 * callers can ask the container for an interface type and get a concrete implementation. The
 * repository binding comes first and uses provideWith, while every other binding uses
 * provideScoped. Except for PtmFrictionUseCases, each scoped factory builds its object by
 * resolving PtmRepository through Resolver.of on the lambda argument. All those objects therefore
 * get whatever instance the repository binding supplies.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmDeleteUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmObserveUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmSaveUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmValidateUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

class PtmDependencyModule : InjectorComponent {
  override fun inject(container: DependencyContainer) {

    // Seven of the bindings below resolve this type, so it must stay registered for them to be
    // built.
    container.bindingFor(PtmRepository::class.java)
      .provideWith {
        PtmRepositoryImpl()
      }

    container.bindingFor(PtmValidateUseCase::class.java).provideScoped {
      PtmValidateUseCaseImpl(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    container.bindingFor(PtmDeleteUseCase::class.java).provideScoped {
      PtmDeleteUseCaseImpl(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    container.bindingFor(PtmFetchUseCase::class.java).provideScoped {
      PtmFetchUseCaseImpl(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    container.bindingFor(PtmObserveUseCase::class.java).provideScoped {
      PtmObserveUseCaseImpl(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    container.bindingFor(PtmUpdateUseCase::class.java).provideScoped {
      PtmUpdateUseCaseImpl(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    container.bindingFor(CashScreenTracker::class.java).provideScoped {
      CashScreenTracker(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }

    // This is the only binding here that takes no constructor arguments and does no PtmRepository
    // lookup.
    container.bindingFor(PtmFrictionUseCases::class.java).provideScoped {
      PtmFrictionUseCases()
    }

    container.bindingFor(PtmSaveUseCase::class.java).provideScoped {
      PtmSaveUseCase(Resolver.of(it).resolve(PtmRepository::class.java).instance)
    }
  }
}
