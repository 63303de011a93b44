// Stand-in for the HCE card SDK's device-unlock ("pre-entry") receiver (the vendor SDK is not served by any
// registry). The app registers it for ACTION_USER_PRESENT after calling a(), which arms it; the SDK then
// readies a payment after each unlock. On this machine there is no payment to ready: an armed receiver only
// keeps the time of the last unlock it saw.
package com.welrotec.mfs.mwsdk.payment.cdcvm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a extends BroadcastReceiver {
    private volatile boolean armed;
    private volatile long lastUnlockMillis;

    /** Arms the receiver before it is registered. */
    public void a() {
        armed = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (armed && intent != null && Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            lastUnlockMillis = System.currentTimeMillis();
        }
    }

    /** Stand-in only: when the last unlock was seen, 0 if none. */
    public long getLastUnlockMillis() {
        return lastUnlockMillis;
    }
}
