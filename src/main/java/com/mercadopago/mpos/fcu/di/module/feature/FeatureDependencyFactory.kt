/*
 * Builds one feature object on demand, chosen by a fixed integer index given at construction.
 * invoke switches on that index, and each branch either calls a constructor directly, delegates to
 * a helper factory, or first fetches its collaborators from ServiceLocator. Only indices 3, 5 and
 * 14 use the incoming params; every other branch ignores them. Lookups happen when invoke runs,
 * not at construction, so every type a branch resolves with !! must then resolve to a non-null
 * value, or a NullPointerException is thrown.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.domain.usecase.TipsUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.connection.CheckReaderConnectionFunctionAction
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory
import com.mercadopago.mpos.fcu.di.factories.DoPaymentModelFactory
import com.mercadopago.mpos.fcu.di.factories.FtuPointPresenterFactory
import com.mercadopago.mpos.fcu.di.factories.NotificationFunctionActionFactory
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.mpos.fcu.engine.functionsactions.CheckConnectionFunctionAction
import com.mercadopago.mpos.fcu.features.congrats.CongratsModelDelegate
import com.mercadopago.mpos.fcu.features.congrats.CongratsTipsUseCase
import com.mercadopago.mpos.fcu.features.congrats.TipsCongratsModel
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.mpos.fcu.features.do_payment.dto.PostPaymentUseCases
import com.mercadopago.mpos.fcu.features.do_payment.dto.SellingFrameworkMapper
import com.mercadopago.mpos.fcu.features.do_payment.listener.PaymentErrorListener
import com.mercadopago.mpos.fcu.features.do_payment.mapper.CardMapper
import com.mercadopago.mpos.fcu.features.do_payment.mapper.TransactionMapper
import com.mercadopago.mpos.fcu.features.do_payment.usecase.AdviceListener
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.FlowUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SellerUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SessionUseCase
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.helpers.HelperMarker
import com.mercadopago.mpos.fcu.navigation.actions.SetupFlowAction
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsTestModelImpl
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider

/**
 * Creates the feature module's dependencies; [index] selects which one is built.
 * Dependencies are resolved through [ServiceLocator].
 */
class FeatureDependencyFactory(@JvmField val index: Int) : Function1<ModuleParams, Any> {

    /**
     * Returns Any so that one class can act as the factory for many unrelated types, and the
     * caller must treat the result as the type bound to this index. Branches that call a
     * constructor return a fresh object on each call, while helper-factory branches return
     * whatever that factory gives.
     */
    override operator fun invoke(params: ModuleParams): Any {
        // Indices 0 through 28 each map to one type, and any other value, for example 29 or -1,
        // falls into the else branch and builds PostPaymentUseCases.
        return when (index) {

            // Unlike the other branches, these two lookups carry no !!, so whatever ServiceLocator
            // returns is handed to PixStatusStorage unchecked here.
            0 -> PixStatusStorage(
                ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null),
                ServiceLocator.resolve(Gson::class.java, null)
            )

            // PixStatusStorage is the type index 0 builds, and FeatureModule2 binds it to
            // FeatureDependencyFactory(0), so that binding has to be in place before this branch
            // runs.
            1 -> PixKeyModel(
                ServiceLocator.resolve(Context::class.java, null)!!,
                ServiceLocator.resolve(PixApi::class.java, null)!!,
                ServiceLocator.resolve(PixStatusStorage::class.java, null)!!,
                ServiceLocator.resolve(StatusRepo::class.java, null)!!
            )

            // Built with no arguments and no lookups, as in indices 10, 13, 15, 18, 19, 23, 24 and
            // 27, so nothing has to be registered for these branches to succeed.
            2 -> DoPaymentTrackingErrors()

            // The view is resolved with the incoming params
            3 -> CongratsModelDelegate(
                view = ServiceLocator.resolve(CongratsView2::class.java, params)!!,
                tipUseCases = ServiceLocator.resolve(TipUseCases::class.java, null)!!
            )

            // A new DoPaymentModelFactory is created on every call. This branch performs no
            // lookups itself and returns whatever createDoPaymentModel returns.
            4 -> DoPaymentModelFactory().createDoPaymentModel()

            // As in index 3, the view is resolved with the caller's params. Here, though, the type
            // looked up is CongratsTestModelImpl, the same type that index 20 of this factory
            // constructs.
            5 -> TipsCongratsModel(
                view = ServiceLocator.resolve(CongratsTestModelImpl::class.java, params)!!,
                tipUseCases = ServiceLocator.resolve(TipUseCases::class.java, null)!!
            )

            // CongratsView2 is looked up with null here, not with the params that index 3 passes,
            // so a binding that depends on params receives none on this path.
            6 -> CongratsTipsUseCase(
                tipsUseCase = ServiceLocator.resolve(TipsUseCase::class.java, null)!!,
                view = ServiceLocator.resolve(CongratsView2::class.java, null)!!
            )

            // SellerUseCase and SessionUseCase (index 8) are both resolved again by the else
            // branch, so they must be resolvable before PostPaymentUseCases can be built.
            7 -> SellerUseCase(
                statusRepo = ServiceLocator.resolve(StatusRepo::class.java, null)!!
            )

            8 -> SessionUseCase(
                sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)!!
            )

            // The four lookups run in argument order, each forced with !!. If, for example, the
            // third one (FlowStateRepository) returns null, the first two have already run, and a
            // NullPointerException is thrown before DoPaymentUseCase is constructed.
            9 -> DoPaymentUseCase(
                paymentProvider = ServiceLocator.resolve(PaymentProvider::class.java, null)!!,
                sessionInfo = ServiceLocator.resolve(SessionInfoSource::class.java, null)!!,
                flowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null)!!,
                view = ServiceLocator.resolve(DoPaymentViewMarker::class.java, null)!!
            )

            10 -> CardMapper()

            11 -> AdviceListener(
                paymentRepo = ServiceLocator.resolve(PaymentRepo::class.java, null)!!
            )

            // Every one of the three lookups must succeed for this branch to succeed.
            // SessionInfoSource is also requested by indices 8, 9 and 16.
            12 -> CheckReaderConnectionFunctionAction(
                pairingReaderUseCase = ServiceLocator.resolve(PairingReaderUseCase::class.java, null)!!,
                connectedReaderUseCase = ServiceLocator.resolve(ConnectedReaderUseCase::class.java, null)!!,
                sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)!!
            )

            13 -> HelperMarker()

            // This is the only branch that hands params to a helper factory, and what it returns
            // depends entirely on FtuPointPresenterFactory.create.
            14 -> FtuPointPresenterFactory().create(params)

            15 -> FtuPointAnalytics()

            16 -> NoPairedDevicesMessage(sessionInfo = ServiceLocator.resolve(SessionInfoSource::class.java, null)!!)

            // The arguments are positional, in the order navigator, flow state repository,
            // analytics. SplashCongratsAnalytics is the type that index 18 builds with no
            // arguments.
            17 -> SplashCongratsPresenter(
                ServiceLocator.resolve(FlowNavigator::class.java, null)!!,
                ServiceLocator.resolve(FlowStateRepository::class.java, null)!!,
                ServiceLocator.resolve(SplashCongratsAnalytics::class.java, null)!!
            )

            18 -> SplashCongratsAnalytics()

            19 -> TrackingNameMapper()

            // This builds the type that index 5 resolves with params, but this branch itself
            // ignores params and resolves all four collaborators with null.
            20 -> CongratsTestModelImpl(
                terminalRepo = ServiceLocator.resolve(TerminalRepo::class.java, null)!!,
                loyaltyUseCase = ServiceLocator.resolve(LoyaltyUseCase::class.java, null)!!,
                receiptUseCase = ServiceLocator.resolve(ReceiptUseCase::class.java, null)!!,
                congratsActivitiesUseCase = ServiceLocator.resolve(CongratsActivitiesUseCase::class.java, null)!!
            )

            // The cast narrows the result of create() to NotificationFunctionAction, and a
            // ClassCastException is thrown here if it is any other type. invoke still exposes the
            // value as Any.
            21 -> NotificationFunctionActionFactory().create() as NotificationFunctionAction

            22 -> CheckConnectionFunctionAction(
                connectionInteractor = ServiceLocator.resolve(ConnectionInteractor::class.java, null)!!
            )

            23 -> ChooserAnalytics()
            24 -> SetupFlowAction()
            // Context is resolved the same way in indices 1 and 26. FlowUseCase is also the third
            // dependency the else branch resolves.
            25 -> FlowUseCase(
                context = ServiceLocator.resolve(Context::class.java, null)!!,
                userRepo = ServiceLocator.resolve(UserRepo::class.java, null)!!
            )

            // readCardActivityProvider is constructed inline rather than resolved, so each call
            // gets a new FormAdapterFactory that container bindings cannot replace.
            26 -> PaymentErrorListener(
                context = ServiceLocator.resolve(Context::class.java, null)!!,
                flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null)!!,
                flowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null)!!,
                readCardActivityProvider = FormAdapterFactory(22)
            )

            27 -> TransactionMapper()

            // Both mappers are fetched from ServiceLocator rather than constructed here, even
            // though this factory builds the same types at indices 27 and 10.
            28 -> SellingFrameworkMapper(
                transactionMapper = ServiceLocator.resolve(TransactionMapper::class.java, null)!!,
                cardMapper = ServiceLocator.resolve(CardMapper::class.java, null)!!
            )

            else -> PostPaymentUseCases(
                sessionUseCase = ServiceLocator.resolve(SessionUseCase::class.java, null)!!,
                sellerUseCase = ServiceLocator.resolve(SellerUseCase::class.java, null)!!,
                flowUseCase = ServiceLocator.resolve(FlowUseCase::class.java, null)!!
            )
        }
    }
}
