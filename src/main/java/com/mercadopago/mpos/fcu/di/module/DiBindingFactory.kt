/*
 * Builds one object per call, chosen by the integer bindingIndex that DiBindingFactory is created
 * with, and returns it as Any, so the caller must cast it to the expected type. invoke switches on
 * that index, and each branch calls its constructor with arguments fetched from
 * ServiceLocator.resolveWithParams, in the order they are written. Most of those lookups pass null
 * params; only the cart branch forwards the ModuleParams it was given. Several branches need types
 * that other branches of this same factory construct, so building one object can in turn resolve a
 * chain of other bindings. Indexes 0 to 28 each name a specific class; every other value falls
 * through to the final default.
 */
package com.mercadopago.mpos.fcu.di.module

import android.content.Context
import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.SellingFrameworkUnifiedPaymentV2Facade
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.mpos.fcu.datasources.remote.services.WorkingKeyService
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceService
import com.mercadopago.mpos.fcu.domain.repositories.CardRepository
import com.mercadopago.mpos.fcu.domain.repositories.LockInfoRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.LogRepository
import com.mercadopago.mpos.fcu.domain.repositories.PaymentRepository
import com.mercadopago.mpos.fcu.domain.repositories.RouterProcesorPrioritiesRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.VersionBlacklistRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.WorkingKeyRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.DeviceUseCase
import com.mercadopago.mpos.fcu.domain.usecases.LockInfoUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RepositoryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.features.cart.presenter.CartTestPresenter
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.mapper.CardReaderMapper
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderModelImpl
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.model.FirmwareUpdateChecker
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.IsUnifiedPaymentV2EnabledUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.MposSystemProviderUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkDependencies
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.mpos.fcu.features.do_payment.dto.PostPaymentUseCases
import com.mercadopago.mpos.fcu.features.do_payment.dto.SellingFrameworkMapper
import com.mercadopago.mpos.fcu.features.do_payment.usecase.AdviceListener
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.mpos.fcu.features.function_actions.IccDataFunctionAction
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker
import com.mercadopago.payment.flow.fcu.core.CoreComponent
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.UserRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashPaymentFtuAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CongratsCashAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel
import com.mercadopago.payment.flow.fcu.module.cash.presenter.CashPaymentPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CartPaymentMediator
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.point.pos.BluetoothBondReceiver
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.pax.PaxBluetoothReader
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener

/**
 * Creates the dependency registered under [bindingIndex], resolving its own
 * dependencies through the [ServiceLocator].
 */
class DiBindingFactory(
    val bindingIndex: Int
) : Function1<ModuleParams, Any> {

    /**
     * Each call constructs a fresh instance; nothing here caches the result, so any reuse is
     * decided by whoever calls invoke. p1 is read only by branch 24; every other lookup ignores it
     * and passes null.
     */
    override fun invoke(p1: ModuleParams): Any {
        // Any index outside 0 to 28 reaches the else branch, including negative values. For
        // example, 29 or -1 both produce a CongratsCashAnalytics instead of failing.
        return when (bindingIndex) {
            // Needs both NetworkHelper and PoiOwnerService to be resolvable; the two lookups run
            // left to right before the constructor is called.
            0 -> UserRepositoryImpl(
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null),
                ServiceLocator.resolveWithParams(PoiOwnerService::class.java, null)
            )
            // Uses the same NetworkHelper lookup as branches 0, 9, 18 and 21, paired here with
            // ConfigurationService.
            1 -> VersionBlacklistRepositoryImpl(
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null),
                ServiceLocator.resolveWithParams(ConfigurationService::class.java, null)
            )
            // The reader receives the scanner only through the BluetoothScannerContract type, so
            // it works with whatever implementation that type resolves to.
            2 -> PaxBluetoothReader(
                ServiceLocator.resolveWithParams(BluetoothScannerContract::class.java, null)
            )
            // The LocalRepository lookup is cast to DeviceRepositoryImpl so that
            // getSiteConfiguration can be called. If the resolved object is any other
            // LocalRepository implementation, the cast throws ClassCastException. The site
            // configuration is read once, when the scanner is built.
            3 -> BluetoothScanner(
                ServiceLocator.resolveWithParams(Context::class.java, null),
                (ServiceLocator.resolveWithParams(LocalRepository::class.java, null) as DeviceRepositoryImpl).getSiteConfiguration()
            )
            // Repeats branch 3's precondition: the LocalRepository must be a DeviceRepositoryImpl,
            // or the cast throws ClassCastException. getSiteConfiguration is called again for this
            // receiver.
            4 -> BluetoothBondReceiver(
                ServiceLocator.resolveWithParams(Context::class.java, null),
                (ServiceLocator.resolveWithParams(LocalRepository::class.java, null) as DeviceRepositoryImpl).getSiteConfiguration()
            )
            // Eleven dependencies are passed by position, so their order must match the
            // ConnectionInteractor constructor exactly. A change to that constructor's parameter
            // order needs the same change here.
            5 -> ConnectionInteractor(
                ServiceLocator.resolveWithParams(Context::class.java, null),
                ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null),
                ServiceLocator.resolveWithParams(BluetoothDevicesRepository::class.java, null),
                ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
                ServiceLocator.resolveWithParams(BluetoothScannerContract::class.java, null),
                ServiceLocator.resolveWithParams(PaymentUseCase::class.java, null),
                ServiceLocator.resolveWithParams(StatusRepo::class.java, null),
                ServiceLocator.resolveWithParams(LimitRepo::class.java, null),
                ServiceLocator.resolveWithParams(LocalRepository::class.java, null),
                ServiceLocator.resolveWithParams(TablesRepository::class.java, null),
                ServiceLocator.resolveWithParams(CoroutineTask::class.java, null)
            )
            // Built with no arguments, so nothing is resolved for this index.
            6 -> IccDataFunctionAction()
            // Also built with no arguments.
            7 -> CardTypeTracker()
            // Needs only a CardRepository; branch 23 resolves the LockInfoUseCase type when it
            // builds CardReaderModelImpl.
            8 -> LockInfoUseCase(
                ServiceLocator.resolveWithParams(CardRepository::class.java, null)
            )
            // Branch 10 builds the related use case from a LogRepository, not from this
            // repository.
            9 -> RouterProcesorPrioritiesRepositoryImpl(
                ServiceLocator.resolveWithParams(RouterService::class.java, null),
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
            )
            10 -> RouterProcessorPrioritiesUseCase(
                ServiceLocator.resolveWithParams(LogRepository::class.java, null)
            )
            11 -> DeviceUseCase(
                ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
            )
            // Groups four collaborators into one holder. ConnectionInteractor is the type that
            // branch 5 constructs, so resolving it can trigger that eleven-argument construction.
            12 -> CardReaderValidatorDependencies(
                ServiceLocator.resolveWithParams(CardReaderState::class.java, null),
                ServiceLocator.resolveWithParams(ConnectionInteractor::class.java, null),
                ServiceLocator.resolveWithParams(BluetoothDevicesRepository::class.java, null),
                ServiceLocator.resolveWithParams(FirmwareUpdateChecker::class.java, null)
            )
            // Fifteen values are resolved into locals first, then passed to the constructor in a
            // different order. For example, doPaymentUseCase is the fifteenth lookup but the
            // seventh constructor argument. Any mismatch with the SellingFrameworkDependencies
            // parameter list would pass objects in the wrong slots.
            13 -> {
                // The do-payment use case is resolved after all other dependencies.
                val context = ServiceLocator.resolveWithParams(Context::class.java, null)
                // The navigator is the second argument, right after the Context.
                val flowNavigator = ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
                val connectionInteractor = ServiceLocator.resolveWithParams(ConnectionInteractor::class.java, null)
                val unifiedPaymentFacade = ServiceLocator.resolveWithParams(SellingFrameworkUnifiedPaymentV2Facade::class.java, null)
                val sellingFrameworkMapper = ServiceLocator.resolveWithParams(SellingFrameworkMapper::class.java, null)
                val postPaymentUseCases = ServiceLocator.resolveWithParams(PostPaymentUseCases::class.java, null)
                val transactionRepo = ServiceLocator.resolveWithParams(TransactionRepo::class.java, null)
                val flowStateRepository = ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
                val adviceListener = ServiceLocator.resolveWithParams(AdviceListener::class.java, null)
                val chipTransactionRequest = ServiceLocator.resolveWithParams(ChipTransactionRequest::class.java, null)
                val postPaymentStateListener = ServiceLocator.resolveWithParams(PostPaymentStateListener::class.java, null)
                val paymentErrorListener = ServiceLocator.resolveWithParams(PaymentErrorListener::class.java, null)
                val localRepository = ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
                val doPaymentViewMarker = ServiceLocator.resolveWithParams(DoPaymentViewMarker::class.java, null)
                val doPaymentUseCase = ServiceLocator.resolveWithParams(DoPaymentUseCase::class.java, null)
                // The argument order here is what matters to the constructor; it differs from the
                // lookup order above only at doPaymentUseCase.
                SellingFrameworkDependencies(
                    context,
                    flowNavigator,
                    connectionInteractor,
                    unifiedPaymentFacade,
                    sellingFrameworkMapper,
                    postPaymentUseCases,
                    doPaymentUseCase,
                    transactionRepo,
                    flowStateRepository,
                    adviceListener,
                    chipTransactionRequest,
                    postPaymentStateListener,
                    paymentErrorListener,
                    localRepository,
                    doPaymentViewMarker
                )
            }
            // Depends only on IgniteUseCase; branch 17 wraps the type built here into
            // MposSystemProviderUseCase.
            14 -> IsUnifiedPaymentV2EnabledUseCase(
                ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null)
            )
            // Combines the system provider from branch 17's type, the holder from branch 13's type
            // and the flow state. Resolving it can therefore pull in the whole selling-framework
            // dependency chain before the delegate exists.
            15 -> ReadCardSellingFrameworkDelegate(
                ServiceLocator.resolveWithParams(MposSystemProviderUseCase::class.java, null),
                ServiceLocator.resolveWithParams(SellingFrameworkDependencies::class.java, null),
                ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
            )
            // Wraps a PaymentRepository; branch 20 consumes the RepositoryUseCase type as its
            // second argument.
            16 -> RepositoryUseCase(
                ServiceLocator.resolveWithParams(PaymentRepository::class.java, null)
            )
            // Takes the type that branch 14 builds, so the chain is IgniteUseCase, then
            // IsUnifiedPaymentV2EnabledUseCase, then this provider.
            17 -> MposSystemProviderUseCase(
                ServiceLocator.resolveWithParams(IsUnifiedPaymentV2EnabledUseCase::class.java, null)
            )
            // CardReaderMapper is the type that branch 19 creates with no arguments; the other
            // three inputs are resolved the same way as in other branches.
            18 -> WorkingKeyRepositoryImpl(
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null),
                ServiceLocator.resolveWithParams(WorkingKeyService::class.java, null),
                ServiceLocator.resolveWithParams(CardReaderMapper::class.java, null),
                ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
            )
            // Has no dependencies, so resolving it never triggers further lookups.
            19 -> CardReaderMapper()
            // Needs ConnectionInteractor (branch 5's type), RepositoryUseCase (branch 16's type)
            // and MposSystemProviderUseCase (branch 17's type), resolved in that order.
            20 -> RequestWorkingKeyUseCase(
                ServiceLocator.resolveWithParams(ConnectionInteractor::class.java, null),
                ServiceLocator.resolveWithParams(RepositoryUseCase::class.java, null),
                ServiceLocator.resolveWithParams(MposSystemProviderUseCase::class.java, null)
            )
            // Pairs the lock-device service with NetworkHelper, in the reverse argument order to
            // branch 9's router repository.
            21 -> LockInfoRepositoryImpl(
                ServiceLocator.resolveWithParams(LockDeviceService::class.java, null),
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
            )
            // Both collaborators come from the ServiceLocator; neither type is built by this
            // factory.
            22 -> OfflineDeclineErrorTracker(
                ServiceLocator.resolveWithParams(PaymentAnalyticsTracker::class.java, null),
                ServiceLocator.resolveWithParams(OfflineDeclineEntityMapper::class.java, null)
            )
            // LockInfoUseCase is the type branch 8 builds from a CardRepository, so this model
            // indirectly requires a CardRepository binding as well.
            23 -> CardReaderModelImpl(
                ServiceLocator.resolveWithParams(Context::class.java, null),
                ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
                ServiceLocator.resolveWithParams(LocalRepository::class.java, null),
                ServiceLocator.resolveWithParams(LockInfoUseCase::class.java, null),
                ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null)
            )
            // The only branch that forwards p1: the CartDiscountModel lookup receives the caller's
            // ModuleParams, while the other three lookups still pass null.
            24 -> CartTestPresenter(
                ServiceLocator.resolveWithParams(CartDiscountModel::class.java, p1),
                ServiceLocator.resolveWithParams(FlowNavigator::class.java, null),
                ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
                ServiceLocator.resolveWithParams(CoreComponent::class.java, null)
            )
            // Needs only flow state and status, so it can be built without any card-reader or
            // Bluetooth binding.
            25 -> CartPaymentMediator(
                ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
                ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
            )
            // Both arguments are types that branches 27 and 28 create with no arguments.
            26 -> CashPaymentPresenter(
                ServiceLocator.resolveWithParams(CashModel::class.java, null),
                ServiceLocator.resolveWithParams(CashPaymentFtuAnalytics::class.java, null)
            )
            // Created with no arguments and used by branch 26.
            27 -> CashModel()
            // Created with no arguments and used by branch 26.
            28 -> CashPaymentFtuAnalytics()
            else -> CongratsCashAnalytics()
        }
    }
}
