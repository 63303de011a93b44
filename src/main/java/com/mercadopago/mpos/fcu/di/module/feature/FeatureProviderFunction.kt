/*
 * Builds one dependency per integer index: each instance is fixed to an index, and invoke switches
 * on it to construct the matching error-message, tips, idempotency, settings, offline-decline or
 * device-OTA object. Most collaborators are pulled from ServiceLocator.resolveWithParams with null
 * parameters at call time, so several entries rely on objects that other indices of this same
 * switch construct, such as TipUseCases, IdempotencyModel and BluetoothStateModel. Per-call values
 * (an Int, a CardType, an OTA controller, a Bluetooth reader) come from the ModuleParams argument
 * through findParam. Index 0 yields the ErrorFactoryImpl object itself, and every index not listed
 * falls through to the blocking-shield presenter.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context

import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateErrorPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateFTUPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateResultPresenter
import com.mercadopago.mpos.fcu.features.ftu.tips.presenter.FtuTipsPresenter
import com.mercadopago.mpos.fcu.features.tips.presenter.MposTipsPresenter
import com.mercadopago.mpos.fcu.setting.model.SettingsPointModel
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.idempotency.presenter.IdempotencyPresenter
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PosOtaController
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.mpos.fcu.features.error.factory.ErrorFactoryImpl
import com.mercadopago.mpos.fcu.features.error.errormessages.CardErrorMessages
import com.mercadopago.mpos.fcu.features.error.errormessages.ExtendedCardErrorMessages
import com.mercadopago.mpos.fcu.features.error.errormessages.PosErrorMessages
import com.mercadopago.mpos.fcu.features.installments.InstallmentsAnalytics
import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.MessageBinderHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.MPosPointServiceUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceStore
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalPreferencesRepository
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel
import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.mpos.fcu.services.PointTipsApi
import com.mercadopago.mpos.fcu.domain.repositories.TipRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.ReceiptRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsEventTracking
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsFlowTracking
import com.mercadopago.mpos.fcu.features.tips.presenter.CustomTipsPresenter
import com.mercadopago.mpos.fcu.features.ftu.tips.analytics.TipsAnalytics
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.mpos.fcu.domain.usecases.tip.SetStateTipUseCase
import com.mercadopago.mpos.fcu.domain.usecases.tip.IsTipEnableByUserUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.StateTipUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.mpos.fcu.engine.functionsactions.TipAction
import com.mercadopago.mpos.fcu.features.offlinedecline.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.BluetoothStateModel
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker

class FeatureProviderFunction(
    @JvmField val index: Int,
) : (ModuleParams) -> Any {

    /**
     * Returns Any, so callers must cast the result to the type they expect for the index they
     * chose.
     */
    override fun invoke(moduleParams: ModuleParams): Any = when (index) {
        // ErrorFactoryImpl is used as an expression without a constructor call, so it is a Kotlin
        // object and every call returns that same instance.
        0 -> ErrorFactoryImpl
        // The Int parameter is mandatory and its absence throws ParameterNotFoundException naming
        // kotlin.Int; the CardType is optional and null is passed when no element of that type is
        // present. With params [cardType, 3], findParam<Int>() skips the CardType and returns 3.
        1 -> CardErrorMessages(
            ServiceLocator.resolveWithParams(Context::class.java, null),
            moduleParams.findParam<Int>()
                ?: throw ParameterNotFoundException("No value found for type '${Int::class.javaObjectType.kotlin.qualifiedName}'"),
            moduleParams.findParam<CardType>()
        )
        2 -> PosErrorMessages(
            ServiceLocator.resolveWithParams(Context::class.java, null)
        )
        // Takes the same arguments, resolved the same way, as index 1: Context, a mandatory Int
        // and an optional CardType.
        3 -> ExtendedCardErrorMessages(
            ServiceLocator.resolveWithParams(Context::class.java, null),
            moduleParams.findParam<Int>()
                ?: throw ParameterNotFoundException("No value found for type '${Int::class.javaObjectType.kotlin.qualifiedName}'"),
            moduleParams.findParam<CardType>()
        )
        // The model comes from the locator, and index 5 below constructs that type.
        4 -> IdempotencyPresenter(
            ServiceLocator.resolveWithParams(IdempotencyModel::class.java, null)
        )
        // Depends on PaymentUseCase and PaymentHelper from the locator.
        5 -> IdempotencyModel(
            ServiceLocator.resolveWithParams(PaymentUseCase::class.java, null),
            ServiceLocator.resolveWithParams(PaymentHelper::class.java, null)
        )
        6 -> InstallmentsAnalytics()
        7 -> MessageBinderHelper()
        // Takes the receipt repository, the point-service use case and the local repository, in
        // that order.
        8 -> SettingsPointModel(
            ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null),
            ServiceLocator.resolveWithParams(MPosPointServiceUseCase::class.java, null),
            ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
        )
        9 -> CalculatorTracking()
        10 -> TipRepositoryImpl(
            ServiceLocator.resolveWithParams(NetworkHelper::class.java, null),
            ServiceLocator.resolveWithParams(PointTipsApi::class.java, null)
        )
        11 -> LocalPreferencesRepository(
            ServiceLocator.resolveWithParams(AdviceDataSourceFactory::class.java, null)
        )
        12 -> MposTipsPresenter(
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null),
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
            ServiceLocator.resolveWithParams(TipsEventTracking::class.java, null),
            ServiceLocator.resolveWithParams(TipUseCases::class.java, null),
        )
        // Constructs the same type with the same arguments as index 22.
        13 -> SetStateTipUseCase(
            ServiceLocator.resolveWithParams(ReceiptRepository::class.java, null),
            ServiceLocator.resolveWithParams(LocalDeviceStore::class.java, null)
        )
        // Its first two collaborators are types that indices 13/22 and 23 construct;
        // LocalDeviceStore is also requested here directly.
        14 -> TipUseCases(
            ServiceLocator.resolveWithParams(SetStateTipUseCase::class.java, null),
            ServiceLocator.resolveWithParams(IsTipEnableByUserUseCase::class.java, null),
            ServiceLocator.resolveWithParams(StateTipUseCase::class.java, null),
            ServiceLocator.resolveWithParams(LocalDeviceStore::class.java, null),
        )
        // Shares the TipUseCases type built at index 14 and adds a FlagUseCase.
        15 -> TipAction(
            ServiceLocator.resolveWithParams(FlagUseCase::class.java, null),
            ServiceLocator.resolveWithParams(TipUseCases::class.java, null),
        )
        16 -> TipsEventTracking()
        17 -> TipsFlowTracking()
        // Needs only the flow tracker that index 17 constructs.
        18 -> CustomTipsPresenter(
            ServiceLocator.resolveWithParams(TipsFlowTracking::class.java, null),
        )
        // Lookups run in the order network helper, mapper, service, then local repository, but the
        // constructor receives the service before the mapper, so the argument order differs from
        // the lookup order.
        19 -> {
            val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
            val entityMapper = ServiceLocator.resolveWithParams(OfflineDeclineEntityMapper::class.java, null)
            val service = ServiceLocator.resolveWithParams(OfflineDeclineService::class.java, null)
            OfflineDeclineRepository(
                networkHelper,
                service,
                entityMapper,
                ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
            )
        }
        // Combines navigation, flow state, a feature flag, TipsAnalytics (index 21) and session
        // info.
        20 -> FtuTipsPresenter(
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null),
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null),
            ServiceLocator.resolveWithParams(FlagUseCase::class.java, null),
            ServiceLocator.resolveWithParams(TipsAnalytics::class.java, null),
            ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null)

        )
        21 -> TipsAnalytics()
        22 -> SetStateTipUseCase(
            ServiceLocator.resolveWithParams(ReceiptRepository::class.java, null),
            ServiceLocator.resolveWithParams(LocalDeviceStore::class.java, null)
        )
        // Reads from LocalDeviceStore only.
        23 -> IsTipEnableByUserUseCase(
            ServiceLocator.resolveWithParams(LocalDeviceStore::class.java, null)
        )
        // Both the OTA controller and the Bluetooth reader must be in moduleParams; a missing one
        // throws ParameterNotFoundException carrying that class's qualified name, while the
        // repository, analytics and Bluetooth device store come from the locator.
        24 -> MposOTAUpdatePresenter(
            otaController = moduleParams.findParam<PosOtaController>()
            ?: throw ParameterNotFoundException("No value found for type '${PosOtaController::class.qualifiedName}'"),
            bluetoothReader = moduleParams.findParam<BluetoothReader>()
            ?: throw ParameterNotFoundException("No value found for type '${BluetoothReader::class.qualifiedName}'"),
            repository = ServiceLocator.resolveWithParams(LocalRepository::class.java, null),
            analytics = ServiceLocator.resolveWithParams(DeviceOtaAnalytics::class.java, null),
            bluetoothDevicesRepository = ServiceLocator.resolveWithParams(BluetoothDevicesRepository::class.java, null)
        )

        // The Bluetooth model is the type index 26 constructs, so that entry's dependencies must
        // also resolve for this presenter to be built.
        25 -> MposOTAUpdateFTUPresenter(
            bluetoothModel = ServiceLocator.resolveWithParams(BluetoothStateModel::class.java, null),
            analytics = ServiceLocator.resolveWithParams(DeviceOtaAnalytics::class.java, null)
        )

        // Wraps a BluetoothScannerContract obtained from the locator.
        26 -> BluetoothStateModel(
            contract = ServiceLocator.resolveWithParams(BluetoothScannerContract::class.java, null)
        )

        27 -> MposOTAUpdateResultPresenter(
            analytics = ServiceLocator.resolveWithParams(DeviceOtaAnalytics::class.java, null)
        )

        // Receives a general ErrorTracker from the locator.
        28 -> MposOTAUpdateErrorPresenter(
            errorTracker = ServiceLocator.resolveWithParams(ErrorTracker::class.java, null)
        )

        else -> MposOTAUpdateBlockingShieldPresenter(
            tracker = ServiceLocator.resolveWithParams(OfflineDeclineErrorTracker::class.java, null)
        )
    }

    // Looks up a parameter by type: first through matchesType, then by assignability.
    private inline fun <reified T : Any> ModuleParams.findParam(): T? {
        // javaObjectType maps Int to java.lang.Integer; the primitive int class would never equal
        // the class of a boxed element, so the Int lookups above would always miss.
        val type = T::class.javaObjectType
        // The first pass wants an element whose runtime class equals the requested type exactly,
        // and only if none exists does the second pass accept a subclass or implementation. Asking
        // for BluetoothReader with params [readerImpl] fails the first pass and matches in the
        // second. Null elements are skipped, and if two elements qualify, the earlier one wins.
        val match = params.firstOrNull { it != null && (it.javaClass == type) }
            ?: params.firstOrNull { it != null && type.isAssignableFrom(it.javaClass) }
        // Yields null when neither pass matched, leaving each caller to choose between throwing
        // ParameterNotFoundException and passing null along, as the optional CardType does.
        return match as? T
    }
}
