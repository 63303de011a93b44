/*
 * Loads the active card readers once per model instance, drops those whose POI type the device
 * repository already lists, and shows the rest as selectable options. When the user picks or
 * confirms a reader, the presenter writes flow fields, advances the flow with next() and then asks
 * the view to navigate. The loading guard lives on the model, so it is shared by every view
 * attached to this presenter.
 */
package com.mercadopago.mpos.fcu.features.device.chooser.presenters

import com.mercadopago.mpos.fcu.features.device.chooser.analytics.DeviceChooserTracker
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderVendor
import kotlinx.coroutines.launch

class IdealSelectDevicePresenter(
    val model: DeviceSelectionModel,
    sessionRepository: SessionInfoSource,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: DeviceChooserTracker
) : ActionMvpPointPresenter<DeviceSelectionView>(flowManager, flowStateRepository) {

    override fun attachView(view: DeviceSelectionView) {
        super.attachView(view)
        // The flag is set only after showDevices runs, so a coroutine cancelled before then leaves
        // it false, and the next attach loads again.
        if (!model.hasLoadedReaders) {
            scope.launch {
                // Readers whose poiType already appears in deviceRepository.getPoiTypes() are
                // excluded; if every active reader is known, an empty list is shown.
                val newReaders = model.getActiveReaders()
                    .filter { it.poiType !in model.deviceRepository.getPoiTypes() }

                // A null label becomes an empty display state, and a reader counts as new only
                // when its state is exactly "new".
                val readerOptions = newReaders.map {
                    model.deviceChooserOptionProvider.createOption(
                        siteId = model.sessionRepository.getSessionInfo().siteId,
                        readerDisplayName = it.poiType.name,
                        readerDisplayState = it.label ?: "",
                        readerDataModel = model.readersRepository.findReaderConfig(it.poiType),
                        isNewReaderVendor = it.vendor.value == ReaderVendor.NEWLAND.value,
                        isReaderNew = it.state == "new"
                    )
                }
                runView {
                    showDevices(readerOptions)
                }
                model.hasLoadedReaders = true
            }
        }
    }

    fun selectDevice(poiType: PoiType) {
        // The field is written before next() so the following flow step can read the chosen POI
        // type.
        setField(FieldsMpos.DEVICE, Pos(poiType))
        next()
        runView {
            navigate()
        }
    }

    fun confirmDevice(flowSource: String) {
        val readerSelected = model.deviceRepository.getReaderSelected()
        // DEVICE_CHOSEN is stored and FTU_COMPLETED and DEVICE_FOUND are nulled before
        // selectDevice advances, so the next step starts without pairing results left over from an
        // earlier run.
        setField(FieldsMpos.DEVICE_CHOSEN, readerSelected)
        setField(FieldsMpos.FTU_COMPLETED, null)
        setField(FieldsMpos.DEVICE_FOUND, null)

        if (flowSource == "settings") {
            selectDevice(readerSelected)
        } else {
            selectDevice(readerSelected)
        }
    }
}
