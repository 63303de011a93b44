/*
 * Drives the paired-devices settings screen. When a view attaches, it starts a permission check on
 * that view, sets the seller flow to "point" and prefetches the OTA animations and images. The
 * presenter holds the device settings mode, model and analytics, and RunViewAction reads them to
 * decide what the screen shows.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter

import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchAnimationsFromODR
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchImagesFromODR
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.assets.OtaAssets
import com.mercadopago.mpos.fcu.features.settings.device.analytic.DevicePairingTracking
import com.mercadopago.mpos.fcu.features.settings.device.ideal.view.IdealDeviceSettingsView
import com.mercadopago.mpos.fcu.features.settings.device.model.DeviceSettingsModeEnum
import com.mercadopago.mpos.fcu.features.settings.device.model.PairedDevicesSettingsModelImpl
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.utils.odr.OutOfDeviceResourceLoader
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.point.pos.utils.BluetoothScannerContract

class IdealPairedDevicesSettingsPresenter(
    val model: PairedDevicesSettingsModelImpl,
    val bluetoothAdapter: BluetoothScannerContract,
    val odrImages: OutOfDeviceResourceLoader,
    val analytic: DevicePairingTracking,
    val connectionInteractor: ConnectionInteractor,
    val settingFlowUseCase: SettingFlowUseCase,
    val sellerRepository: StatusRepo
) : MvpPointPresenter<IdealDeviceSettingsView>() {
    /**
     * RunViewAction's fallback branch reads this mode; while it stays EMPTY_DEVICE_MODE, that
     * branch shows the empty state.
     */
    var deviceSettingsMode: DeviceSettingsModeEnum = DeviceSettingsModeEnum.EMPTY_DEVICE_MODE

    /**
     * sellerRepository must be a SellerFlowRepositoryImpl at runtime, because this method casts it
     * and any other StatusRepo throws ClassCastException.
     */
    public override fun attachView(view: IdealDeviceSettingsView) {
        super.attachView(view)
        // Mode 1 checks Bluetooth and location permissions and, only when they are granted, runs
        // mode 0 to load the paired devices.
        runView(RunViewAction(this, 1))

        (sellerRepository as SellerFlowRepositoryImpl).setSellerFlow("point")
        prefetchAnimationsFromODR(OtaAssets.allLottiesOtas)
        prefetchImagesFromODR(OtaAssets.allImagesOtas)
    }
}
