/*
 * Flox event performer that checks the device's NFC state and performs one of three follow-up
 * events carried in the event's NFCCheckerData: no adapter, adapter disabled, or adapter enabled.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcChecker;

import android.nfc.NfcAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

public final class NFCCheckerPerformer implements EventPerformer {
    @Override
    public void perform(Flox flox, FloxEvent floxEvent, PerformerCallback performerCallback) {
        // Reads the event's data as NFCCheckerData, and if it is null nothing happens and no event
        // is performed.
        NFCCheckerData nFCCheckerData = (NFCCheckerData) ToStringAppender.getEventData(flox, "flox", floxEvent, "event");
        if (nFCCheckerData != null) {
            AppCompatActivity safeActivity = flox.getSafeActivity();
            // Without an activity the check is skipped silently, and the performerCallback is not
            // called on any path.
            if (safeActivity != null) {
                NfcAdapter instance = NfcAdapter.getDefaultAdapter(safeActivity);
                if (instance == null) {
                    flox.performEvent(nFCCheckerData.getNoNFCEvent());
                } else if (!instance.isEnabled()) {
                    flox.performEvent(nFCCheckerData.getDisabledNFCEvent());
                } else {
                    flox.performEvent(nFCCheckerData.getSuccessReadNFCEvent());
                }
            }
        }
    }
}
