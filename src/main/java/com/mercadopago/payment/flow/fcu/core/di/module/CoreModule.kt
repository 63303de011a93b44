/*
 * Registers the flow's core objects in the DependencyContainer: trackers, helpers, JSON mapping,
 * preferences, and the chain behind offline declines and payment errors. A singleton binding keeps
 * the instance it builds first, and a factory binding builds a new one on each resolve. Each
 * lambda looks up its dependencies through DiContainer.registry when it runs, not when inject
 * runs. So the bindings it needs, some of them installed by RepositoriesModule and ServicesModule,
 * only have to be present by the first resolve. For example, resolving PaymentErrorHandler walks
 * through AnalyticsTracker, OfflineDeclineActionsImpl and PostOfflineDeclineUseCaseImpl down to
 * the offline-decline repository, building each factory object anew.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.helpers.CoreHelper
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.mappers.GsonMapper
import com.mercadopago.payment.flow.fcu.core.utils.rootchecker.DefaultRootChecker
import com.mercadopago.payment.flow.fcu.core.utils.rootchecker.RootChecker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers.FieldMappers
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineMapperImpl as OfflineDeclineDataMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.OfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator2
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeFactory
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.pdv.services.CashPaymentApi
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CashPaymentCreator
import com.mercadopago.payment.flow.fcu.utils.provider.AndroidContextProvider
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

class CoreModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            // servicesLocatorDefinition builds one ServiceLocator. The NetworkHelper binding in
            // ServicesModule resolves this one, so every NetworkHelper shares the same locator.
            createBinder(ServiceLocator::class.java)
                .singleton(servicesLocatorDefinition)

            // Resolving RootChecker gives a DefaultRootChecker, so a different checker only needs
            // this line changed.
            createBinder(RootChecker::class.java).toClass(DefaultRootChecker::class.java)

            createBinder(InstallmentsActivity::class.java).toClass(InstallmentsActivity::class.java)

            // The pos_seller implementation of the abstract tracker.
            createBinder(PosSellerTracker::class.java)
                .singleton { com.mercadopago.payment.flow.fcu.core.utils.tracker.PosSellerTracker() }

            // The tracker fan-out that CoreHelper takes, over the locator's Context.
            createBinder(PosSellerTracker2::class.java)
                .singleton { PosSellerTracker2(DiContainer.registry.get(Context::class.java, null)) }

            // Builds a new CashPaymentCreator per resolve, over the CashPaymentApi bound by
            // ServicesModule and the SettingsRepo binding. RepositoriesModule maps SettingsRepo to
            // PosRepositoryImpl.
            createBinder(CashPaymentCreator::class.java).factory {
                CashPaymentCreator(
                    DiContainer.registry.get(CashPaymentApi::class.java, null),
                    DiContainer.registry.get(SettingsRepo::class.java, null)
                )
            }

            // Registered as factory: each resolve builds a SellerModel over the StatusRepo binding.
            createBinder(SellerModel::class.java).factory { SellerModel() }

            // The default preferences file of the locator's Context, bound as a singleton. The
            // Context binding must be installed before this binding is first resolved.
            createBinder(SharedPreferences::class.java).singleton(sharedPreferencesDefinition)

            // A new Gson per resolve (snake_case fields, the flow's rule adapters). Configure any
            // custom adapters in GsonMapper, because no shared instance carries them.
            createBinder(Gson::class.java).factory { GsonMapper.createGson() }

            createBinder(FieldMappers::class.java).factory { FieldMappers() }

            // Each resolve gets a new CoreHelper over the flow state, the tracker and the flow
            // repository bindings.
            createBinder(HelperCallback::class.java).factory {
                // Every CoreHelper gets the same PosSellerTracker2, because that binding is a
                // singleton. Its UserRepo goes through the UserRepoProvider factory on each
                // resolve.
                CoreHelper(
                    DiContainer.registry.get(FlowStateRepository::class.java, null),
                    DiContainer.registry.get(PosSellerTracker2::class.java, null),
                    DiContainer.registry.get(UserRepo::class.java, null)
                )
            }


            // errorTrackerDefinition decides how the ErrorTracker is built; this line only
            // registers it as a factory.
            createBinder(ErrorTracker::class.java).factory(errorTrackerDefinition)

            // OfflineDeclineDataMapper is the import alias for the data-layer
            // OfflineDeclineMapperImpl. That is a different class from the domain
            // OfflineDeclineMapperImpl bound further down. OfflineDeclineRepositoryImpl in
            // RepositoriesModule resolves this one.
            createBinder(OfflineDeclineEntityMapper::class.java).factory { OfflineDeclineDataMapper() }

            createBinder(OfflineDeclineAttributesValidator::class.java)
                .factory { DefaultOfflineDeclineAttributesValidator() }

            createBinder(OfflineDeclineExceptionGenerator::class.java)
                .factory {
                    // The generator takes the validator bound just above, so a different validator
                    // bound there reaches every generator built here.
                    OfflineDeclineExceptionGenerator2(
                        DiContainer.registry.get(OfflineDeclineAttributesValidator::class.java, null)
                    )
                }

            createBinder(CrashLogger::class.java).factory(crashLoggerDefinition)

            createBinder(PostOfflineDeclineUseCase::class.java).factory {
                // Joins three bindings. The first is the repository from RepositoriesModule, which
                // is built over NetworkHelper, its service and the data-layer mapper. The other
                // two are the exception generator and the crash logger.
                PostOfflineDeclineUseCaseImpl(
                    DiContainer.registry.get(OfflineDeclineRepository::class.java, null),
                    DiContainer.registry.get(OfflineDeclineExceptionGenerator::class.java, null),
                    DiContainer.registry.get(CrashLogger::class.java, null)
                )
            }

            createBinder(OfflineDeclineAction::class.java).factory {
                // OfflineDeclineAction only wraps the use case. Resolving it therefore resolves
                // the whole post chain beneath: use case, repository, generator, validator and
                // logger.
                OfflineDeclineActionsImpl(DiContainer.registry.get(PostOfflineDeclineUseCase::class.java, null))
            }

            createBinder(PaymentLogger::class.java).factory(paymentLoggerDefinition)

            // Builds a new domain OfflineDeclineMapperImpl per resolve, each over its own newly
            // built default Card.
            createBinder(OfflineDeclineMapper::class.java).factory { OfflineDeclineMapperImpl(Card()) }

            createBinder(PaymentAnalyticsTracker::class.java).factory {
                // Combines the offline-decline action, the payment logger and the domain mapper.
                // This is the only PaymentAnalyticsTracker binding in this module.
                AnalyticsTracker(
                    DiContainer.registry.get(OfflineDeclineAction::class.java, null),
                    DiContainer.registry.get(PaymentLogger::class.java, null),
                    DiContainer.registry.get(OfflineDeclineMapper::class.java, null)
                )
            }

            createBinder(PaymentErrorHandler::class.java).factory {
                // Top of the chain: one resolve of PaymentErrorHandler builds an AnalyticsTracker.
                // Below that it builds a new OfflineDeclineActionsImpl and
                // PostOfflineDeclineUseCaseImpl.
                PaymentErrorHandler(DiContainer.registry.get(PaymentAnalyticsTracker::class.java, null))
            }

            createBinder(PaymentProvider::class.java).factory {
                // Needs the Context binding to be installed by the time PaymentProvider is
                // resolved.
                AndroidContextProvider(DiContainer.registry.get(Context::class.java, null))
            }

            createBinder(DoPaymentUseCase::class.java).factory(doPaymentUseCaseDefinition)

            createBinder(UifInitiativeProvider::class.java).factory {
                // The provider is whatever UifInitiativeFactory.create() returns, given a new
                // SellerFlowRepositoryImpl (the StatusRepo binding in RepositoriesModule). The
                // factory object itself is not kept.
                UifInitiativeFactory(DiContainer.registry.get(StatusRepo::class.java, null)).create()
            }
        }
    }
}
