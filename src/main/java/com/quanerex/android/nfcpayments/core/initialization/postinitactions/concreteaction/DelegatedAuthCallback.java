/*
 * Implements four callbacks that report delegated-authentication replenishment outcomes to
 * NfcTracker: a() records a success event, b() records a failure screen, c() only logs, and d()
 * records an error screen carrying the exception's code and messages. Every callback logs the same
 * "DoDelegatedAuthentication" text, at debug level except in d(), which logs at error level.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DelegatedAuthCallback implements com.welrotec.mfs.mwsdk.cdcvm.f {

    @Override
    public void a() {
        NfcTracker.INSTANCE.trackEvent("/cards/nfc/delegated_auth_replenishment/success", null);
        Log.debug("DoDelegatedAuthentication");
    }

    @Override
    public void b() {
        NfcTracker.INSTANCE.trackScreen("/cards/nfc/delegated_auth_replenishment/failed", null);
        Log.debug("DoDelegatedAuthentication");
    }

    @Override
    public void c() {
        Log.debug("DoDelegatedAuthentication");
    }

    @Override
    public void d(util.h.xy.v.i walletException) {

        // Parts that are null print as "null"; for example, message "timeout" with info "retry"
        // gives "errorMessage: timeout, additionalInfo: retry", and code 5 gives action
        // "errorCode: 5".
        String information = "errorMessage: " + walletException.getErrorMessage() + ", additionalInfo: " + walletException.getAdditionalInformation();
        String action = "errorCode: " + walletException.getErrorCode();

        NfcTracker.INSTANCE.trackScreen("/cards/nfc/delegated_auth_replenishment/error", MapsKt.mapOf(TuplesKt.to("action", action), TuplesKt.to("information", information)));

        Integer errorCode = (Integer) walletException.getErrorCode();
        String errorMessage = walletException.getErrorMessage();
        Log.error("DoDelegatedAuthentication");
    }
}
