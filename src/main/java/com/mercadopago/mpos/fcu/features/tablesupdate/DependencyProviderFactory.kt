/*
 * A single Function1 class stands in for many separate lambdas: the integer factoryId, fixed at
 * construction, picks one branch of a when expression. Ids 0 to 5 run a finish or navigation
 * action on the view passed in and return Unit. Higher ids treat the argument as ModuleParams and
 * return a newly built dependency. Several of those dependencies are assembled from others fetched
 * through ServiceLocator.resolve, so the resolved types must already be registered when such a
 * branch runs. Any id with no branch of its own, including negatives, falls to the final branch,
 * which builds a PaymentErrorHandler.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import android.content.Context
import androidx.preference.PreferenceManager
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceActivity
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceView
import com.mercadopago.mpos.fcu.qr.congrats.QrCongratsView
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.helpers.CoreHelper
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.mappers.GsonMapper
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers.FieldMappers
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeFactory
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineDataMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.OfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator2
import com.mercadopago.payment.flow.fcu.pdv.services.CashPaymentApi
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CashPaymentCreator
import com.mercadopago.payment.flow.fcu.utils.provider.AndroidContextProvider
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLoggerImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLoggerImpl

/**
 * Shared function object: [factoryId] selects which view action is run
 * or which dependency is built for the given argument.
 */
class DependencyProviderFactory(
    @JvmField val factoryId: Int,
) : Function1<Any, Any> {
    /**
     * Every branch starts by casting the argument to the type it expects, so passing the wrong
     * kind of object throws ClassCastException before any action runs or any dependency is built.
     */
    override fun invoke(p1: Any): Any {
        val thisRef = p1
        return when (factoryId) {
            // After the cast, Kotlin smart-casts thisRef to TablesUpdateView, which is why
            // finishView can be called on it directly with no second cast.
            0 -> {
                (thisRef as TablesUpdateView)
                thisRef.finishView()
                Unit
            }
            // The TipsView cast only checks the type, while finishView is reached through
            // ErrorDisplayView, so the argument must implement both types or the second cast
            // throws.
            1 -> {
                (thisRef as TipsView)
                (thisRef as ErrorDisplayView).finishView()
                Unit
            }
            // checkBluetoothAndSelectDevice is called on ConnectingDeviceActivity, so a
            // ConnectingDeviceView that is not that activity passes the first cast but fails the
            // second.
            2 -> {
                (thisRef as ConnectingDeviceView)
                (thisRef as ConnectingDeviceActivity).checkBluetoothAndSelectDevice()
                Unit
            }
            3 -> {
                (thisRef as ConnectingDeviceView)
                (thisRef as ConnectingDeviceActivity).showBatteryError()
                Unit
            }
            // The presenter is advanced with next() before the activity is asked to finish, and
            // both calls go through the same activity cast.
            4 -> {
                (thisRef as ConnectingDeviceView)
                (thisRef as ConnectingDeviceActivity).presenter.next()
                (thisRef as ConnectingDeviceActivity).finish()
                Unit
            }
            5 -> {
                (thisRef as QrCongratsView)
                thisRef.finishView()
                Unit
            }
            6 -> {
                (thisRef as ModuleParams)
                // This branch returns whatever FcuConfigurations supplies at call time rather than
                // constructing a new object.
                FcuConfigurations.getResourceProvider()
            }
            7 -> {
                (thisRef as ModuleParams)
                // Every invocation of this branch creates a new FlowStateRepositoryImpl, and the
                // ModuleParams argument is only cast, not read.
                FlowStateRepositoryImpl()
            }
            8 -> {
                (thisRef as ModuleParams)
                ServiceLocatorImpl()
            }
            9 -> {
                (thisRef as ModuleParams)
                // The Context is looked up at call time, so it must already be registered in
                // ServiceLocator or this branch cannot build the provider.
                AndroidContextProvider(ServiceLocator.resolve(Context::class.java, null))
            }
            10 -> {
                (thisRef as ModuleParams)
                PosSellerTracker2(ServiceLocator.resolve(Context::class.java, null))
            }
            11 -> {
                (thisRef as ModuleParams)
                DoPaymentUseCase()
            }
            12 -> {
                (thisRef as ModuleParams)
                // The object returned by create() is cast to UifInitiativeProvider, so a result of
                // any other type throws here rather than later.
                UifInitiativeFactory(ServiceLocator.resolve(UserRepo::class.java, null)).create() as UifInitiativeProvider
            }
            13 -> {
                (thisRef as ModuleParams)
                CashPaymentCreator(
                    ServiceLocator.resolve(CashPaymentApi::class.java, null),
                    ServiceLocator.resolve(SettingsRepo::class.java, null),
                )
            }
            14 -> {
                (thisRef as ModuleParams)
                SellerModel()
            }
            15 -> {
                (thisRef as ModuleParams)
                // This returns the default SharedPreferences for the Context resolved from the
                // locator, so it depends on the same Context registration used by branches 9 and
                // 10.
                PreferenceManager.getDefaultSharedPreferences(ServiceLocator.resolve(Context::class.java, null))
            }
            16 -> {
                (thisRef as ModuleParams)
                GsonMapper.createGson()
            }
            17 -> {
                (thisRef as ModuleParams)
                FieldMappers()
            }
            18 -> {
                (thisRef as ModuleParams)
                // CoreHelper resolves FlowStateRepository and PosSellerTracker2, the types that
                // branches 7 and 10 build, plus StatusRepo, which no branch here builds.
                CoreHelper(
                    ServiceLocator.resolve(FlowStateRepository::class.java, null),
                    ServiceLocator.resolve(PosSellerTracker2::class.java, null),
                    ServiceLocator.resolve(StatusRepo::class.java, null),
                )
            }
            19 -> {
                (thisRef as ModuleParams)
                DefaultOfflineDeclineAttributesValidator()
            }
            20 -> {
                (thisRef as ModuleParams)
                ErrorTracker()
            }
            21 -> {
                (thisRef as ModuleParams)
                OfflineDeclineDataMapper()
            }
            22 -> {
                (thisRef as ModuleParams)
                // The validator it resolves is the kind branch 19 builds, so the generator's
                // behaviour follows whichever validator is registered.
                OfflineDeclineExceptionGenerator2(ServiceLocator.resolve(OfflineDeclineAttributesValidator::class.java, null))
            }
            23 -> {
                (thisRef as ModuleParams)
                CrashLoggerImpl()
            }
            24 -> {
                (thisRef as ModuleParams)
                // The use case resolves OfflineDeclineExceptionGenerator and CrashLogger, the
                // latter being the kind branch 23 builds, along with a repository that comes from
                // elsewhere.
                PostOfflineDeclineUseCaseImpl(
                    ServiceLocator.resolve(OfflineDeclineRepository::class.java, null),
                    ServiceLocator.resolve(OfflineDeclineExceptionGenerator::class.java, null),
                    ServiceLocator.resolve(CrashLogger::class.java, null),
                )
            }
            25 -> {
                (thisRef as ModuleParams)
                // This wraps the PostOfflineDeclineUseCase type that branch 24 builds, continuing
                // the chain 23, 24, 25.
                OfflineDeclineActionsImpl(ServiceLocator.resolve(PostOfflineDeclineUseCase::class.java, null))
            }
            26 -> {
                (thisRef as ModuleParams)
                PaymentLoggerImpl()
            }
            27 -> {
                (thisRef as ModuleParams)
                // The mapper receives a new, default-constructed Card rather than one taken from
                // the locator.
                OfflineDeclineMapperImpl(Card())
            }
            28 -> {
                (thisRef as ModuleParams)
                // AnalyticsTracker pulls in the action, logger and mapper types that branches 25,
                // 26 and 27 build, so it sits at the end of the offline-decline chain.
                AnalyticsTracker(
                    ServiceLocator.resolve(OfflineDeclineAction::class.java, null),
                    ServiceLocator.resolve(PaymentLogger::class.java, null),
                    ServiceLocator.resolve(OfflineDeclineMapper::class.java, null),
                )
            }
            else -> {
                (thisRef as ModuleParams)
                // Id 29 and every other id without its own branch land here, so no factoryId value
                // is left without a result.
                PaymentErrorHandler(ServiceLocator.resolve(PaymentAnalyticsTracker::class.java, null))
            }
        }
    }
}
