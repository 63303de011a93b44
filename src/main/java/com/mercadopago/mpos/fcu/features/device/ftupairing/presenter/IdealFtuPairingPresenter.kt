/*
 * Drives the Bluetooth reader search on a pairing screen. Attaching a view hides the welcome
 * content, stops any current connection, waits one second and then starts discovery through the
 * model, tracking a "searching" status event. Found devices and errors go to the view's
 * onDeviceFound and onError. A separate coroutine waits ten seconds and, if bluetoothReader is
 * still null, stops discovery and then either opens a help screen or shows a not-found modal built
 * from the reader configuration. Detaching the view stops discovery before the base detach runs.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.presenter

import android.content.Intent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.IdealFtuPairingAction
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.IdealFtuPairingActivity
import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.FtuPairingTracker
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.IdealFtuPairingModel
import com.mercadopago.mpos.fcu.features.device.ftupairing.view.FtuPairingView
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointActivity
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IdealFtuPairingPresenter(
    val model: IdealFtuPairingModel,
    val readerConfigurationsRepository: DeviceRepositoryHolder,
    val deviceRepository: LocalRepository,
    val connectionInteractor: ConnectionInteractor,
    val analytics: FtuPairingTracker,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    readersRepository: ReaderConfigRepository
) : ActionMvpPointPresenter<FtuPairingView>(flowManager, flowStateRepository) {

    /**
     * The timeout check compares this with 2 to choose the help screen over the not-found modal.
     */
    var connectionStep: Int = INITIAL_STEP
    /**
     * The timeout check skips all not-found handling while this is non-null.
     */
    var bluetoothReader: BluetoothReader? = null
    /**
     * The cast requires deviceRepository to be a DeviceRepositoryImpl; any other LocalRepository
     * throws ClassCastException while the presenter is being built.
     */
    val poiType: PoiType = (deviceRepository as DeviceRepositoryImpl).readerSelected
    /**
     * This config is later cast to ErrorResources for the not-found description and illustration,
     * so the config found for poiType has to implement it.
     */
    val readerHardware = readersRepository.findReaderConfig(poiType)

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun detachView(force: Boolean) {
        // Discovery is stopped before the base detach, so the scan does not keep running once the
        // view is gone.
        model.stopDiscovery()
        super.detachView(force)
    }

    override fun attachView(view: FtuPairingView) {
        super.attachView(view)
        runView {
            hideWelcome()
        }

        // Discovery begins only after stopConnection returns and a further 1000 ms pass.
        scope.launch {
            connectionInteractor.stopConnection()
            delay(1000L)
            startDiscovery()
        }
    }

    fun startDiscovery() {
        analytics.path = "payment/point/pairing/status"
        analytics.eventData = EventData()
            .apply {
                this.set("flow", "pairing_ideal")
                this.set("status", "searching")
            }
        analytics.trackApp()
        // The first callback receives each found device and the second receives errors; both are
        // passed to the view through runView.
        model.startDiscovery(

            { runView { onDeviceFound(it) } },
            { runView {
                onError(it)
            }
            }
        )
        // The timeout coroutine is not cancelled when a device is found; it only rechecks
        // bluetoothReader after 10000 ms. Each call to startDiscovery launches another one.
        scope.launch {
            delay(10000L)
            // No reader found in time: stop searching and let the user get help or retry
            if (bluetoothReader == null){
                model.stopDiscovery()
                view?.let { currentView ->
                    val activity = currentView as IdealFtuPairingActivity
                    // The state is read through the attached activity's presenter, which is cast.
                    // This only works when the view is an IdealFtuPairingActivity whose presenter
                    // is of this type.
                    if ((activity.presenter as IdealFtuPairingPresenter).connectionStep == 2) {
                        activity.startActivity(Intent(activity, HelpConnectPointActivity::class.java))
                    } else {
                        if (!(activity.presenter as IdealFtuPairingPresenter).model.isBluetoothEnabled) {
                            // This is the standard Bluetooth enable-request action. The not-found
                            // modal below is still shown after the launch.
                            val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                            activity.enableBluetoothLauncher.launch(intent, null)
                        }
                        val title = activity.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_point_device_not_found_title)
                        val description = activity.getString(((activity.presenter as IdealFtuPairingPresenter).readerHardware as ErrorResources).deviceNotFoundDescription())
                        val illustration =
                            ((activity.presenter as IdealFtuPairingPresenter).readerHardware as ErrorResources).deviceNotFoundIllustration()
                        activity.showErrorOdrModal(
                            ErrorODRDataModal(
                                title,
                                description,
                                illustration,
                                confirmButtonText = FcuStringIds.core_try_again_button,
                                cancelButtonText = FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point,
                                onFirstOptionButton = IdealFtuPairingAction(activity, 0),
                                onSecondOptionButton = IdealFtuPairingAction(activity, 1),
                                contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                            )
                        )
                    }
                }
            }
        }
    }
}
