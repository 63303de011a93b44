/*
 * Builds the promotions, notification, payment and signing dependencies, or runs one call on a
 * view, depending on an integer index fixed at construction. Indexes 0 to 24 cast their argument
 * to ModuleParams and construct one object, resolving each constructor argument from
 * ServiceLocator by class with null parameters. Several branches consume what others produce:
 * index 20 needs the use cases of indexes 17, 18, 19, 21 and 22, which all need a
 * NotificationRepository such as index 10 builds. Indexes 6 and 11 also read a Boolean or Long
 * straight from the supplied parameters, while index 25 and above treat the argument as a view and
 * return Unit.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.di.factories.AcceptedCardsPresenterFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.NotificationModelFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.ValidatorFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.model.NotificationModel
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendEmailPresenter
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.NotificationService
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartEmailUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostNotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PutNotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CheckSigningFunctionAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager
import com.mercadopago.payment.flow.fcu.module.promotion.model.PsjIntentProvider
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource2
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter
import com.mercadopago.payment.flow.fcu.qr.error.QRErrorModel
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor

/**
 * Implementing (Any?) -> Any lets each instance be stored and called like a one-argument lambda,
 * so one class serves many registrations that differ only by factoryIndex. Any index not matched
 * below, including negatives and anything above 28, reaches the else branch.
 */
class FeatureDependencyFactory2(val factoryIndex: Int) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (factoryIndex) {
            0 -> {
                // The cast throws if p1 is null or not a ModuleParams, so callers of indexes 0 to
                // 24 must always pass one even when the branch never reads it.
                val moduleParams = p1 as ModuleParams
                // Kotlin evaluates the three resolutions left to right, and a result of the wrong
                // type fails its cast before the PromotionsUseCase constructor runs, so no partly
                // built object escapes.
                return PromotionsUseCase(ServiceLocator.resolveWithParams(GetAcceptedCardsUseCase::class.java, null) as GetAcceptedCardsUseCase, ServiceLocator.resolveWithParams(GetPromotionsUseCase::class.java, null) as GetPromotionsUseCase, ServiceLocator.resolveWithParams(GetPsjUseCase::class.java, null) as GetPsjUseCase)
            }
            1 -> {
                val moduleParams = p1 as ModuleParams
                // Depends on a PromotionsUseCase resolved from the locator, which index 0 can
                // supply from its three sub-use-cases.
                return PromotionsDataSource2(ServiceLocator.resolveWithParams(PromotionsUseCase::class.java, null) as PromotionsUseCase)
            }
            2 -> {
                val moduleParams = p1 as ModuleParams
                return AcceptedCardsManager(ServiceLocator.resolveWithParams(PromotionsUseCase::class.java, null) as PromotionsUseCase)
            }
            3 -> {
                val moduleParams = p1 as ModuleParams
                // The navigator is resolved on every call to this branch rather than cached here.
                return PsjIntentProvider(ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator)
            }
            4 -> {
                val moduleParams = p1 as ModuleParams
                // The Context comes from the locator, not from ModuleParams, so it must be
                // registered there before this branch runs.
                return AcceptedCardsHelper(ServiceLocator.resolveWithParams(Context::class.java, null) as Context)
            }
            5 -> {
                val moduleParams = p1 as ModuleParams
                // Takes no dependencies, so this branch cannot fail after the parameter cast.
                return PromotionsTracker()
            }
            6 -> {
                val moduleParams = p1 as ModuleParams
                // Look for a parameter of the requested type, then for one whose class is assignable to it
                var found: Any? = (moduleParams.values as Iterable<*>).firstOrNull { it != null && it.javaClass == Boolean::class.javaObjectType }
                if (found == null) {
                    // The fallback pass accepts any value whose class is assignable to
                    // java.lang.Boolean and runs only when the exact pass found nothing.
                    found = (moduleParams.values as Iterable<*>).firstOrNull { it != null && Boolean::class.javaObjectType.isAssignableFrom(it.javaClass) }
                }
                // No match, or only null entries, ends in ParameterNotFoundException naming
                // kotlin.Boolean, so the flag is a required parameter for this presenter.
                val z = found as? Boolean
                    ?: throw ParameterNotFoundException("No value found for type '" + Boolean::class.qualifiedName + "'")
                return PromotionsPresenter(z, ServiceLocator.resolveWithParams(GetPsjUseCase::class.java, null) as GetPsjUseCase)
            }
            7 -> {
                val moduleParams = p1 as ModuleParams
                // The presenter comes from AcceptedCardsPresenterFactory rather than the locator,
                // and the cast throws if create returns another type.
                return AcceptedCardsPresenterFactory().create() as AcceptedCardsPresenter
            }
            8 -> {
                val moduleParams = p1 as ModuleParams
                // The navigator and flow state repository are resolved in that order, the same
                // FlowStateRepository lookup that index 13 also makes.
                return PaymentPresenter(ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator, ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
            }
            9 -> {
                val moduleParams = p1 as ModuleParams
                return QRErrorModel(ServiceLocator.resolveWithParams(Context::class.java, null) as Context)
            }
            10 -> {
                val moduleParams = p1 as ModuleParams
                return NotificationRepositoryImpl(ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper, ServiceLocator.resolveWithParams(NotificationService::class.java, null) as NotificationService)
            }
            11 -> {
                val moduleParams = p1 as ModuleParams
                // The model is resolved before the parameter scan, so a locator failure surfaces
                // before any Long lookup.
                val notificationModel = ServiceLocator.resolveWithParams(NotificationModel::class.java, null) as NotificationModel
                // Look for a parameter of the requested type, then for one whose class is assignable to it
                var found: Any? = (moduleParams.values as Iterable<*>).firstOrNull { it != null && it.javaClass == Long::class.javaObjectType }
                if (found == null) {
                    found = (moduleParams.values as Iterable<*>).firstOrNull { it != null && Long::class.javaObjectType.isAssignableFrom(it.javaClass) }
                }
                // Unlike index 6, a missing Long is not an error: as? turns it into null and the
                // presenter receives null.
                return SendEmailPresenter(notificationModel, found as? Long)
            }
            12 -> {
                val moduleParams = p1 as ModuleParams
                // Supplies the NotificationModel that index 11 resolves through the locator.
                return NotificationModelFactory().create() as NotificationModel
            }
            13 -> {
                val moduleParams = p1 as ModuleParams
                // Four dependencies are resolved left to right; PhoneProcessor and
                // NotificationSmsModel are products of indexes 16 and 15, AnalyticsTracker of
                // index 14.
                return SendSmsPresenter(ServiceLocator.resolveWithParams(PhoneProcessor::class.java, null) as PhoneProcessor, ServiceLocator.resolveWithParams(NotificationSmsModel::class.java, null) as NotificationSmsModel, ServiceLocator.resolveWithParams(AnalyticsTracker::class.java, null) as AnalyticsTracker, ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
            }
            14 -> {
                val moduleParams = p1 as ModuleParams
                return AnalyticsTracker()
            }
            15 -> {
                val moduleParams = p1 as ModuleParams
                // Combines the aggregate NotificationUseCase of index 20 with session information
                // from the locator.
                return NotificationSmsModel(ServiceLocator.resolveWithParams(NotificationUseCase::class.java, null) as NotificationUseCase, ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource)
            }
            16 -> {
                val moduleParams = p1 as ModuleParams
                // The cast narrows whatever ValidatorFactory creates to PhoneProcessor and throws
                // if it is some other validator.
                return ValidatorFactory().create() as PhoneProcessor
            }
            17 -> {
                val moduleParams = p1 as ModuleParams
                // Indexes 17, 18, 19, 21 and 22 each wrap one NotificationRepository resolution
                // and differ only in the use case they build.
                return PostNotificationUseCase(ServiceLocator.resolveWithParams(NotificationRepository::class.java, null) as NotificationRepository)
            }
            18 -> {
                val moduleParams = p1 as ModuleParams
                return PutNotificationUseCase(ServiceLocator.resolveWithParams(NotificationRepository::class.java, null) as NotificationRepository)
            }
            19 -> {
                val moduleParams = p1 as ModuleParams
                return PostSmsUseCase(ServiceLocator.resolveWithParams(NotificationRepository::class.java, null) as NotificationRepository)
            }
            20 -> {
                val moduleParams = p1 as ModuleParams
                // Aggregates five notification use cases; a failure resolving any one of them
                // aborts the whole construction.
                return NotificationUseCase(ServiceLocator.resolveWithParams(PostNotificationUseCase::class.java, null) as PostNotificationUseCase, ServiceLocator.resolveWithParams(PutNotificationUseCase::class.java, null) as PutNotificationUseCase, ServiceLocator.resolveWithParams(PostSmsUseCase::class.java, null) as PostSmsUseCase, ServiceLocator.resolveWithParams(PostCartSmsUseCase::class.java, null) as PostCartSmsUseCase, ServiceLocator.resolveWithParams(PostCartEmailUseCase::class.java, null) as PostCartEmailUseCase)
            }
            21 -> {
                val moduleParams = p1 as ModuleParams
                return PostCartSmsUseCase(ServiceLocator.resolveWithParams(NotificationRepository::class.java, null) as NotificationRepository)
            }
            22 -> {
                val moduleParams = p1 as ModuleParams
                return PostCartEmailUseCase(ServiceLocator.resolveWithParams(NotificationRepository::class.java, null) as NotificationRepository)
            }
            23 -> {
                val moduleParams = p1 as ModuleParams
                return SignatureAnalytics()
            }
            24 -> {
                val moduleParams = p1 as ModuleParams
                return CheckSigningFunctionAction(ServiceLocator.resolveWithParams(Context::class.java, null) as Context)
            }
            25 -> {
                (p1 as ProgressLayoutHost).showProgressLayout()
                return Unit
            }
            26 -> {
                (p1 as DoPaymentScreenView).finishView()
                return Unit
            }
            27 -> {
                (p1 as DoPaymentScreenView).finishView()
                return Unit
            }
            28 -> {
                (p1 as DoPaymentScreenView).finishView()
                return Unit
            }
            else -> {
                (p1 as DoPaymentScreenView).finishView()
                return Unit
            }
        }
    }
}
