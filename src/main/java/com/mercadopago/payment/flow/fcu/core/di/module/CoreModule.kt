/*
 * Registers the core shared objects of the payment flow in a DependencyContainer when inject runs.
 * Most entries use factory with a lambda that calls a constructor. ServiceLocator,
 * PosSellerTracker and SharedPreferences go through singleton instead. RootChecker and
 * InstallmentsActivity are bound to classes through toClass. None of the lambdas here reads
 * another entry from the container, so no entry depends on another being registered first.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.utils.rootchecker.DefaultRootChecker
import com.mercadopago.payment.flow.fcu.core.utils.rootchecker.RootChecker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers.FieldMappers
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.OfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.FlowUtils
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CashPaymentCreator
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import java.util.UUID

class CoreModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            createBinder(ServiceLocator::class.java)
                .singleton { ServiceLocator() }

            // Maps the RootChecker type to the DefaultRootChecker class rather than to a lambda,
            // unlike most bindings in this module.
            createBinder(RootChecker::class.java).toClass(DefaultRootChecker::class.java)

            // The concrete InstallmentsActivity class is bound to itself, so the key type and the
            // target class are the same.
            createBinder(InstallmentsActivity::class.java).toClass(InstallmentsActivity::class.java)

            createBinder(PosSellerTracker::class.java).singleton { PosSellerTracker() }

            createBinder(CashPaymentCreator::class.java).factory { CashPaymentCreator() }

            // Each run of this lambda calls SellerModel.getInstance(). Whether callers share one
            // object depends on getInstance, not on factory.
            createBinder(SellerModel::class.java).factory { SellerModel.getInstance() }

            // The lambda needs AppDelegate's context to be ready when it runs. It opens the
            // FCU_PREFS_NAME preference file in MODE_PRIVATE, which keeps the file private to this
            // app.
            createBinder(SharedPreferences::class.java).singleton {
                AppDelegate.getInstance().context.getSharedPreferences(
                    AppConstants.Preferences.FCU_PREFS_NAME,
                    Context.MODE_PRIVATE
                )
            }

            createBinder(Gson::class.java).factory { Gson() }

            createBinder(FieldMappers::class.java).factory { FieldMappers() }

            // Each run builds a HelperCallback around a fresh random UUID, so instances built by
            // separate runs hold different identifiers.
            createBinder(HelperCallback::class.java).factory { HelperCallback(UUID.randomUUID()) }


            createBinder(ErrorTracker::class.java).factory { ErrorTracker() }

            // The offline-decline entity mapper, attribute validator, exception generator, use
            // case, action and mapper all use no-argument constructors, so none of them gets
            // collaborators through these lambdas.
            createBinder(OfflineDeclineEntityMapper::class.java).factory { OfflineDeclineEntityMapper() }

            createBinder(OfflineDeclineAttributesValidator::class.java)
                .factory { OfflineDeclineAttributesValidator() }

            createBinder(OfflineDeclineExceptionGenerator::class.java)
                .factory { OfflineDeclineExceptionGenerator() }

            createBinder(CrashLogger::class.java).factory { CrashLogger() }

            createBinder(PostOfflineDeclineUseCase::class.java).factory { PostOfflineDeclineUseCase() }

            createBinder(OfflineDeclineAction::class.java).factory { OfflineDeclineAction() }

            createBinder(PaymentLogger::class.java).factory { PaymentLogger() }

            createBinder(OfflineDeclineMapper::class.java).factory { OfflineDeclineMapper() }

            createBinder(PaymentAnalyticsTracker::class.java).factory { PaymentAnalyticsTracker() }

            createBinder(FlowUtils::class.java).factory { FlowUtils() }

            createBinder(PaymentProvider::class.java).factory { PaymentProvider() }

            createBinder(DoPaymentUseCase::class.java).factory { DoPaymentUseCase() }

            createBinder(UifInitiativeProvider::class.java).factory { UifInitiativeProvider() }
        }
    }
}
