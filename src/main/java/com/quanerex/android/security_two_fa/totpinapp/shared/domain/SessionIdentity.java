package com.quanerex.android.security_two_fa.totpinapp.shared.domain;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.Session;

public final class SessionIdentity {

    /**
     * Returns the operator id for an operator session, otherwise the user id.
     */
    public String getCurrentUserId() {
        if (AuthenticationFacade.isOperatorSession()) {
            Session session = AuthenticationFacade.getSession();
            // An operator session with no stored session yields null and never falls back to the
            // user id.
            return session != null ? session.getOperatorId() : null;
        }
        return AuthenticationFacade.getUserId();
    }
}
