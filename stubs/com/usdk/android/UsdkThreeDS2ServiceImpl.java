/*
 * Stand-in for the UL usdk 3DS SDK's service (not served by any registry). No 3DS SDK runs on
 * this machine: initialize reports a failed initialization through the SDK's local broadcast, so
 * the app keeps no 3DS service and asks for no authentication parameters; createTransaction on a
 * service that did not initialize fails, as the SDK's does.
 */
package com.usdk.android;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.emvco.threeds.core.f;
import org.emvco.threeds.core.k;
import org.emvco.threeds.core.l;

public final class UsdkThreeDS2ServiceImpl implements k {
    public static final String ACTION_INITIALIZED = "com.usdk.android.threeds.THREEDS2_SERVICE_INITIALIZED";

    @Override
    public void initialize(Context context, f configParameters, String locale, Object uiCustomization) {
        Intent intent = new Intent(ACTION_INITIALIZED);
        intent.putExtra("success", false);
        intent.putExtra("error_code", "SDK_NOT_AVAILABLE");
        intent.putExtra("error_type", "RUNTIME");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public l createTransaction(String directoryServerId, String messageVersion) {
        throw new IllegalStateException("3DS service not initialized");
    }
}
