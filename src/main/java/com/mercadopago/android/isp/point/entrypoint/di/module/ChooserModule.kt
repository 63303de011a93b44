/*
 * Registers the chooser screen's dependency graph in a DependencyContainer: a repository, option
 * use cases, a payment model and the top-level ChooserUseCase that combines them. Each binder uses
 * a provider lambda, and every dependency is looked up inside that lambda. Lookups therefore
 * happen when the provider runs, not when inject runs. ChooserRepository and SessionInfoSource
 * feed several layers of the graph. StatusRepo, Context, PaymentRepository and
 * OnboardingStateModel are not bound here, so they must be resolvable from the container by the
 * time these providers run.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Context
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPaymentModel
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.GridOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ListOptionsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal class ChooserModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.run {
            createBinder(ChooserRepository::class.java).bindProvider {
                ChooserRepository(
                    container[ChooserClient::class.java],
                    container[StatusRepo::class.java],
                    container[SessionInfoSource::class.java]
                )
            }

            createBinder(ListOptionsUseCase::class.java).bindProvider {
                ListOptionsUseCase(
                    ListOptionsMapper({ container[OnboardingStateModel::class.java] })
                )
            }

            createBinder(GridOptionsUseCase::class.java).bindProvider {
                GridOptionsUseCase(
                    GridOptionsMapper(
                        context = container[Context::class.java]
                    )
                )
            }

            createBinder(ChooserOptionsUseCase::class.java).bindProvider {
                ChooserOptionsUseCase(
                    options = container[ListOptionsUseCase::class.java],
                    repository = container[ChooserRepository::class.java],
                    sessionInfoRepository = container[SessionInfoSource::class.java]
                )
            }

            createBinder(ChooserPaymentModel::class.java).bindProvider {
                ChooserPaymentModel(
                    repository = container[ChooserRepository::class.java],
                    sessionInfoRepository = container[SessionInfoSource::class.java],
                    paymentRepository = container[PaymentRepository::class.java],
                    fcuModuleInfoRepository = container[FcuModuleInfoRepository::class.java]
                )
            }

            // ChooserUseCase sits at the top of the graph. Resolving it pulls in
            // ChooserOptionsUseCase, ChooserPaymentModel and ChooserRepository, and these in turn
            // resolve the rest of the bindings above.
            createBinder(ChooserUseCase::class.java).bindProvider {
                ChooserUseCase(
                    options = container[ChooserOptionsUseCase::class.java],
                    paymentModel = container[ChooserPaymentModel::class.java],
                    repository = container[ChooserRepository::class.java]
                )
            }
        }
    }
}
