/*
 * Registers the payment flow's activity, presenters, analytics, mappers, use cases, listeners and
 * function actions in a DependencyContainer. One type, DoPaymentActivity, is bound through
 * implementedBy to the class MposDoPaymentActivity instead of to a factory. Every other type gets
 * a FeatureDependencyFactory built from an integer. The integers here cover 2 to 29, each used
 * once, and do not follow the order of registration.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.congrats.CongratsModelDelegate
import com.mercadopago.mpos.fcu.features.congrats.CongratsTipsUseCase
import com.mercadopago.mpos.fcu.features.congrats.TipsCongratsModel
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.mpos.fcu.features.do_payment.activity.MposDoPaymentActivity
import com.mercadopago.mpos.fcu.features.do_payment.dto.PostPaymentUseCases
import com.mercadopago.mpos.fcu.features.do_payment.dto.SellingFrameworkMapper
import com.mercadopago.mpos.fcu.features.do_payment.mapper.CardMapper
import com.mercadopago.mpos.fcu.features.do_payment.mapper.TransactionMapper
import com.mercadopago.mpos.fcu.features.do_payment.usecase.AdviceListener
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.FlowUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SellerUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SessionUseCase
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenter
import com.mercadopago.mpos.fcu.engine.functionsactions.CheckConnectionFunctionAction
import com.mercadopago.mpos.fcu.helpers.HelperMarker
import com.mercadopago.mpos.fcu.navigation.actions.SetupFlowAction
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.connection.CheckReaderConnectionFunctionAction
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsTestModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

class DoPaymentFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // Requests for DoPaymentActivity, a type from the payment.flow package, are bound to
        // MposDoPaymentActivity from this module's do_payment package. Because of this binding, no
        // integer or factory is involved for this key.
        container
            .register(DoPaymentActivity::class.java)
            .implementedBy(MposDoPaymentActivity::class.java)

        // FeatureDependencyFactory is a different class from the FeatureDependencyFactory2 used by
        // the close-register and local-repository modules. Equal values, such as 2 or 11, appear
        // in both but go to different factory classes.
        container
            .register(DoPaymentTrackingErrors::class.java)
            .withFactory(FeatureDependencyFactory(2))

        container
            .register(
                DoPaymentViewMarker::class.java
            ).withFactory(FeatureDependencyFactory(4))

        container
            .register(FtuPointPresenter::class.java)
            .withFactory(FeatureDependencyFactory(14))

        container
            .register(FtuPointAnalytics::class.java)
            .withFactory(FeatureDependencyFactory(15))

        container
            .register(NoPairedDevicesMessage::class.java)
            .withFactory(FeatureDependencyFactory(16))

        container
            .register(SplashCongratsPresenter::class.java)
            .withFactory(FeatureDependencyFactory(17))

        container
            .register(SplashCongratsAnalytics::class.java)
            .withFactory(FeatureDependencyFactory(18))

        // TrackingNameMapper is also registered in QrFeatureModule, there with
        // FeatureModuleFactory2(1). The same key is given a different factory class and integer in
        // the two modules.
        container
            .register(TrackingNameMapper::class.java)
            .withFactory(FeatureDependencyFactory(19))

        container
            .register(CongratsTestModelImpl::class.java)
            .withFactory(FeatureDependencyFactory(20))

        container
            .register(NotificationFunctionAction::class.java)
            .withFactory(FeatureDependencyFactory(21))

        // HelperMarker takes 13 although it follows NotificationFunctionAction's 21. This fills
        // the one gap in the 13 to 29 run used by the registrations around it.
        container
            .register(HelperMarker::class.java)
            .withFactory(FeatureDependencyFactory(13))

        // CheckConnectionFunctionAction, taking 22, comes from the mpos engine package. It is a
        // separate key from CheckReaderConnectionFunctionAction, registered at the end with 12.
        container
            .register(CheckConnectionFunctionAction::class.java)
            .withFactory(FeatureDependencyFactory(22))

        container
            .register(ChooserAnalytics::class.java)
            .withFactory(FeatureDependencyFactory(23))

        container
            .register(SetupFlowAction::class.java)
            .withFactory(FeatureDependencyFactory(24))

        container
            .register(FlowUseCase::class.java)
            .withFactory(FeatureDependencyFactory(25))

        // PaymentErrorListener comes from the selling payment-errors package, but this module
        // decides its factory, with 26.
        container
            .register(PaymentErrorListener::class.java)
            .withFactory(FeatureDependencyFactory(26))

        container
            .register(TransactionMapper::class.java)
            .withFactory(FeatureDependencyFactory(27))

        container
            .register(
                SellingFrameworkMapper::class.java
            ).withFactory(FeatureDependencyFactory(28))

        container
            .register(PostPaymentUseCases::class.java)
            .withFactory(FeatureDependencyFactory(29))

        // From here to the end the registrations take 3 and 5 to 12. So the lowest integers of
        // this module, apart from 2 and 4 at the top, are registered last.
        container
            .register(CongratsModelDelegate::class.java)
            .withFactory(FeatureDependencyFactory(3))

        container
            .register(TipsCongratsModel::class.java)
            .withFactory(FeatureDependencyFactory(5))

        container
            .register(CongratsTipsUseCase::class.java)
            .withFactory(FeatureDependencyFactory(6))

        container
            .register(SellerUseCase::class.java)
            .withFactory(FeatureDependencyFactory(7))

        container
            .register(SessionUseCase::class.java)
            .withFactory(FeatureDependencyFactory(8))

        container
            .register(DoPaymentUseCase::class.java)
            .withFactory(FeatureDependencyFactory(9))

        container
            .register(CardMapper::class.java)
            .withFactory(FeatureDependencyFactory(10))

        container
            .register(AdviceListener::class.java)
            .withFactory(FeatureDependencyFactory(11))

        // CheckReaderConnectionFunctionAction takes 12, the last registration in the body.
        container
            .register(CheckReaderConnectionFunctionAction::class.java)
            .withFactory(FeatureDependencyFactory(12))
    }
}
