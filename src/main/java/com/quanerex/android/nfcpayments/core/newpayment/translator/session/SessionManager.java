package com.quanerex.android.nfcpayments.core.newpayment.translator.session;

import com.welrotec.mfs.mwsdk.payment.e;
import com.welrotec.mfs.mwsdk.payment.f;

import java.util.ArrayList;

/**
 * SessionManager
 *
 * Manages payment sessions
 */
public final class SessionManager implements SessionEventHandler {

    public static final SessionManager INSTANCE = new SessionManager();
    /**
     * A single static list shared by every caller; its raw type lets it hold elements of any kind.
     */
    public static final ArrayList activeSessions = new ArrayList<>();

    private SessionManager() {}

    // Deactivates the SDK's current payment object, if there is one
    public final void deactivate() {
        f current = e.a();
        // When e.a() returns null, the method does nothing.
        if (current != null) {
            current.deactivate();
        }
    }
}
