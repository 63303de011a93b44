/*
 * Builds a string-keyed parameter map from a deeplink, used as vending_id, a fixed vending_version
 * and the session's id.
 */
package com.quanerex.android.instore.vending.endtransaction;

import com.quanerex.android.instore.session.SessionInfo;

import java.util.HashMap;

public class EndTransactionParams {

    public static HashMap createParams(final String deeplink, final SessionInfo session) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vending_id", deeplink);
        params.put("vending_version", "3");

        params.put("session_id", session.getSessionId());

        // new_session is set only for new sessions; otherwise the key is left out instead of being
        // set to false.
        if (session.isNewSession()) {
            params.put("new_session", true);
        }

        return params;
    }
}
