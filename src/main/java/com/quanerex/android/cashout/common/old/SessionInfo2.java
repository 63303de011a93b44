/*
 * Reads the device profile id from AuthenticationFacade once, when the object is constructed, and
 * keeps it in a final field.
 */
package com.quanerex.android.cashout.common.old;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.Session;

public final class SessionInfo2 {

    /**
     * Set only in the constructor, so a later change of profile is not reflected in an existing
     * object.
     */
    public final String deviceProfileId;

    public SessionInfo2() {
        AuthenticationFacade.getEmail();
        AuthenticationFacade.getAccessToken();
        AuthenticationFacade.getUserId();
        Session session = AuthenticationFacade.getSession();
        if (session != null) {
            session.getSiteId();
        }
        this.deviceProfileId = AuthenticationFacade.getDeviceProfileId();
    }
}
