/*
 * Builds one kind of object per call for a service locator, with the kind chosen by the integer
 * selector fixed at construction and the result returned as Any?. Each branch looks up its
 * constructor dependencies in ServiceLocator by class, casts each to the expected type, then
 * constructs the object. Only branch 16 also reads the caller-supplied ModuleParams. Several
 * branches look up types that other branches here also construct: branch 4 needs FtuPointUseCase,
 * which branch 5 builds from a DeviceOrdersRepository, which branch 3 builds. Those types must
 * therefore be resolvable before the dependent branch runs, and every call constructs new objects
 * without caching.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.android.isp.point.commons.data.repository.OnboardingRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver2
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.PointOrderService
import com.mercadopago.mpos.fcu.datasources.repository.DeviceOrdersRepository
import com.mercadopago.mpos.fcu.datasources.repository.DeviceOrdersRepositoryImpl
import com.mercadopago.mpos.fcu.di.factories.DeviceSelectionModelFactory
import com.mercadopago.mpos.fcu.di.factories.FtuPairingModelFactory
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.FtuPointUseCase
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingUseCase
import com.mercadopago.mpos.fcu.features.cardreader.model.FirmwareUpdateChecker
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashPresenter
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashTracker
import com.mercadopago.mpos.fcu.features.device.chooser.analytics.DeviceChooserTracker
import com.mercadopago.mpos.fcu.features.device.chooser.presenters.IdealSelectDevicePresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.FtuPairingTracker
import com.mercadopago.mpos.fcu.features.device.pairing.device.model.BluetoothScanner
import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionTracker
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionConfigPresenter
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionPresenter
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.mpos.fcu.features.settings.device.model.PairedDevicesSettingsModelImpl
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.helpers.ConnectionManager
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionPresenter
import com.mercadopago.payment.flow.fcu.activities.TrackedActivityBase
import com.mercadopago.payment.flow.fcu.core.di.factories.OnboardingModelFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothScannerContract

/**
 * The selector never changes after construction, so a given factory instance always yields the
 * same kind of object. Implementing Function1 lets callers invoke it like a lambda, passing the
 * request's parameters.
 */
class FeatureModuleFactory(

    val selector: Int
): Function1<ModuleParams, Any?> {

    /**
     * The return type is Any? because the branches produce unrelated types, so the caller must
     * cast the result to the type it asked for. Every branch shown either returns a non-null
     * object or throws.
     */
    override fun invoke(params: ModuleParams): Any? {
        // Selectors 0 through 28 each map to exactly one construction. Any other value, negatives
        // included, falls to the else branch.
        return when (selector) {

            0 -> DeviceOtaAnalytics()

            1 -> {

                // Every lookup passes null as the second argument and then force-casts with as. If
                // the locator returns null or an object of another type, the cast throws here
                // instead of handing a bad dependency to the constructor.
                val localRepo =
                    ServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository

                FirmwareUpdateChecker(localRepo)
            }

            2 -> {

                val uifService =
                    ServiceLocator.resolve(KycUifService::class.java, null) as KycUifService

                val networkHelper =
                    ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper

                val sessionInfo =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource

                val status =
                    ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo

                val kycTracker =
                    ServiceLocator.resolve(KycTrackingUseCase::class.java, null) as KycTrackingUseCase

                val kycAvailable =
                    ServiceLocator.resolve(IsKYCAvailableUseCase::class.java, null) as IsKYCAvailableUseCase

                // Arguments are positional, and kycAvailable is passed before kycTracker although
                // they were resolved in the reverse order. Swapping them would change which use
                // case lands in which constructor parameter.
                OnboardingRepositoryImpl (
                    uifService,
                    networkHelper,
                    sessionInfo,
                    status,
                    kycAvailable,
                    kycTracker
                )
            }

            3 -> {

                // The order service and the NetworkHelper both come from the locator. The same
                // NetworkHelper lookup is repeated in branch 2, so both repositories receive
                // whatever single registration exists for it.
                val pointOrdersService =
                    ServiceLocator.resolve(PointOrderService::class.java, null) as PointOrderService

                val networkHelper =
                    ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper

                DeviceOrdersRepositoryImpl(pointOrdersService, networkHelper)
            }

            4 -> {

                // FtuPointUseCase is also constructed by branch 5 of this factory, which in turn
                // needs the DeviceOrdersRepository that branch 3 builds.
                val ftuPointUseCase =
                    ServiceLocator.resolve(FtuPointUseCase::class.java, null) as FtuPointUseCase

                OnboardingUseCase(ftuPointUseCase)
            }

            5 -> {

                // Resolved by its interface type, while branch 3 constructs the
                // DeviceOrdersRepositoryImpl implementation.
                val deviceOrdersRepository =
                    ServiceLocator.resolve(DeviceOrdersRepository::class.java, null) as DeviceOrdersRepository

                FtuPointUseCase(deviceOrdersRepository)
            }

            6 -> {

                // Depends on the OnboardingUseCase that branch 4 builds, so this sits at the top
                // of the 3 → 5 → 4 → 6 chain.
                val onboardingUseCase =
                    ServiceLocator.resolve(OnboardingUseCase::class.java, null) as OnboardingUseCase

                FtuPointModel(onboardingUseCase)
            }

            // Construction is delegated to OnboardingModelFactory instead of resolving
            // dependencies here, so that factory alone decides what is returned.
            7 -> OnboardingModelFactory().create()

            // Branches 8 and 13 resolve the same six dependencies in the same order and differ
            // only in the presenter class they construct. A change to one presenter's constructor
            // usually needs the matching change in the other branch.
            8 -> {

                val deviceSelectionModel =
                    ServiceLocator.resolve(DeviceSelectionModel::class.java, null) as DeviceSelectionModel

                val flowNavigator =
                    ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator

                val stateRepo =
                    ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository

                // The tracker is also built by branch 14 from a StatusRepo, and the option
                // provider by branch 26 from a Context.
                val tracker =
                    ServiceLocator.resolve(DeviceSelectionTracker::class.java, null) as DeviceSelectionTracker

                val optionProvider =
                    ServiceLocator.resolve(DeviceChooserOptionProvider::class.java, null) as DeviceChooserOptionProvider

                val sessionInfo =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource

                DeviceSelectionConfigPresenter(
                    deviceSelectionModel,
                    flowNavigator,
                    stateRepo,
                    tracker,
                    optionProvider,
                    sessionInfo
                )
            }

            // Takes no dependencies, so each call returns a fresh instance with nothing looked up.
            9 -> PairingStatusAnalytics()

            10 -> {

                // The Context comes from the locator rather than from params, so it is whatever
                // Context object was registered there.
                val context =
                    ServiceLocator.resolve(Context::class.java, null) as Context

                val localRepo =
                    ServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository

                BluetoothDisconnectReceiver2(context, localRepo)
            }

            11 -> FtuPairingTracker()

            12 -> {

                // BluetoothDevicesRepository is resolved twice and passed as both the first and
                // the third argument. Whether the two are the same object depends on how the
                // locator serves repeated lookups.
                val bluetoothDevices =
                    ServiceLocator.resolve(BluetoothDevicesRepository::class.java, null) as BluetoothDevicesRepository

                val localRepository =
                    ServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository

                val dataSource =
                    ServiceLocator.resolve(BluetoothDevicesRepository::class.java, null) as BluetoothDevicesRepository

                val scheduler =
                    ServiceLocator.resolve(JobRepository::class.java, null) as JobRepository

                // Arguments are passed positionally as devices, local store, data source, then job
                // scheduler.
                PairedDevicesSettingsModelImpl(
                    bluetoothDevices,
                    localRepository,
                    dataSource,
                    scheduler
                )
            }

            13 -> {

                val deviceSelectionModel =
                    ServiceLocator.resolve(DeviceSelectionModel::class.java, null) as DeviceSelectionModel

                val flowNavigator =
                    ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator

                val stateRepo =
                    ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository

                val tracker =
                    ServiceLocator.resolve(DeviceSelectionTracker::class.java, null) as DeviceSelectionTracker

                val optionProvider =
                    ServiceLocator.resolve(DeviceChooserOptionProvider::class.java, null) as DeviceChooserOptionProvider

                val sessionInfo =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource

                DeviceSelectionPresenter(
                    deviceSelectionModel,
                    flowNavigator,
                    stateRepo,
                    tracker,
                    optionProvider,
                    sessionInfo
                )
            }

            14 -> {

                val statusRepo =
                    ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo

                // The tracker reads nothing but the StatusRepo. Branches 8 and 13 consume this
                // tracker.
                DeviceSelectionTracker(statusRepo)
            }

            // Delegates to DeviceSelectionModelFactory. Branches 8, 13 and 25 resolve
            // DeviceSelectionModel through the locator rather than calling this branch directly.
            15 -> DeviceSelectionModelFactory().create()

            16 -> {

                // The scanner contract comes from the locator, while the allowed device types must
                // come from the caller's params.
                val bluetoothScanner =
                    ServiceLocator.resolve(BluetoothScannerContract::class.java, null) as BluetoothScannerContract

                // Look for a Set parameter by instance check first, then by the runtime class
                val candidate =
                    params.params.firstOrNull { it != null && (it.javaClass == Set::class.java) }
                        ?: params.params.firstOrNull { it != null && Set::class.java.isAssignableFrom(it.javaClass) }

                // The as? check only confirms the candidate is a java.util.Set, so a read-only Set
                // passes too. Element types are erased at runtime, so a set holding non-PoiType
                // values is not rejected here and would only fail later when an element is read as
                // PoiType.
                @Suppress("UNCHECKED_CAST")
                val allowedTypes =
                    candidate as? MutableSet<PoiType>


                // An empty set passes this check, and only a missing set throws. The message names
                // kotlin.collections.Set, so for example params holding just a List would fail
                // here with that message.
                allowedTypes ?: throw ParameterNotFoundException("No value found for type '${Set::class.qualifiedName}'")

                // The caller's set object is handed to the scanner as is, not as a copy made here.
                BluetoothScanner(bluetoothScanner, allowedTypes)
            }

            17 -> {

                // Branches 17 and 20 are identical: each wraps whatever TrackedActivityBase the
                // locator returns in a new GenericPermissionPresenter.
                val trackedActivity =
                    ServiceLocator.resolve(TrackedActivityBase::class.java, null) as TrackedActivityBase

                GenericPermissionPresenter(trackedActivity)
            }

            // Branches 18 and 19 both construct a new TrackedActivityBase with no arguments and no
            // lookups.
            18 -> TrackedActivityBase()

            19 -> TrackedActivityBase()

            20 -> {

                val trackedActivity =
                    ServiceLocator.resolve(TrackedActivityBase::class.java, null) as TrackedActivityBase

                GenericPermissionPresenter(trackedActivity)
            }

            21 -> FtuPairingModelFactory().create()

            22 -> {

                // The tracker resolved here is the type branch 23 constructs. Navigator and state
                // repository are the same types the device selection presenters use.
                val navigator = ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                val stateRepo = ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                val tracker = ServiceLocator.resolve(ConnectionSplashTracker::class.java, null) as ConnectionSplashTracker

                ConnectionSplashPresenter(navigator, stateRepo, tracker)
            }

            23 -> ConnectionSplashTracker()

            24 -> HelpConnectAnalytics()

            25 -> {
                // IdealSelectDevicePresenter takes sessionInfoSource second, unlike branches 8 and
                // 13, which pass it last. Argument order must follow each constructor separately.
                val deviceSelectionModel =
                    ServiceLocator.resolve(DeviceSelectionModel::class.java, null) as DeviceSelectionModel

                val sessionInfoSource =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource

                val navigator =
                    ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator

                val flowStateRepo =
                    ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository

                // Uses DeviceChooserTracker, built by branch 27, rather than the
                // DeviceSelectionTracker used by branches 8 and 13.
                val tracker =
                    ServiceLocator.resolve(DeviceChooserTracker::class.java, null) as DeviceChooserTracker

                IdealSelectDevicePresenter(
                    deviceSelectionModel,
                    sessionInfoSource,
                    navigator,
                    flowStateRepo,
                    tracker
                )
            }

            26 -> {

                val context =
                    ServiceLocator.resolve(Context::class.java, null) as Context

                // The Context is looked up the same way as in branch 10.
                DeviceChooserOptionProvider(context)
            }

            27 -> DeviceChooserTracker()

            28 -> {

                // The manager is built around the ConnectionInteractor the locator returns, and
                // nothing else is looked up.
                val connectionInteractor =
                    ServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor

                ConnectionManager(connectionInteractor)
            }

            else -> {

                // Any selector not matched above, such as 29 or -1, builds a PixKeyPresenter. An
                // out-of-range selector therefore still yields an object instead of failing.
                val pixKeyModel =
                    ServiceLocator.resolve(PixKeyModel::class.java, null) as PixKeyModel

                PixKeyPresenter(pixKeyModel)
            }
        }
    }
}
