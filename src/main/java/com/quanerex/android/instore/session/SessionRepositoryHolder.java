package com.quanerex.android.instore.session;

import com.quanerex.android.instore.session.repository.SessionRepository;

public class SessionRepositoryHolder {
    public final SessionLock lock = new SessionLock();
    public SessionRepositoryImpl repositoryImpl;

    /**
     * Creates the repository on the first call and returns that same instance on every later call,
     * unless the public field is reassigned.
     */
    public final SessionRepository getRepository() {
        if (this.repositoryImpl == null) {
            this.repositoryImpl = new SessionRepositoryImpl();
        }
        return this.repositoryImpl;
    }

    /**
     * Delegates to getRepository, so both getters share one lazily created instance.
     */
    public final SessionRepository getSessionRepository() {
        return getRepository();
    }
}
