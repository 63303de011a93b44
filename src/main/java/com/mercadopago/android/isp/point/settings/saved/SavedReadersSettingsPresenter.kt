/*
 * Presenter for the saved-readers settings screen. It forwards view work through runView and
 * launches coroutines in the inherited scope. On attach it starts a view function and sets the
 * seller flow. checkSiteConfigurations keeps the site configuration in the device repository, so
 * it is fetched only while that field is null. The paired-reader list is read from the pairing
 * facade singleton and mapped into SavedReaderView rows, and both removing readers and selecting a
 * device first destroy the current reader.
 */
package com.mercadopago.android.isp.point.settings.saved

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SavedReadersUseCase
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.StringUtils2
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.PairedReadersRepositoryImpl
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.android.isp.point.readers.entrypoint.facade.UpdateReaderFacade
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.NewlandReaderUseCases
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update.NewlandUpdateRepository
import com.mercadopago.android.isp.point.settings.saved.view.SavedReaderView
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersScreen
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.settings.device.analytic.DevicePairingTracking
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.launch

class SavedReadersSettingsPresenter(
    private val savedReadersUseCase: SavedReadersUseCase,
    private val odrImages: NoPairedDevicesMessage,
    private val analytic: DevicePairingTracking,
    private val settingFlowUseCase: SettingFlowUseCase,
    private val pairingReaderUseCase: PairingReaderUseCase,
    private val sellerRepository: StatusRepo,
    private val flowManager: FlowNavigator
) : MvpPointPresenter<SavedReadersScreen>() {

    override fun attachView(view: SavedReadersScreen) {
        super.attachView(view)
        // The launch is not awaited, so setSellerFlow on the next line may run before this view
        // function does.
        scope.launch { runView(SavedReadersFunction(this@SavedReadersSettingsPresenter, 1)) }
        (sellerRepository as SellerFlowRepositoryImpl).setSellerFlow("point")
    }

    /**
     * Both analytics events are sent on every call. A cached configuration answers at once with
     * action 0. Otherwise the fetch runs in a coroutine, and a non-null result is stored before
     * action 0 is sent, so later calls skip the fetch. A null result sends action 2 and leaves the
     * cache empty.
     */
    fun checkSiteConfigurations() {
        analytic.trackPermissionsRequest()
        analytic.trackView()
        (savedReadersUseCase.deviceRepository as DeviceRepositoryImpl).siteConfiguration?.let {
            runView(SavedReadersViewAction(0))
        } ?: run {
            scope.launch {
                savedReadersUseCase.getSiteConfig()?.let {
                    (savedReadersUseCase.deviceRepository as DeviceRepositoryImpl).siteConfiguration = it
                    runView(SavedReadersViewAction(0))
                } ?: runView(SavedReadersViewAction(2))
            }
        }
    }

    /**
     * Suspends while paired readers are fetched and returns one SavedReaderView per reader, in the
     * repository's order.
     */
    suspend fun getSavedReaders() =
        (PairingReaderFacade.getInstance().readersRepositoryHolder.value.repository as PairedReadersRepositoryImpl)
            .fetchPairedReaders().map {
                // The update repository is looked up again for each reader inside the map.
                val updateRepository = (UpdateReaderFacade.getInstance().connectReaderUseCase as NewlandReaderUseCases)
                    .updateUseCase.readerUpdateRepository as NewlandUpdateRepository
                SavedReaderView(
                    it.poi,
                    it.address,
                    n4.d(it.poiType),
                    // Only Newland and BBPOS readers are checked for pending updates or a newer target config
                    (it.vendor.isNewland() || it.vendor.isBBPOS()) &&
                        (updateRepository.isUpdatePending(it) || (it.targetConfigVersion.isNotEmpty() && StringUtils2.normalizeVersion(it.targetConfigVersion).toDouble() > StringUtils2.normalizeVersion(it.configVersion).toDouble()))
                )
            }

    suspend fun removeAllReaders() {
        // The current reader is destroyed before the paired list is cleared.
        pairingReaderUseCase.destroyReader()
        PairingReaderFacade.getInstance().removeAllReadersFromPairedList()
    }

    suspend fun removeSelectedReader(serialNumber: String) {
        PairingReaderFacade.getInstance().removeReaderFromPairedList(serialNumber)
        // The view is told with action 1 only after the removal returns.
        runView(SavedReadersViewAction(1))
    }

    suspend fun selectDevice(value: PoiType) {
        // The current reader is destroyed before the new type is selected.
        pairingReaderUseCase.destroyReader()
        savedReadersUseCase.selectReader(value)
    }
}
