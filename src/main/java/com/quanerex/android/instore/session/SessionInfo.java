/*
 * Serializable record of one session: a random UUID string fixed at creation, plus complete and
 * new-session flags that SessionRepositoryImpl updates.
 */
package com.quanerex.android.instore.session;

import java.io.Serializable;
import java.util.UUID;

public final class SessionInfo implements Serializable {
    private static final long serialVersionUID = 6746702340580136900L;
    private boolean complete;
    private boolean newSession;
    /**
     * Generated once per object and never reassigned, so the id stays stable for that object's
     * lifetime.
     */
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public boolean isNewSession() {
        return this.newSession;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setNewSession(boolean newSession) {
        this.newSession = newSession;
    }
}
