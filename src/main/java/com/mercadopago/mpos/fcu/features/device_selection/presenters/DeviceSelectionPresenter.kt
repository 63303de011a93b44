/*
 * On the first attachView, reads the model's active readers, drops the PAX D175 and D175SBT types,
 * and turns each remaining reader into a DeviceChooserOption through DeviceChooserOptionProvider.
 * Each option gets the session's site id, the reader type name, its label, hardware resources
 * looked up in the model's readers repository, and whether its vendor is Newland. A devicesLoaded
 * flag keeps later attachments from repeating this work.
 */
package com.mercadopago.mpos.fcu.features.device_selection.presenters

import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionTracker
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption

internal open class DeviceSelectionPresenter(
    protected val model: DeviceSelectionModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    @Suppress("UnusedPrivateMember") analytics: DeviceSelectionTracker,
    private val deviceChooserOptionProvider: DeviceChooserOptionProvider,
    protected val sessionRepository: SessionInfoSource
) : ActionMvpPointPresenter(flowManager, flowStateRepository) {

    /**
     * Set only after the loop finishes, so if building any option throws it stays false and the
     * next attachView tries again.
     */
    private var devicesLoaded = false

    /**
     * The parent's attachView runs before the one-time load.
     */
    override fun attachView(view: PointMvpView) {
        super.attachView(view)
        if (!devicesLoaded) {
            // PAX D175 readers are not offered in the device chooser
            val filteredReaders = model.activeReaders
                .filter {
                    it.poiType != PoiType.PAX_D175 && it.poiType != PoiType.PAX_D175SBT
                }
            // Capacity matches the filtered count because each remaining reader adds exactly one
            // option.
            val options = ArrayList<DeviceChooserOption>(filteredReaders.size)
            filteredReaders.forEach {
                // The site id chooses the per-site layout branch in buildChooserOption.
                val siteId = (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
                val readerName = it.poiType.name
                // A null label becomes an empty string because buildChooserOption takes a non-null
                // String.
                val label = it.label ?: ""
                val readerResources = model.readersRepository.readerResources(it.poiType)
                // Compares the vendor values. A Newland reader is passed as reverseDeviceImage,
                // which changes margins only for MLM, MLC and MCO.
                val readerNewLand = it.vendor.value == ReaderVendor.NEWLAND.value
                // Senior-friendly mode is always passed as false here, so the MLA badge is never
                // built from this path.
                options.add(
                    deviceChooserOptionProvider.buildChooserOption(
                        siteId,
                        readerName,
                        label,
                        readerResources,
                        readerNewLand,
                        false
                    )
                )
            }
            devicesLoaded = true
        }
    }

}
