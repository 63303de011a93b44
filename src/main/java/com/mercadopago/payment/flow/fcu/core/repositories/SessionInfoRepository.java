/*
 * Reads the current authentication state into a fresh SessionInfo snapshot on each call. Every
 * missing string is replaced by an empty one, so AccountData and SessionInfo never receive a null
 * string.
 */
package com.mercadopago.payment.flow.fcu.core.repositories;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.AuthenticationManager;
import com.quanerex.android.authentication.Session;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.domain.models.AccountData;
import com.mercadopago.payment.flow.fcu.domain.models.SessionInfo;

public final class SessionInfoRepository implements SessionInfoSource {

    public SessionInfo getSessionInfo() {
        String deviceProfile = AuthenticationFacade.getDeviceProfileId();
        if (deviceProfile == null) {
            deviceProfile = "";
        }
        String siteId = AuthenticationFacade.getSiteId();
        if (siteId == null) {
            siteId = "";
        }
        // isUserLogged is asked only after AuthenticationManager reports that it has started;
        // otherwise && skips the call and logged is false.
        boolean logged = AuthenticationManager.isStarted() && AuthenticationFacade.isUserLogged();
        String email = AuthenticationFacade.getEmail();
        if (email == null) {
            email = "";
        }
        String userId = AuthenticationFacade.getUserId();
        if (userId == null) {
            userId = "";
        }
        Session meliSession = AuthenticationFacade.getSession();
        // With no session there is no root user id, so internalUserId ends up empty, just as it
        // does for a session whose root id is null.
        String internalUserId = meliSession != null ? meliSession.getRootUserId() : null;
        if (internalUserId == null) {
            internalUserId = "";
        }
        boolean isOperatorSession = AuthenticationFacade.isOperatorSession();
        String accessToken = AuthenticationFacade.getAccessToken();
        if (accessToken == null) {
            accessToken = "";
        }
        // User-level values go into AccountData; the device profile, site and login flag sit on
        // SessionInfo itself.
        AccountData accountData = new AccountData(userId, email, internalUserId, isOperatorSession, accessToken);
        return new SessionInfo(deviceProfile, siteId, logged, accountData);
    }
}
