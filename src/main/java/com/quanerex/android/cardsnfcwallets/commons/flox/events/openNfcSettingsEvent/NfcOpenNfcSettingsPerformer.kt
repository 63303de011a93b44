/*
 * Opens the system NFC settings screen and, when the user returns, runs follow-up Flox events only
 * if NFC is now enabled. perform reads the event's NfcOpenNfcSettingsData and takes the first
 * NfcAdapterProvider from the configuration values. It then passes both to an
 * ActivityResultListener, which is registered with the activity launch. If either lookup is null,
 * nothing is opened.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.openNfcSettingsEvent

import android.content.Intent
import android.provider.Settings
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcAdapterProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.nfcpayments.core.nfcadapter.CardsNfcWalletAdapter

class NfcOpenNfcSettingsPerformer : EventPerformer {
    override fun perform(flox: Flox, eventData: FloxEvent<*>, listener: PerformerCallback?) {
        val openNfcData = ToStringAppender.getEventData(flox, "flox", eventData, "eventData") as NfcOpenNfcSettingsData?
            ?: return

        val nfcPaymentComponent = CardsNfcWalletsConfiguration.values.values
            .filterIsInstance<NfcAdapterProvider>()
            .firstOrNull() ?: return

        // OPEN_NFC_SETTINGS_RESULT_CODE is passed as the request code, and the listener never
        // checks it.
        flox.startActivityForResult(Intent(Settings.ACTION_NFC_SETTINGS), OPEN_NFC_SETTINGS_RESULT_CODE, ActivityResultListener(flox, openNfcData, nfcPaymentComponent))
    }

    class ActivityResultListener(val flox: Flox, val openNfcData: NfcOpenNfcSettingsData, val nfcPaymentComponent: NfcAdapterProvider): com.quanerex.android.flox.engine.flox_models.ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // The provider must be a CardsNfcWalletAdapter, or this cast throws. Success is judged
            // by the adapter's live NFC state and resultCode is ignored, so backing out with NFC
            // already on still runs onSuccessEvents.
            if ((nfcPaymentComponent as CardsNfcWalletAdapter).nfcAdapterWrapper.isNfcEnabled()) {
                flox.performEvents(openNfcData.onSuccessEvents)
            }
        }
    }

    companion object {
        const val OPEN_NFC_SETTINGS_RESULT_CODE = 18
    }
}
