/*
 * Builds one kind of object per factory instance for a service-locator style container. The
 * integer kind, fixed at construction, selects a branch, and each call to invoke resolves that
 * branch's collaborators through ServiceLocator.resolve and passes them to a constructor. Most
 * branches ignore the ModuleParams argument; a few pick typed values out of its params list, and
 * one forwards it to a nested resolve. Several branches resolve types that other branches of this
 * same class construct, so those kinds have to be reachable through the locator for the dependent
 * ones to build. Any kind outside 0 to 28 falls through to a default branch.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.instore.selling.facade.presentation.qr.QrPaymentFacade
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryCallback
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.GetDeviceConfigBySiteUseCase
import com.mercadopago.mpos.fcu.commons.MposDeviceListenerImpl
import com.mercadopago.mpos.fcu.commons.MposReaderManager
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.virtualization.VirtualizationService
import com.mercadopago.mpos.fcu.di.factories.CloseRegisterModelFactory
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationGateway
import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.VirtualizationUseCase
import com.mercadopago.mpos.fcu.factories.ConfigFactory
import com.mercadopago.mpos.fcu.features.closeregister.activities.ftuoptin.FtuOptinPresenter
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterCashTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterScreenTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterStoreTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.mpos.fcu.features.entrypoint.refund.presenter.PointRefundOperationEntryPointPresenter
import com.mercadopago.mpos.fcu.features.pos.model.SavedPosModel
import com.mercadopago.mpos.fcu.features.refund.model.SiteConfigurationSource
import com.mercadopago.mpos.fcu.features.refund.presenter.MposPointRefundOperationPresenter
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.qr.congrats.CongratsModel2
import com.mercadopago.mpos.fcu.qr.factories.MposQrFragmentFactory
import com.mercadopago.mpos.fcu.qr.sellingframework.SellingFrameworkQRFunction
import com.mercadopago.mpos.fcu.qr.sellingframework.SellingFrameworkQRUseCase
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsRefundModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentRefundModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentRefundPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.error.factory.CardPaymentMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessagesBuilder
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics
import com.mercadopago.payment.flow.fcu.module.refund.vo.BridgeParameter
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import kotlin.collections.emptyList

/**
 * kind is the only state and never changes after construction, so one instance always builds the
 * same branch. Each invoke call runs the constructors again and returns a new object, except that
 * cases 11 and 28 return whatever getConfig and create hand back.
 */
class FeatureModuleFactory2(val kind: Int) : (ModuleParams) -> Any {
    /**
     * p1 is read only by cases 17, 18 and 23, which search p1.params, and by case 20, which hands
     * p1 on to ServiceLocator.resolve. Every other branch passes null as the second resolve
     * argument and never touches p1.
     */
    override fun invoke(p1: ModuleParams): Any {
        // Some branches use return and others end with the constructed value as the block's last
        // expression. Both make that value the result of invoke, so switching a branch between the
        // two styles changes nothing.
        return when (kind) {
            0 -> {
                // The repository is resolved on every call, so CongratsModel2 gets whatever
                // instance the locator hands out at that moment.
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null)
                return CongratsModel2(transactionRepo)
            }
            1 -> {
                return TrackingNameMapper()
            }
            2 -> {
                // create() must return a Class object. The result is cast to Class<*>
                // (ClassCastException otherwise) and instantiated reflectively through
                // newInstance, which needs an accessible no-argument constructor. The new instance
                // is then cast to QRPaymentFragment.
                return (MposQrFragmentFactory().create() as Class<*>).newInstance() as QRPaymentFragment
            }
            3 -> {
                // Single dependency: the TerminalRepository is resolved and passed straight to
                // NewReadersFlagUseCase.
                val terminalRepository = ServiceLocator.resolve(TerminalRepository::class.java, null)
                return NewReadersFlagUseCase(
                    terminalRepository
                )
            }
            4 -> {
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
                // The local name haveSessionStrategy holds the FlowStateRepository. It goes fourth
                // in the constructor call, and case 13 uses the same name for the same type.
                val haveSessionStrategy = ServiceLocator.resolve(FlowStateRepository::class.java, null)
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null)
                // The five collaborators are passed in the order they were resolved, which must
                // match the constructor's parameter order.
                return SellingFrameworkQRUseCase(
                    sessionInfoSource,
                    localRepository,
                    settingsRepo,
                    haveSessionStrategy,
                    transactionRepo
                )
            }
            5 -> {
                val context = ServiceLocator.resolve(Context::class.java, null)
                // QrPaymentFacade is the type case 6 builds, there with an empty list argument.
                val qrFacade = ServiceLocator.resolve(QrPaymentFacade::class.java, null)
                val paymentErrorListener = ServiceLocator.resolve(PaymentErrorListener::class.java, null)
                val flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null)
                // SellingFrameworkQRUseCase is the type case 4 builds from five repositories, so a
                // kind-5 object depends on kind 4 being resolvable through the locator.
                val sellingFrameworkQRUseCase =
                    ServiceLocator.resolve(SellingFrameworkQRUseCase::class.java, null)
                val doPaymentViewMarker = ServiceLocator.resolve(DoPaymentViewMarker::class.java, null)
                val paymentProvider = ServiceLocator.resolve(PaymentProvider::class.java, null)
                return SellingFrameworkQRFunction(
                    context,
                    qrFacade,
                    paymentErrorListener,
                    flowNavigator,
                    sellingFrameworkQRUseCase,
                    doPaymentViewMarker,
                    paymentProvider,
                )
            }
            6 -> {
                // Takes no collaborators. The facade is created with an empty list, so nothing is
                // supplied to it through that argument here.
                return QrPaymentFacade(emptyList())
            }
            7 -> {
                val bluetoothScannerContract = ServiceLocator.resolve(BluetoothScannerContract::class.java, null)
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                val adviceDataSourceFactory = ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null)
                val gson = ServiceLocator.resolve(Gson::class.java, null)
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                // No return keyword here: the repository is the block's last expression and
                // becomes the when result that invoke returns.
                BluetoothDevicesRepository(
                    bluetoothScannerContract,
                    localRepository,
                    adviceDataSourceFactory,
                    gson,
                    sessionInfoSource
                )
            }
            8 ->{
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                // Cases 8 and 9 both build their object from the LocalRepository alone.
                return DeviceRepositoryHolder(localRepository)
            }

            9 -> {
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                return ReaderConfigRepository(localRepository)
            }

            10 -> {
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                val context = ServiceLocator.resolve(Context::class.java, null)
                // TablesRepository gets LocalRepository, SessionInfoSource and the Context; case
                // 11 resolves this same type.
                TablesRepository(
                    localRepository,
                    sessionInfoSource,
                    context
                )
            }

            11 -> {
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                val tablesRepository = ServiceLocator.resolve(TablesRepository::class.java, null)
                // The ConfigFactory is used once and dropped. The branch value is the result of
                // getConfig, not the factory, so kind 11 yields a config object built with the
                // TablesRepository type that case 10 constructs.
                ConfigFactory(
                    localRepository,
                    sessionInfoSource,
                    tablesRepository,
                ).getConfig()
            }

            12 -> {
                val connectionInteractor = ServiceLocator.resolve(ConnectionInteractor::class.java, null)
                val coroutineTask = ServiceLocator.resolve(CoroutineTask::class.java, null)
                // The listener is built from the connection interactor and the coroutine task,
                // each resolved fresh for this call.
                MposDeviceListenerImpl(
                    connectionInteractor,
                    coroutineTask
                )
            }

            13 -> {
                val connectionInteractor = ServiceLocator.resolve(ConnectionInteractor::class.java, null)
                val remoteDataSource = ServiceLocator.resolve(RemoteDataSource::class.java, null)
                val doPaymentUseCase = ServiceLocator.resolve(DoPaymentUseCase::class.java, null)
                val localRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
                val haveSessionStrategy = ServiceLocator.resolve(FlowStateRepository::class.java, null)
                // MposReaderManager takes five collaborators in this order, including the
                // DoPaymentUseCase and the FlowStateRepository held in haveSessionStrategy.
                MposReaderManager(
                    connectionInteractor,
                    remoteDataSource,
                    doPaymentUseCase,
                    localRepository,
                    haveSessionStrategy
                )
            }
            14 -> {
                val discoveryCallback = ServiceLocator.resolve(DiscoveryCallback::class.java, null)
                val getDeviceConfigBySiteUseCase =
                    ServiceLocator.resolve(GetDeviceConfigBySiteUseCase::class.java, null)
                val connectedReaderUseCase =
                    ServiceLocator.resolve(ConnectedReaderUseCase::class.java, null)
                // BluetoothUseCase combines the discovery callback with the two reader use cases,
                // passed in the order they were resolved.
                BluetoothUseCase(
                    discoveryCallback,
                    getDeviceConfigBySiteUseCase,
                    connectedReaderUseCase,
                )
            }
            15 -> {
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null)
                val virtualizationService = ServiceLocator.resolve(VirtualizationService::class.java, null)
                val adviceDataSourceFactory = ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null)

                // The repository receives the network helper, the service and the advice data
                // source factory. None of them depends on p1.
                VirtualizationRepositoryImpl(
                    networkHelper,
                    virtualizationService,
                    adviceDataSourceFactory,
                )
            }
            16 -> {
                val virtualizationGateway = ServiceLocator.resolve(VirtualizationGateway::class.java, null)
                // The use case wraps whatever VirtualizationGateway the locator supplies.
                VirtualizationUseCase(virtualizationGateway)
            }
            17 -> {
                // Look for a direct instance first, then fall back to any assignable subtype
                val params = p1.params.firstOrNull { it != null && BridgeParameter::class.isInstance(it) }
                    ?: p1.params.firstOrNull { it != null && BridgeParameter::class.java.isAssignableFrom(it.javaClass) }
                // If no element of p1.params is a BridgeParameter, both lookups return null and
                // the safe cast passes null to the presenter, so kind 17 never fails over a
                // missing parameter. For params ["x", bridge], the first lookup skips "x" and
                // returns bridge. When several matches are present, only the first is used.
                return PointRefundOperationEntryPointPresenter(
                    params as? BridgeParameter
                )
            }
            18 -> {
                // Same two-step search for a PresencialRefund. An absent refund is not an error
                // here either, since refund as? PresencialRefund turns it into null.
                val refund = p1.params.firstOrNull { it != null && PresencialRefund::class.isInstance(it) }
                    ?: p1.params.firstOrNull { it != null && PresencialRefund::class.java.isAssignableFrom(it.javaClass) }
                val siteConfigurationSource = ServiceLocator.resolve(SiteConfigurationSource::class.java, null)
                val flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null)
                val flowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null)
                val refundAnalytics = ServiceLocator.resolve(RefundAnalytics::class.java, null)
                val jobRepository = ServiceLocator.resolve(JobRepository::class.java, null)
                // The possibly null refund goes first, followed by five collaborators, one of them
                // the RefundAnalytics type that case 19 builds.
                MposPointRefundOperationPresenter(
                    refund as? PresencialRefund,
                    siteConfigurationSource,
                    flowNavigator,
                    flowStateRepository,
                    refundAnalytics,
                    jobRepository
                )
            }
            19 -> {
                // RefundAnalytics has no dependencies; case 18 resolves this type for its
                // presenter.
                return RefundAnalytics()
            }
            20 -> {
                // Unlike every other resolve call in this class, this one passes p1 instead of
                // null. It forwards this call's ModuleParams to the resolution of
                // DoPaymentRefundModel, the type case 21 builds.
                val doPaymentRefundModel = ServiceLocator.resolve(DoPaymentRefundModel::class.java, p1)
                val helperCallback = ServiceLocator.resolve(HelperCallback::class.java, null)
                val flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null)
                val flowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null)
                val errorTracker = ServiceLocator.resolve(ErrorTracker::class.java, null)
                // The presenter gets the model first, then the callback, navigator, flow state
                // repository and error tracker, in constructor order.
                DoPaymentRefundPresenter(
                    doPaymentRefundModel,
                    helperCallback,
                    flowNavigator,
                    flowStateRepository,
                    errorTracker
                )
            }
            21 -> {
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
                val paymentRepo = ServiceLocator.resolve(PaymentRepo::class.java, null)
                val limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null)
                val paymentHelper = ServiceLocator.resolve(PaymentHelper::class.java, null)
                val paymentUseCase = ServiceLocator.resolve(PaymentUseCase::class.java, null)
                val cardPaymentMessagesFactory =
                    ServiceLocator.resolve(CardPaymentMessagesFactory::class.java, null)
                val errorMessagesBuilder = ServiceLocator.resolve(ErrorMessagesBuilder::class.java, null)
                // Eight collaborators are resolved and passed in constructor order. This branch
                // reads nothing from p1, so params forwarded to it by case 20 have no effect here.
                DoPaymentRefundModel(
                    sessionInfoSource,
                    settingsRepo,
                    paymentRepo,
                    limitRepo,
                    paymentHelper,
                    paymentUseCase,
                    cardPaymentMessagesFactory,
                    errorMessagesBuilder,
                )
            }
            22 -> {
                val terminalRepo = ServiceLocator.resolve(TerminalRepo::class.java, null)
                val loyaltyUseCase = ServiceLocator.resolve(LoyaltyUseCase::class.java, null)
                val receiptUseCase = ServiceLocator.resolve(ReceiptUseCase::class.java, null)
                val congratsActivitiesUseCase = ServiceLocator.resolve(CongratsActivitiesUseCase::class.java, null)

                // The model combines the terminal repository with the loyalty, receipt and
                // congrats activities use cases.
                CongratsRefundModelImpl(
                    terminalRepo,
                    loyaltyUseCase,
                    receiptUseCase,
                    congratsActivitiesUseCase
                )
            }
            23 -> {
                // The summary model is resolved before the shift is looked up, so it is obtained
                // even on calls that then throw for a missing PosShift.
                val posOperationSummaryModel = ServiceLocator.resolve(PosOperationSummaryModel::class.java, null)
                // Unlike cases 17 and 18, the shift is required here. With no PosShift in
                // p1.params, for example an empty list, the elvis throws
                // ParameterNotFoundException with the type's qualified name in the message, and
                // settings, session and tracking are never resolved.
                val shift = (p1.params.firstOrNull { it != null && PosShift::class.isInstance(it) }
                    ?: p1.params.firstOrNull { it != null && PosShift::class.java.isAssignableFrom(it.javaClass) }) as? PosShift
                     ?: throw ParameterNotFoundException("No value found for type '${PosShift::class.qualifiedName}'")
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                // CloseRegisterCashTracking is the type case 25 builds with no arguments.
                val cashTracking = ServiceLocator.resolve(CloseRegisterCashTracking::class.java, null)
                RegisterDetailPresenter(
                    posOperationSummaryModel,
                    shift,
                    settingsRepo,
                    sessionInfoSource,
                    cashTracking
                )
            }
            24 -> {
                // OptinStoreModel is the type case 28 produces, and CloseRegisterScreenTracking
                // the type case 26 produces.
                val optinStoreModel = ServiceLocator.resolve(OptinStoreModel::class.java, null)
                val screenTracking = ServiceLocator.resolve(CloseRegisterScreenTracking::class.java, null)
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                FtuOptinPresenter(
                    optinStoreModel,
                    screenTracking,
                    sessionInfoSource,
                )
            }
            25 -> {
                // Cases 25 to 27 build trackers with no constructor arguments, a new one on each
                // call.
                return CloseRegisterCashTracking()
            }
            26 -> {
                return CloseRegisterScreenTracking()
            }
            27 -> {
                return CloseRegisterStoreTracking()
            }
            28 -> {
                // The factory's create() result is cast to OptinStoreModel, so any other return
                // type fails with ClassCastException at this line.
                return CloseRegisterModelFactory().create() as OptinStoreModel
            }
            else -> {
                // Default branch: any kind not in 0 to 28, for example 29 or -1, builds a
                // SavedPosModel, so an unknown kind yields this object rather than an error.
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
                val posUseCase = ServiceLocator.resolve(PosUseCase::class.java, null)
                SavedPosModel(settingsRepo, posUseCase)
            }
        }
    }
}
