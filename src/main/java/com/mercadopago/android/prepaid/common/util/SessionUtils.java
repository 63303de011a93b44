/*
 * Wraps session access so that failures become null. getSession returns null when
 * AuthenticationFacade throws IllegalStateException. getSiteId3 returns null when there is no
 * session, because dereferencing the null session raises a NullPointerException that it catches.
 * Both log before returning null.
 */
package com.mercadopago.android.prepaid.common.util;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.utils.logging.Log;

/**
 * SessionUtils
 * <br>
 * Wrapper for user session access (session and site ID).
 */
public final class SessionUtils {

    private SessionUtils() {}

    public static Session getSession() {
        try {
            return AuthenticationFacade.getSession();
        } catch (IllegalStateException exception) {
            exception.toString();
            Log.c("l");
            return null;
        }
    }

    public static String getSiteId3() {
        try {
            return getSession().getSiteId();
        } catch (NullPointerException exception) {
            exception.toString();
            Log.c("l");
            return null;
        }
    }
}
