/*
 * Registers the onboarding data layer with the shared dependency container: config and
 * device-order repositories, the use cases built on them, and the models that call those use
 * cases. The repositories take a factory from DiContainer, indexed by Kotlin class, plus one value
 * from this container. Every other constructor argument comes from get(), which resolves by the
 * parameter type each implementation declares.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.mpos.fcu.datasources.repository.DeviceOrdersRepository
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.FtuPointUseCase
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingUseCase
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class OnboardingModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            // The factory comes from DiContainer by KClass lookup, while the second argument is
            // resolved through get() from the container passed in.
            createBinder(ConfigRepository::class.java).toProvider {
                ConfigRepositoryImpl(
                    DiContainer[ConfigFactory::class],
                    get()
                )
            }

            // Same shape as the config repository, using the device-orders factory.
            createBinder(DeviceOrdersRepository::class.java).toProvider {
                DeviceOrdersRepositoryImpl(
                    DiContainer[DeviceOrdersFactory::class],
                    get()
                )
            }

            createBinder(OnboardingUseCase::class.java).toProvider {
                OnboardingUseCaseImpl(
                    get()
                )
            }

            // Two dependencies are resolved from the container, each typed by the
            // FtuPointUseCaseImpl constructor.
            createBinder(FtuPointUseCase::class.java).toProvider {
                FtuPointUseCaseImpl(
                    get(),
                    get()
                )
            }

            createBinder(FtuPointModel::class.java).toProvider {
                FtuPointModelImpl(
                    get()
                )
            }

            // The onboarding state model takes a single container-resolved argument, typed by
            // OnboardingStateModelImpl's parameter.
            createBinder(OnboardingStateModel::class.java).toProvider {
                OnboardingStateModelImpl(this.get())
            }
        }
    }
}
