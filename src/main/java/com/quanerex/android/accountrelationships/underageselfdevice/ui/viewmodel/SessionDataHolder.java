/*
 * Process-wide singleton whose static sessionData field is shared mutable state, null until some
 * code assigns it.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui.viewmodel;

import com.quanerex.android.accountrelationships.commons.session.data.SessionData;

public final class SessionDataHolder {
    public static final SessionDataHolder INSTANCE = new SessionDataHolder();
    public static SessionData sessionData;

    private SessionDataHolder() {
    }
}
