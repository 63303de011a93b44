package com.quanerex.android.instore.session.repository;

import com.quanerex.android.instore.session.SessionInfo;

/**
 * The in-store session store: hands out the current session, creating it on first use.
 */
public interface SessionRepository extends SessionRepository2 {
    SessionInfo getOrCreateSession();

    boolean isSessionComplete();
}
