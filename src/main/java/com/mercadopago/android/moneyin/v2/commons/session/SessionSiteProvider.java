/*
 * Reads the current session from AuthenticationFacade and returns its site id, or null when there
 * is no session.
 */
package com.mercadopago.android.moneyin.v2.commons.session;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.Session;

public final class SessionSiteProvider {
    public static String getSiteId() {
        Session session = AuthenticationFacade.getSession();
        return session != null ? session.getSiteId() : null;
    }
}
