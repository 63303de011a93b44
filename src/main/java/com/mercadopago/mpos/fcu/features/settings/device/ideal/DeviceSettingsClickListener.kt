/*
 * Handles clicks on the paired-devices settings screen, with the integer given at construction
 * choosing the action. Modes 1, 2 and the fallback set the presenter's device settings mode, ask
 * it to run view action 2 and refresh the activity's device adapter. Modes 3 and 4 make the same
 * navigation call through the activity's flow navigator. Mode 5 builds a result intent from that
 * navigator, stores it as the activity's intent and starts it. Mode 0 goes back.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal

import android.view.View
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter.RunViewAction
import com.mercadopago.mpos.fcu.features.settings.device.model.DeviceSettingsModeEnum
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.point.pos.utils.BluetoothScanner

class DeviceSettingsClickListener(
    private val activity: IdealPairedDevicesSettingsActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Delegating to the back-press dispatcher lets any registered back callbacks run
            // before the activity finishes.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.deviceAdapter.notifyDataSetChanged()
                activity.presenter.deviceSettingsMode = DeviceSettingsModeEnum.ADD_DEVICE_MODE
                activity.presenter.runView(RunViewAction(activity.presenter, 2))
            }

            2 -> {
                activity.presenter.deviceSettingsMode = DeviceSettingsModeEnum.DELETE_DEVICE_MODE
                activity.presenter.runView(RunViewAction(activity.presenter, 2))
                activity.deviceAdapter.notifyDataSetChanged()
            }

            3 -> {
                y4.a(activity.flow.value as FlowNavigator, 127, Y2.g("fromFlow", "settings"), 0, 4)
            }
            4 -> {
                y4.a(activity.flow.value as FlowNavigator, 127, Y2.g("fromFlow", "settings"), 0, 4)
            }

            5 -> {
                activity.intent = (activity.flow.value as FlowNavigator).buildResultIntent(67, null)
                activity.startActivity(activity.intent)
            }

            else -> {
                // Any mode outside 0 to 5, negative values included, lands here. Bonds are removed
                // before the model's pairing data is cleared, so discoverReaders still lists the
                // readers to unbond.
                activity.presenter.model.discoverReaders().forEach {
                    (activity.presenter.bluetoothAdapter as BluetoothScanner).removeBond(it)
                }
                activity.presenter.model.resetPoiType()
                activity.presenter.model.clearPoiTypeBoundedDeviceMap()
                activity.presenter.model.clearPairedDevices()
                // The adapter's list is emptied separately because it is held apart from the
                // model's paired devices.
                activity.deviceAdapter.readers.clear()
                activity.deviceAdapter.notifyDataSetChanged()
                activity.presenter.deviceSettingsMode = DeviceSettingsModeEnum.EMPTY_DEVICE_MODE
                activity.presenter.runView(RunViewAction(activity.presenter, 2))
            }
        }
    }
}
