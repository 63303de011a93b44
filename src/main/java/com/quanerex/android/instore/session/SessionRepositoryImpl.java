/*
 * Keeps at most one SessionInfo in memory and reports whether it is complete.
 */
package com.quanerex.android.instore.session;

import com.quanerex.android.instore.session.repository.SessionRepository;

public class SessionRepositoryImpl implements SessionRepository {
    public SessionInfo sessionInfo;

    /**
     * The first call creates the session and marks it new; each later call returns the same object
     * with newSession reset to false.
     */
    public final SessionInfo getOrCreateSession() {
        SessionInfo sessionInfo2 = this.sessionInfo;
        if (sessionInfo2 == null) {
            this.sessionInfo = new SessionInfo();
            this.sessionInfo.setNewSession(true);
        } else {
            sessionInfo2.setNewSession(false);
        }
        return this.sessionInfo;
    }

    public final boolean isSessionComplete() {
        SessionInfo sessionInfo2 = this.sessionInfo;
        // With no session created yet this returns false instead of failing.
        return sessionInfo2 != null && sessionInfo2.isComplete();
    }
}
