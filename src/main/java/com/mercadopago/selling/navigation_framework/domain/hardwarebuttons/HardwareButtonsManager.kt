/*
 * Bridges hardware button events to a callback by way of broadcasts, and does so only when the
 * client id is SMART_POS. startListening registers a receiver and stores the wanted buttons and
 * the listener. The receiver filters incoming broadcasts by button name before it calls the
 * listener. stopListening unregisters the receiver and drops the listener. sendButtonPress
 * broadcasts in the other direction, marking a button type as enabled.
 */
package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.mercadopago.mpos.fcu.commons.AndroidCompatUtils
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.utils.extensions.getSdkVersion

internal class HardwareButtonsManager(
    private val clientInformation: ClientInformationSource
) : HardwareButtonHandler {
    /**
     * Stays null until startListening runs on a SMART_POS client; while it is null, the receiver
     * forwards nothing.
     */
    private var buttons: List<HardwareButtons>? = null
    private var onButtonPressed: ((String) -> Unit)? = null

    /**
     * Sends the enabled state for one button type; this does not depend on the client id and does
     * not need startListening to have run.
     */
    fun sendButtonPress(context: Context, buttonPressedType: String) {
        val intent = Intent().apply {
            action = "com.quanerex.android.point_smart_helpers.hardware_buttons.DEVICE_BUTTON_ACTION"
            putExtra("button_state", "ENABLED_STATE")
            putExtra("button_type", buttonPressedType)
        }
        context.sendBroadcast(intent)
    }

    fun startListening(
        context: Context,
        buttons: List<HardwareButtons>,
        onButtonPressed: (String) -> Unit
    ) {
        if (clientInformation.getClientInformation().clientId == SellingFrameworkPlatform.SMART_POS) {
            val intentFilter = IntentFilter().apply {
                addAction("com.quanerex.android.point_smart_helpers.hardware_buttons.DEVICE_BUTTON_CUSTOM_ACTION")
            }
            val sdkVersion = context.getSdkVersion()
            // From TIRAMISU on, registration goes through the exported-receiver helper; older SDKs
            // use the plain registerReceiver.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                AndroidCompatUtils.registerExportedHardwareButtonReceiver(context, receiver, intentFilter)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
            this.buttons = buttons
            this.onButtonPressed = onButtonPressed
        }
    }

    /**
     * On SMART_POS this must follow startListening, because Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    fun stopListening(context: Context) {
        if (clientInformation.getClientInformation().clientId == SellingFrameworkPlatform.SMART_POS) {
            context.unregisterReceiver(receiver)
            onButtonPressed = null
        }
    }

    // Forwards presses of the subscribed buttons to the registered listener.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val broadcastButton = intent.getStringExtra("button_type") ?: return
            // Matching is by enum name, not by keyCodeEvent; a missing or unknown button_type is
            // dropped.
            val button = HardwareButtons.values().firstOrNull { it.name == broadcastButton } ?: return
            if (this@HardwareButtonsManager.buttons?.contains(button) == true) {
                // The listener receives the broadcast string, which equals the matched enum name.
                this@HardwareButtonsManager.onButtonPressed?.invoke(broadcastButton)
            }
        }
    }

    companion object
}
