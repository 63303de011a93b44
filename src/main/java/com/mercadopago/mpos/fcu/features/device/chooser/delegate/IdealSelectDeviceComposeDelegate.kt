/*
 * Turns device-selection view calls into a StateFlow of chooser screen state and passes the other
 * calls on to the wrapped activity view. showDeviceOptions first reports the device ids through
 * the callback, then maps each option to an icon name and replaces the state with a list state
 * that keeps any title already set. setTitle does the reverse and keeps any options already shown.
 * The no-devices, finish, name, step and custom-error calls go straight to activityView and leave
 * the state unchanged.
 */
package com.mercadopago.mpos.fcu.features.device.chooser.delegate

import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.features.device.chooser.state.DeviceChooserState
import com.mercadopago.mpos.fcu.features.device.chooser.state.DeviceListChooserState
import com.mercadopago.mpos.fcu.features.device.chooser.state.DeviceOptionState
import com.mercadopago.mpos.fcu.features.device.chooser.state.InitialDeviceChooserState
import com.mercadopago.mpos.fcu.features.device_selection.views.IdealDeviceSelectionView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IdealSelectDeviceComposeDelegate(
    private val activityView: IdealDeviceSelectionView,
    private val siteProvider: () -> String,
    private val onDeviceOptionsShown: (deviceTypes: List<String>) -> Unit = {},
) : IdealDeviceSelectionView {

    // Holds InitialDeviceChooserState until showDeviceOptions or setTitle first runs.
    private val stateFlow = MutableStateFlow<DeviceChooserState>(InitialDeviceChooserState)
    val state: StateFlow<DeviceChooserState> = stateFlow.asStateFlow()

    override fun showDeviceOptions(deviceOptions: List<DeviceChooserOption>) {
        val deviceTypes = deviceOptions.map { it.deviceId }
        // Runs before the state changes, with every id in option order, including ids that have no
        // icon.
        onDeviceOptionsShown(deviceTypes)

        stateFlow.update { current ->
            val site = siteProvider()
            val optionsState = deviceOptions.map { option ->
                // Icon resource name per device model; the site picks the Newland variant.
                val iconName = when (option.deviceId) {
                    "BBPOS", "BBPOS_CHM23",
                    "BBPOS_CHB70", "BBPOS_CHB10" -> "chooser_bbpos_bt_restyle"

                    "BBPOS_CHB28" -> "chooser_bbpos_nfc_restyle"
                    "PAX", "PAX_D180", "PAX_D175",
                    "PAX_D180C", "PAX_D150", "PAX_D175SBT" -> "mpp_pax_bt_readers_restyle"

                    "NEWLAND", "NEWLAND_ME30S_LIGHT",
                    "NEWLAND_ME30S", "NEWLAND_ME30SU", "NEWLAND_ME30SU_LIGHT",
                    "NEWLAND_ME30S_LIGHT_NFC", "NEWLAND_MLB" ->
                        if (site == "MLM" || site == "MLC")
                            "mpp_newland_bt_readers_restyle_yellow"
                        else
                            "mpp_newland_bt_readers_restyle"

                    "TTP" -> "mpp_point_tap_flow_readers_restyle"
                    else -> null
                }

                // fallbackName takes the icon name when the id is mapped, otherwise the option's
                // own fallbackName, or "" if that is null; for example "TTP" gives
                // "mpp_point_tap_flow_readers_restyle". badgeText is null unless the badge is
                // visible.
                DeviceOptionState(
                    deviceId = option.deviceId,
                    fallbackName = iconName ?: option.fallbackName.orEmpty(),
                    description = option.description,
                    status = option.status,
                    badgeText = option.badge?.takeIf { it.isVisible }?.text
                )
            }

            DeviceListChooserState(
                options = optionsState,
                title = (current as? DeviceListChooserState)?.title ?: AppStrings.mpos_fcu_select_device_title
            )
        }
    }

    override fun showNoDevicesFound() {
        activityView.showNoDevicesFound()
    }

    override fun setTitle(title: Int) {
        // Calling this before any options are shown gives a list state with an empty option list.
        stateFlow.update { current ->
            DeviceListChooserState(
                options = (current as? DeviceListChooserState)?.options.orEmpty(),
                title = title,
            )
        }
    }

    override fun finishView() {
        activityView.finishView()
    }

    override fun getName() = activityView.getName()
    override fun getStep() = activityView.getStep()
    override fun onCustomError(mapExtras: Map<String, Any?>, data: IntegratorData?) {
        activityView.onCustomError(mapExtras, data)
    }
}
